package org.cocos2dx.javascript.bridge

import com.google.gson.Gson
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

/** Native to game calls: each is sent to the game's JS as {"name": ..., "data": ...}. */
object NativeCallCocosBridge {
    class CallbackFunction(private val name: String) {
        fun callback(data: Any?) {
            // By default Gson leaves out null map values, so logout sends {"name":"logout"}.
            val json = Gson().toJson(mapOf("name" to name, "data" to data))
            // The JSON goes in as a JS object literal. evalString runs later on the GL thread, not
            // the caller's.
            Cocos2dxHelper.runOnGLThread { Cocos2dxJavascriptJavaBridge.evalString("NativeCallCocosBridge.onNativeCall($json)") }
        }
    }
}
