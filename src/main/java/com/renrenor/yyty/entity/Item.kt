package com.renrenor.yyty.entity

import com.google.gson.annotations.SerializedName as c
import com.dreamlin.data_core.model.BaseBean

data class Item(
    @c("id")
    val id: Int? = 0,
    @c("cash", alternate = ["reward"])
    val reward: Int? = 0,
    @c("status")
    var status: Int? = 0,
    @c("target")
    val target: Int = 0,
    @c("discount")
    val discount: Int? = 0,
    @c("friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
