package com.renrenor.yyty.entity

/** A paid-out withdrawal: amount in fen, createTime "yyyy-MM-dd HH:mm:ss". */
data class WithdrawRecord(val amount: Int? = null, val createTime: String? = null)
