/*
 * Spaces items in a horizontal list. The first and last items get startAndEndSpace on their outer
 * edge, and each inner edge gets half of itemSpace, so neighbouring halves add up to the full gap.
 * Every item gets topAndBottom above and below.
 */
package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpaceDecoration(
    private val itemSpace: Int,
    private val startAndEndSpace: Int = itemSpace,
    private val topAndBottom: Int = itemSpace
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // Position 0 is checked first, so a single-item list uses the first branch and gets
        // itemSpace / 2 on its right. An odd itemSpace such as 5 gives 2 + 2 = 4 between
        // neighbours.
        when (itemPosition) {
            0 -> {
                outRect.left = startAndEndSpace
                outRect.right = itemSpace / 2
            }

            // The last position is taken from state.itemCount, not from the adapter.
            state.itemCount - 1 -> {
                outRect.left = itemSpace / 2
                outRect.right = startAndEndSpace
            }

            else -> {
                outRect.left = itemSpace / 2
                outRect.right = itemSpace / 2
            }
        }
        outRect.top = topAndBottom
        outRect.bottom = topAndBottom
    }
}
