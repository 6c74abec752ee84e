/*
 * Carries step reward settings that Gson reads through the SerializedName keys, so the Kotlin
 * property names differ from the JSON names; Parcelize lets it pass between Android components.
 */
package com.renrenor.yyty.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepReward(
    /**
     * 步数奖励的步数范围，针对第一步数区域
     */
    @SerializedName("first_step_reward")
    var firstRange: List<Int> = emptyList(),

    /**
     * 第一步数奖励的显示阈值
     */
    @SerializedName("first_step_show")
    var firstLimit: Int = 0,

    /**
     * 第二步数奖励的显示阈值
     */
    @SerializedName("second_step_show")
    var secondLimit: Int = 0
) : Parcelable
