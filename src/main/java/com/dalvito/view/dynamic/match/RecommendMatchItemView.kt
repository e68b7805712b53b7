/*
 * Shows one statistic as value, unit, title and summary text.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.RecommendMatchItemBinding

/**
 * 一项统计：数值、单位、标题、说明
 */
class RecommendMatchItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = RecommendMatchItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets all four fields; call it first, as setData leaves unit and title untouched.
     */
    fun setDefault(value: String, unit: String, title: String, summary: String) {
        binding.value.text = value
        binding.unit.text = unit
        binding.titleText.text = title
        binding.summary.text = summary
    }

    /**
     * Updates only the value and summary, keeping the unit and title from setDefault.
     */
    fun setData(value: String, summary: String) {
        binding.value.text = value
        binding.summary.text = summary
    }
}
