package com.renrenor.yyty.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Spacing of a staggered grid with [spanCount] columns: equal gaps of [hSpaceDp] beside and between the columns, [vSpaceDp] above each item. */
class SpaceItemDecoration(private val spanCount: Int, private val hSpaceDp: Int, private val vSpaceDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val h = (hSpaceDp * density).toInt()
        // Layout params of another layout manager count as column 0.
        val column = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
        // Example with 2 columns and h = 12 px: column 0 gets left 12 and right 6, column 1 gets
        // left 6 and right 12. So both outer edges and the middle gap come to 12.
        outRect.set(h - column * h / spanCount, (vSpaceDp * density).toInt(), (column + 1) * h / spanCount, 0)
    }
}
