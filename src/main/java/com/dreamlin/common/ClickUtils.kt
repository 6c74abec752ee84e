package com.dreamlin.common

import android.os.SystemClock

object ClickUtils {
    private const val INTERVAL = 500L
    /**
     * Starts one interval back, so the very first call is never fast.
     */
    private var last = -INTERVAL

    /** True when called again within [INTERVAL] ms of the previous call. */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - last < INTERVAL
        last = now
        return fast
    }
}
