/*
 * Compares two percentages side by side as a pair of labelled progress bars under a title. setData
 * writes each value both as text and as bar progress. It then picks a high or low bar style for
 * each side, depending on which value is larger. Both setters return the view for chaining.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.IntRange
import app.base.text.AppUtils
import com.module.match.R
import com.module.match.databinding.MatchHeroCompareViewBinding

/**
 * Description: 数据对比
 */
class HeroCompareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = MatchHeroCompareViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setData(@IntRange(from = 0, to = 100) leftPercent: Int, @IntRange(from = 0, to = 100) rightPercent: Int): HeroCompareView {
        binding.tvLeft.text = "$leftPercent%"
        binding.pbLeft.progress = leftPercent
        binding.tvRight.text = "$rightPercent%"
        binding.pbRight.progress = rightPercent

        // For example, 60 against 40 gives the left bar the high style and the right bar the low
        // style. A tie such as 50 and 50 gives both sides the high style, so neither looks weaker.
        when {
            leftPercent > rightPercent -> {
                binding.pbLeft.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_left_high)
                binding.pbRight.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_right_low)
            }
            leftPercent < rightPercent -> {
                binding.pbLeft.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_left_low)
                binding.pbRight.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_right_high)
            }
            else -> {
                binding.pbLeft.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_left_high)
                binding.pbRight.progressDrawable = AppUtils.getDrawable(R.drawable.match_compare_right_high)
            }
        }
        return this
    }

    /**
     * The title color defaults to #181818 when the caller passes only a title.
     */
    fun setTitle(title: String, color: Int = Color.parseColor("#181818")): HeroCompareView {
        binding.tvTitle.text = title
        binding.tvTitle.setTextColor(color)
        return this
    }
}
