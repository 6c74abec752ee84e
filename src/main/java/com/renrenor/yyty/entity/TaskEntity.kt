/*
 * Bundles a task list with gold, redBag and canCash values, all nullable.
 */
package com.renrenor.yyty.entity

import com.dreamlin.data_core.model.BaseBean

data class TaskEntity(
    var taskList: MutableList<Task>? = null,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var canCash: CanCash? = null
) : BaseBean() {
}
