/*
 * Shows one play type of a match, its title and a row of equal-width options. Tapping an option
 * flips that option's isSelect flag in place on the data item, then reports the bound list
 * position so the owner can redraw it. setListener must be called before the taps that should
 * report, and setData rebuilds the options on each call.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.binding.AppDynamicMatchOptionViewBinding
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.DynamicMatchOptionItem

/**
 * 一场比赛的一种玩法：标题与可点选的选项，点选后通知所在的列表位置刷新
 */
class DynamicMatchOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AppDynamicMatchOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(position: Int)
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setData(match: DynamicMatch, row: DynamicMatch.OptionRow, position: Int) {
        binding.tvTitle.text = row.typeLabel
        // Rebinding reuses this view, so old options are removed before new ones are added.
        binding.vgContainer.removeAllViews()
        row.itemList.forEach { item ->
            val itemView = DynamicMatchOptionItemView(context)
            itemView.setData(item)
            itemView.listener = object : DynamicMatchOptionItemView.OnClickListener {
                override fun onClick(item: DynamicMatchOptionItem) {
                    // Options already chosen earlier cannot be toggled.
                    if (item.isHistorySelect == true) return
                    // Flips the flag; null counts as unselected, so a first tap sets it to true.
                    item.isSelect = item.isSelect != true
                    // The state is kept on the item, so the owner redraws from data rather than
                    // this view changing its own look.
                    listener?.onClick(position)
                }
            }
            // Width 0 with weight 1 gives each option an equal share, so three options take a
            // third each.
            binding.vgContainer.addView(itemView, LinearLayoutCompat.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
