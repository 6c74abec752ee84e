package com.renrenor.yyty.entity

/** Whether the user may cash out now, and how much. */
data class CanCash(
    var cash: Int = 0,
    var enable: Boolean = false
)
