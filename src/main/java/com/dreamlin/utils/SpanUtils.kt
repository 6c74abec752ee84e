package com.dreamlin.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Builds styled text for a view; each style applies to the part appended last. */
class SpanUtils private constructor(private val view: TextView?) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence): SpanUtils {
        // Marks where this part starts, so the styles that follow cover only this part.
        start = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int) = span(ForegroundColorSpan(color))
    /**
     * When isDp is true, size is read as dp; otherwise it is read as pixels.
     */
    fun setFontSize(size: Int, isDp: Boolean) = span(AbsoluteSizeSpan(size, isDp))

    private fun span(what: Any): SpanUtils {
        // Exclusive at both ends, so text appended later does not take the style. For example,
        // append("ab") then append("cd") styles offsets 2 to 4.
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Puts the text on the view (if any) and returns it. */
    fun create(): SpannableStringBuilder {
        view?.text = builder
        return builder
    }

    companion object {
        fun with(view: TextView?) = SpanUtils(view)
    }
}
