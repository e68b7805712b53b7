/*
 * Spreads the horizontal gaps like GridSpacingItemDecoration, but puts verticalSpacing only above
 * rows after the first, with no top or bottom edge.
 */
package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid of [spanCount] columns with [horizontalSpacing] between columns, [verticalSpacing] between
 * rows and [edge] on the outer sides.
 */
class SpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val edge: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A detached view reports position -1, and a span count of 0 would divide by zero.
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        val width = edge * 2 + horizontalSpacing * (spanCount - 1)
        // Example with 4 columns, horizontalSpacing 8 and edge 4: width is 32, so each cell gets 4
        // on the left and 4 on the right.
        outRect.left = edge + column * horizontalSpacing - column * width / spanCount
        outRect.right = width / spanCount - outRect.left
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
