// Stand-in for AndroidPicker's WheelView (io.github.gzu-liyujiang:WheelView 4.1.x): a scrolling wheel over a list of items.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter

/**
 * Unlike AndroidPicker's WheelView, which draws its own items, this wraps a NumberPicker, so
 * onItemSelected fires only on user scrolls, not when setDefaultPosition sets the value.
 */
open class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val picker = NumberPicker(context)
    private var data: List<*> = emptyList<Any>()
    private var formatter: WheelFormatter? = null
    var onItemSelected: ((position: Int) -> Unit)? = null

    init {
        picker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        picker.wrapSelectorWheel = false
        picker.setOnValueChangedListener { _, _, value -> onItemSelected?.invoke(value) }
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setFormatter(formatter: WheelFormatter) {
        this.formatter = formatter
        refresh()
    }

    fun setData(data: List<*>) {
        this.data = data
        refresh()
    }

    fun setDefaultPosition(position: Int) {
        picker.value = position.coerceIn(0, picker.maxValue)
    }

    val currentPosition: Int get() = picker.value

    private fun refresh() {
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = maxOf(0, data.size - 1)
        picker.displayedValues = if (data.isEmpty()) arrayOf("") else Array(data.size) { formatter?.formatItem(data[it]) ?: data[it].toString() }
    }
}
