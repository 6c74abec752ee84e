/*
 * Pairs a lock key with a flag telling whether locking succeeded.
 */
package com.renrenor.yyty.entity

import com.dreamlin.data_core.model.BaseBean

data class LockResult(
    var lockKey: String = "",
    var locked: Boolean = false
) : BaseBean()
