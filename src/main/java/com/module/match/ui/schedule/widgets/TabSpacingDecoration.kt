/*
 * Adds a 1dp inset above each tab cell. When there are several tabs, it also adds one on the outer
 * side of the first and last cells.
 */
package com.module.match.ui.schedule.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ViewUtils
import app.match.schedule.adapter.OutsSectionAdapter

class TabSpacingDecoration(private val tabView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = ViewUtils.dpToPx(1)
        outRect.left = 0
        outRect.right = 0
        // The count comes from the tab RecyclerView's adapter, which must be an OutsSectionAdapter
        // or the cast throws.
        val itemCount = (tabView.getAdapter() as OutsSectionAdapter).data.size
        if (itemCount > 1) {
            val position = parent.getChildAdapterPosition(view)
            // With two tabs, position 0 gets a 1dp left inset and position 1 gets a 1dp right
            // inset, while middle cells keep zero sides.
            when (position) {
                0 -> outRect.left = ViewUtils.dpToPx(1)  // 第一个左侧线
                itemCount - 1 -> outRect.right = ViewUtils.dpToPx(1)  // 最后一个右侧线
                // 中间无需额外
            }
        }
    }
}
