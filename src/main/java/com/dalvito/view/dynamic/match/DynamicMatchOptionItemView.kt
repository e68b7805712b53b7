/*
 * Shows one selectable option as a title and a value on a tinted background, choosing one of three
 * color schemes from the item's flags on each setData call. Taps are passed to a listener that is
 * set from outside; it is read only when a tap happens, so it can be assigned before or after
 * setData.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.parseColor
import app.ui.binding.AppDynamicMatchOptionItemViewBinding
import com.dalvito.bean.DynamicMatchOptionItem

class DynamicMatchOptionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = AppDynamicMatchOptionItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: DynamicMatchOptionItem) {
        binding.tvTitle.text = data.label
        binding.tvValue.text = data.value
        // The history flag wins over isSelect, so an item with both flags set gets the grey
        // history colors. A null flag counts as false, because only an exact true passes either
        // check.
        if (data.isHistorySelect == true) {
            binding.root.delegate.setBackgroundColor(historySelectedBgColor)
            binding.tvTitle.setTextColor(historySelectedTextColor)
            binding.tvValue.setTextColor(historySelectedTextColor)
        } else {
            if (data.isSelect == true) {
                binding.root.delegate.setBackgroundColor(selectedBgColor)
                binding.tvTitle.setTextColor(selectedTextColor)
                binding.tvValue.setTextColor(selectedTextColor)
            } else {
                binding.root.delegate.setBackgroundColor(normalBgColor)
                binding.tvTitle.setTextColor(normalTitleTextColor)
                binding.tvValue.setTextColor(normalValueTextColor)
            }
        }
        // Each call replaces the earlier click handler, so a reused view reports the item from its
        // latest setData.
        binding.root.setOnClickListener {
            listener?.onClick(data)
        }
    }

    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onClick(item: DynamicMatchOptionItem)
    }

    private val selectedBgColor = parseColor("#D7AA72")
    private val selectedTextColor = parseColor("#FFFFFF")

    private val historySelectedBgColor = parseColor("#DCDEE3")
    private val historySelectedTextColor = parseColor("#999999")

    private val normalBgColor = parseColor("#F8F8F8")
    private val normalTitleTextColor = parseColor("#181818")
    private val normalValueTextColor = parseColor("#999999")
}
