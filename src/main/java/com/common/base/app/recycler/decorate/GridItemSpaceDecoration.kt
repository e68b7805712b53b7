package com.common.base.app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid of [spanCount] columns: [space] pixels between columns and between rows,
 * [horizontalEdge] at the left and right sides, [topEdge] above the first row.
 */
class GridItemSpaceDecoration(
    private val spanCount: Int,
    private val horizontalEdge: Int,
    private val topEdge: Int,
    private val space: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Every cell gives up the same width: left(i) = edge + i * (space - perItem).
        val perItem = (2 * horizontalEdge + (spanCount - 1) * space) / spanCount
        outRect.left = horizontalEdge + column * (space - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position < spanCount) topEdge else space
    }
}
