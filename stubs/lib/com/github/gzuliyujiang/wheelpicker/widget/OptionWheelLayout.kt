// Stand-in for AndroidPicker's OptionWheelLayout (io.github.gzu-liyujiang:WheelPicker 4.1.x): one wheel of options that reports the chosen one.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * Passes each position the user scrolls to on to the listener, with the setData item there, or
 * null.
 */
class OptionWheelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val wheelView = WheelView(context)
    private var data: List<*> = emptyList<Any>()
    private var listener: OnOptionSelectedListener? = null

    init {
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        wheelView.onItemSelected = { position -> listener?.onOptionSelected(position, data.getOrNull(position)) }
    }

    fun setOnOptionSelectedListener(listener: OnOptionSelectedListener) {
        this.listener = listener
    }

    fun setData(data: List<*>) {
        this.data = data
        wheelView.setData(data)
    }

    fun setDefaultPosition(position: Int) {
        wheelView.setDefaultPosition(position)
    }
}
