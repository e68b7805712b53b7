/*
 * Pairs two numbers with a proportion bar. setValues writes both numbers as text and hands them as
 * floats to economicsView. The other setters style the title, the bar colours and the visibility
 * of the numbers. All setters return the view for chaining.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.match.databinding.HeroCompareView2Binding

/** 双方数据对比条：标题、两侧数值与比例条 */
class HeroCompareView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = HeroCompareView2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String, color: Int): HeroCompareView2 = apply {
        binding.titleText.text = title
        binding.titleText.setTextColor(color)
    }

    fun setColors(leftColor: Int, rightColor: Int): HeroCompareView2 = apply {
        binding.economicsView.setColor(leftColor, rightColor)
    }

    fun setValueVisible(leftVisible: Boolean, rightVisible: Boolean): HeroCompareView2 = apply {
        // Hidden numbers use INVISIBLE rather than GONE, so they still take up space and the
        // layout around the bar does not shift.
        binding.leftText.visibility = if (leftVisible) View.VISIBLE else View.INVISIBLE
        binding.rightText.visibility = if (rightVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setValues(left: Int, right: Int): HeroCompareView2 = apply {
        binding.leftText.text = left.toString()
        binding.rightText.text = right.toString()
        // For example, setValues(30, 10) shows "30" and "10" and passes 30f and 10f to the bar.
        binding.economicsView.setData(left.toFloat(), right.toFloat())
    }
}
