/*
 * Compares one statistic between two sides: it writes both numbers and sets two progress bars to
 * share the same maximum, so each bar shows that side's share of the total.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CompareViewBinding

/**
 * 主客队某项技术统计对比：两侧数值与占比进度
 */
class MatchCompareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = CompareViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(title: String, left: Int, right: Int) {
        binding.titleText.text = title
        binding.leftText.text = left.toString()
        binding.rightText.text = right.toString()
        // Both bars use left + right as max, so 3 and 1 give 3/4 and 1/4; with 0 and 0 the max is
        // raised to 1 to avoid a zero max, leaving both bars empty.
        val total = (left + right).coerceAtLeast(1)
        binding.leftProgress.max = total
        binding.rightProgress.max = total
        binding.leftProgress.progress = left
        binding.rightProgress.progress = right
    }
}
