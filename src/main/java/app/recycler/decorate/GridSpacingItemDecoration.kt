/*
 * Splits the total horizontal gap of the grid (two edges plus spanCount − 1 spacings) evenly among
 * the columns, so every cell loses the same width.
 */
package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [spacing] between columns, [rowSpacing] between rows
 * and [edge] around the grid.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val rowSpacing: Int = spacing,
    private val edge: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        val width = edge * 2 + spacing * (spanCount - 1)
        // Example with 3 columns, spacing 12 and edge 0: width is 24, so each cell gives up 8.
        // Left/right offsets are 0/8, 4/4 and 8/0, which leaves 12 between neighbours.
        outRect.left = edge + column * spacing - column * width / spanCount
        outRect.right = width / spanCount - outRect.left
        if (position < spanCount) outRect.top = edge
        // With 7 items in 3 columns, the last row is (7 − 1) / 3 = 2, so only position 6 gets edge
        // below.
        outRect.bottom = if (position / spanCount == ((parent.adapter?.itemCount ?: 0) - 1) / spanCount) edge else rowSpacing
    }
}
