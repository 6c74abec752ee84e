/*
 * Describes one task with reward bounds, state and a JSON extra string; target and count stay at
 * their defaults until parseExtra is called.
 */
package com.renrenor.yyty.entity

import com.dreamlin.data_core.model.BaseBean
import org.json.JSONException
import org.json.JSONObject

data class Task(
    var desc: String? = "",
    var extra: String? = "",
    var rewardMax: Int = 0,
    var rewardMin: Int = 0,
    var state: Int = 0,
    var taskId: Int = 0,
    var taskTimes: Int? = 0,
    var title: String? = "",
    var type: String = "",

    var target: Int = 0,
    var count: Int = 0,
) : BaseBean() {
    fun parseExtra() {
        // A null extra skips parsing entirely.
        extra?.let { extra ->
            try {
                val jsonObject = JSONObject(extra)
                // optInt gives 0 for a missing or non-numeric key, e.g. {"count":3} yields target
                // 0, count 3.
                target = jsonObject.optInt("target")
                count = jsonObject.optInt("count")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }
}
