/*
 * Shows each danmaku mode as an icon that switches to its selected artwork when the item is
 * selected; setSelectedMode keeps the selection in step with one mode.
 */
package com.module.live.player.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.live.R
import com.module.live.player.controller.LiveBottomController

/**
 * 弹幕模式（关闭-半屏-全屏）选项，选中项显示选中图标
 */
class BarrageModeAdapter :
    BaseQuickAdapter<LiveBottomController.BarrageMode, BaseViewHolder>(R.layout.live_player_barrage_setting_mode_item) {

    override fun convert(holder: BaseViewHolder, item: LiveBottomController.BarrageMode) {
        (holder.itemView as ImageView).setImageResource(if (item.isSelected) item.iconResIdSelect else item.iconResId)
    }

    fun setSelectedMode(mode: Int) {
        // Every item is rewritten: items whose mode equals the argument are selected and all
        // others are cleared, so an unknown mode leaves none selected.
        data.forEach { it.isSelected = it.mode == mode }
        notifyDataSetChanged()
    }
}
