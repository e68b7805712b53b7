/*
 * Spaces items of a horizontal list: 10dp before the first item, and 14dp after every item except
 * the last, which gets 10dp.
 */
package com.module.cms.ui.rank

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ViewUtils

class HorizontalSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val position = parent.getChildAdapterPosition(view)

        if (position == 0) {
            // Apply paddingStart
            outRect.left = ViewUtils.dp(10)
            outRect.right = ViewUtils.dp(14)
        } else if (position == state.itemCount - 1) {
            // Apply paddingEnd
            outRect.left = 0
            outRect.right = ViewUtils.dp(10)
        } else {
            // Apply spacing to other items
            outRect.left = 0
            outRect.right = ViewUtils.dp(14)
        }
    }
}
