/*
 * Shows each font size option as a TextView whose selected state mirrors the item's isSelected
 * flag.
 */
package com.module.live.player.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.live.R
import com.module.live.player.controller.LiveBottomController

/**
 * 弹幕字体大小（小-中-大）选项
 */
class BarrageFontSizeAdapter :
    BaseQuickAdapter<LiveBottomController.BarrageFont, BaseViewHolder>(R.layout.live_item_shut_up) {

    /**
     * The item layout's root must be a TextView for this cast to succeed.
     */
    override fun convert(holder: BaseViewHolder, item: LiveBottomController.BarrageFont) {
        (holder.itemView as TextView).apply {
            text = item.name
            isSelected = item.isSelected
        }
    }

    fun clearSelection() {
        // Only the data changes here; the rows redraw once the adapter is notified.
        data.forEach { it.isSelected = false }
    }
}
