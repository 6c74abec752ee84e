package com.renrenor.yyty

import android.os.Looper
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.renrenor.yyty.application.App
import org.cocos2dx.javascript.AppActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the server stand-in once, launches the app as a user does, and waits for its work. */
object TestSupport {
    /**
     * lazy: the server starts on first use and is shared by every test in the JVM.
     */
    val server: BackendServer by lazy { BackendServer.start() }

    fun launch(): AppActivity {
        // commit writes synchronously, so the activity created next already reads this server_url.
        App.instance.getSharedPreferences("settings", 0).edit().putString("server_url", server.url()).commit()
        // setup() runs create, start and resume, so the first screen is added before idling.
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [cond] holds, giving background threads time to answer. */
    fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Background answers are posted to the main looper, so it is idled on every turn.
            idle()
            if (cond()) return
            // The deadline is checked after cond, so a condition met at the limit still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /**
     * Pages live in android.R.id.content. The result is null when none is there.
     */
    fun top(activity: AppActivity): Fragment? = activity.supportFragmentManager.findFragmentById(android.R.id.content)
}
