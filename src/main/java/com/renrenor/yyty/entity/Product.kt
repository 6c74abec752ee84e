package com.renrenor.yyty.entity

/** An amount on offer on the withdraw page; `selected` is the page's pick. */
data class Product(val gold: Int? = null, var selected: Boolean = false)
