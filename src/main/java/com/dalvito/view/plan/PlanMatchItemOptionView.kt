/*
 * Renders one option cell with a text value, a highlight state and an optional recommend tag. Both
 * colour pairs are resolved once at construction. setData then picks white text on the plan colour
 * when highlighted, or dark text on light grey otherwise. setTextSize lets the parent row choose
 * the font size for its layout.
 */
package com.dalvito.view.plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.base.text.AppUtils
import com.common.app.R
import com.common.app.databinding.AppPlanMatchItemOptionViewBinding

class PlanMatchItemOptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = AppPlanMatchItemOptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val selectedTextColor = AppUtils.getColor(android.R.color.white)
    private val selectedBackgroundColor = AppUtils.getColor(R.color.color_plan)

    private val unSelectedTextColor = AppUtils.getColor(R.color.color_181818)
    private val unSelectedBackgroundColor = AppUtils.getColor(R.color.color_F8F8F8)

    private fun getBackgroundColor(isSelected: Boolean) = if (isSelected) selectedBackgroundColor else unSelectedBackgroundColor
    private fun getTextColor(isSelected: Boolean) = if (isSelected) selectedTextColor else unSelectedTextColor

    /**
     * isRedBackground drives both text and background colour, so the two always switch together;
     * isRecommend only toggles the tag, independent of the highlight.
     */
    fun setData(value: String, isRedBackground: Boolean, isRecommend: Boolean) {
        binding.value.apply {
            text = value
            setTextColor(getTextColor(isRedBackground))
        }
        binding.layout.delegate.setBackgroundColor(getBackgroundColor(isRedBackground))

        binding.tvRecommend.isVisible = isRecommend
    }

    /**
     * The TextView textSize property takes scaled pixels (sp), so 13f means 13sp.
     */
    fun setTextSize(size: Float) {
        binding.value.textSize = size
    }
}
