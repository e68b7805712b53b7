/*
 * Spaces RecyclerView items vertically: each side between neighbours gets half of itemSpace, so
 * adjacent items end up itemSpace apart, while the list's outer edges get topAndBottomSpace and
 * every item gets startAndEndSpace on left and right.
 */
package app.recycler.decorate

import android.graphics.Rect
import android.view.View
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView

/**
 * 可用于设置itemView纵向间隔
 *
 * itemSpace item与item之间的纵向间的间隔
 * topAndBottomSpace 顶部和底部间隔
 * startAndEndSpace 左右侧间隔
 */
class VerticalItemSpaceDecoration(
        @Dimension
        private val itemSpace: Int,
        @Dimension
        private val topAndBottomSpace: Int = itemSpace,
        @Dimension
        private val startAndEndSpace: Int = itemSpace
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            outRect.top = topAndBottomSpace
            // Halves round down, so an itemSpace of 15 gives 7 here plus 7 on the next item's top,
            // a gap of 14.
            outRect.bottom = itemSpace / 2
        } else if (itemPosition == state.itemCount - 1) {
            outRect.top = itemSpace / 2
            outRect.bottom = topAndBottomSpace
        } else {
            outRect.top = itemSpace / 2
            outRect.bottom = itemSpace / 2
        }
        outRect.right = startAndEndSpace
        outRect.left = startAndEndSpace
    }
}
