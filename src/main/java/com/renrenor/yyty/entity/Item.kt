/*
 * Holds one entry parsed by Gson; status is the only field that can change afterwards.
 */
package com.renrenor.yyty.entity

import com.google.gson.annotations.SerializedName
import com.dreamlin.data_core.model.BaseBean

/**
 * Reward reads either the cash or reward JSON key and is written back under cash.
 */
data class Item(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("cash", alternate = ["reward"])
    val reward: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("target")
    val target: Int = 0,
    @SerializedName("discount")
    val discount: Int? = 0,
    @SerializedName("friendsCount")
    val friendsCount: Int? = 0
) : BaseBean()
