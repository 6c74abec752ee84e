/*
 * Puts plain text on the system clipboard as its primary clip, using the application context.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.renrenor.yyty.application.App

object ClipboardHelper {
    fun copyText(text: String) = (App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("text", text))
}
