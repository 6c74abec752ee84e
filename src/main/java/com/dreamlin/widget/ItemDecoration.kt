/*
 * Reserves one pixel below every row and paints that strip in onDraw. Colour and insets come from
 * the setters; if never set, the line is black with zero insets.
 */
package com.dreamlin.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A 1px divider under each row, inset from the start and end. */
class ItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var startInset = 0F
    private var endInset = 0F

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setStartInset(inset: Float) {
        startInset = inset
    }

    fun setEndInset(inset: Float) {
        endInset = inset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 1 px bottom offset makes room for the line drawn at each child's bottom edge in
        // onDraw.
        outRect.set(0, 0, 0, 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Insets are raw pixels, applied to the left and right sides whatever the layout
        // direction.
        val left = parent.paddingLeft + startInset
        val right = parent.width - parent.paddingRight - endInset
        for (i in 0 until parent.childCount) {
            val bottom = parent.getChildAt(i).bottom.toFloat()
            c.drawRect(left, bottom, right, bottom + 1, paint)
        }
    }
}
