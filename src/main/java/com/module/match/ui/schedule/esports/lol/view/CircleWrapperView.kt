/*
 * Shows two counts as numbers and as a circular bar, plus a name label; setData and setName can be
 * called in any order, and each replaces only its own views.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.FontUtil
import com.module.match.databinding.MatchCircleWrapperViewBinding

class CircleWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this layout during construction, so the init block below can
     * already reach the child views.
     */
    private val binding = MatchCircleWrapperViewBinding.inflate(LayoutInflater.from(context), this, true)
    
    init {
        binding.leftNumberText.typeface = FontUtil.dinTypeface
        binding.rightNumberText.typeface = FontUtil.dinTypeface
    }
    
    fun setData(leftValue: Int, rightValue: Int) {
        binding.leftNumberText.text = leftValue.toString()
        binding.rightNumberText.text = rightValue.toString()
        binding.circleBar.run {
            // The bar's maximum is the sum of both values and its step is the right value, so left
            // 3 and right 1 gives step 1 of 4; when both are 0 the maximum is 0.
            setMaxStepNumber(leftValue + rightValue)
            setCurrentStep(rightValue)
        }
    }
    
    fun setName(name: String) {
        binding.nameText.text = name
    }
}
