/*
 * Shows a hit rate as a number, a separate percent sign and a "近M中N" hint, all set together by one
 * call that fills an inflated layout.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.HitRateViewBinding

/**
 * 命中率：百分数与「近 M 中 N」
 */
class HitRateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = HitRateViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The rate string is shown unchanged and the sign is added apart, so setData2("65", 10, 7)
     * shows "65", "%" and "近10中7"; a null rate leaves the value empty.
     */
    fun setData2(rate: String?, numM: Int, numN: Int) {
        binding.value.text = rate
        binding.percent.text = "%"
        binding.countHint.text = "近${numM}中$numN"
    }
}
