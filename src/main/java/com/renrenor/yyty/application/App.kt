package com.renrenor.yyty.application

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first in onCreate. Reading instance before this throws.
        instance = this
        // Must come before any MMKV.defaultMMKV call, such as the one in CoreMMKV.
        MMKV.initialize(this)
    }

    companion object {
        /** The app context, for the helpers that need one. */
        lateinit var instance: App

        /** The profile page's user-info card: a rounded warm panel. */
        fun backgroundDrawable(): Drawable = GradientDrawable().apply {
            // A new drawable is made on each call, so pages do not share one drawable's state.
            setColor(Color.parseColor("#FFF3E0"))
            // 12dp, which is 36px at density 3.
            cornerRadius = 12 * instance.resources.displayMetrics.density
        }

        /** A page's plain background. */
        fun pageBackground(): Drawable = GradientDrawable().apply { setColor(Color.parseColor("#FFFAF3")) }
    }
}
