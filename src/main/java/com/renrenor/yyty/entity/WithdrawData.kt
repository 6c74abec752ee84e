package com.renrenor.yyty.entity

/** The withdraw page's balance and the amounts on offer. */
data class WithdrawData(val amount: Int? = null, val itemList: List<Product>? = null)
