package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a list or grid of [spanCount] columns: [space] between neighbouring columns, [right] after
 * each item and [bottom] after the last one.
 */
class SpaceItemDecoration(
    private val spanCount: Int = 1,
    private val space: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val columns = spanCount.coerceAtLeast(1)
        if (position % columns != 0) outRect.left = space
        outRect.right = right
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = bottom
    }
}
