/*
 * Shows one statistic as a count over a total, a percent text and a progress bar, with the bar
 * styled for the host or guest side.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import com.module.match.R
import com.module.match.databinding.MatchHeroDataPercentViewBinding

/**
 * Description: 英雄数据百分比
 */
class HeroDataPercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: MatchHeroDataPercentViewBinding = MatchHeroDataPercentViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun isRed(isHost: Boolean): HeroDataPercentView {
        // 设置主客队样式
        binding.progressbar.progressDrawable = if (isHost) AppUtils.getDrawable(R.drawable.match_progress_hero_data_percent_host) else AppUtils.getDrawable(R.drawable.match_progress_hero_data_percent_guest)
        return this
    }

    @SuppressLint("SetTextI18n")
    fun setData(count: Int, total: Int, rate: Int = -1): HeroDataPercentView {
        var rate = rate
        if (rate == -1) {
            // This uses float division and then truncates, so 3 of 8 gives 37.5, shown as 37%.
            rate = (count * 100.0f / total).toInt()
        }
        binding.tvPercentCount.text = "$count/$total"
        binding.tvPercentValue.text = "$rate%"
        binding.progressbar.progress = rate
        return this
    }
}
