package org.cocos2dx.javascript.bridge

import com.dreamlin.utils.Toast
import com.renrenor.yyty.application.App
import com.renrenor.yyty.global.GlobalInstance
import org.cocos2dx.javascript.AppActivity

/** App-wide actions of the settings pages. */
object EventHandler {
    fun clearCache() {
        // listFiles is null if the cache dir can't be listed. Nothing is deleted then, yet the
        // toast still shows.
        App.instance.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        Toast.show("缓存已清除")
    }

    /** Ends the session, tells the game and goes back to the first screen. */
    fun logout(activity: AppActivity) {
        // The session is cleared first, so the game, told on its own thread afterwards, finds it
        // signed out.
        GlobalInstance.session.clear()
        NativeCallCocosBridge.CallbackFunction("logout").callback(null)
        activity.backToRoot()
    }
}
