/*
 * Adds vertical space to a grid: items in the first row get top padding, and items in the row that
 * holds the last adapter item get bottom padding. No other item gets an offset, and the left and
 * right offsets are never set.
 */
package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemSpaceDecoration2(
    private val spanCount: Int,
    private val itemSpace: Int,
    private val top: Int = itemSpace,
    private val bottom: Int = itemSpace
) : RecyclerView.ItemDecoration() {

    /**
     * Rows come from integer division. With spanCount 3 and 7 items, the last row is 6 / 3 = 2, so
     * only position 6 qualifies.
     */
    private fun isLastSpan(view: RecyclerView, position: Int): Boolean {
        return position / spanCount == ((view.adapter?.itemCount ?: 0) - 1) / spanCount
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)

        // The first spanCount positions fill the first row.
        if (position < spanCount) {
            outRect.top = top
        }

        if (isLastSpan(parent, position)) {
            outRect.bottom = bottom
        }
    }
}
