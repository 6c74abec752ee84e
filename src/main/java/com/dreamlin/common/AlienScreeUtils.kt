package com.dreamlin.common

import android.app.Activity

object AlienScreeUtils {
    /** The status bar height in px, 0 when the system declares none. */
    fun getStatusBarHeight(activity: Activity): Int {
        // getIdentifier gives 0 when the platform defines no such resource.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
