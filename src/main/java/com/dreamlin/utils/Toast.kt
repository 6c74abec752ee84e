/*
 * Shows a short toast with the application context, from anywhere.
 */
package com.dreamlin.utils

import com.renrenor.yyty.application.App

object Toast {
    fun show(text: CharSequence) = android.widget.Toast.makeText(App.instance, text, android.widget.Toast.LENGTH_SHORT).show()
}
