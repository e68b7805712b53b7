/*
 * Shows two statistic panels, a hit rate in percent and a recommendation count, each with a
 * two-count subtitle. Both panels start at zero in init, and the setters then replace the number
 * and subtitle and return the view so calls can be chained.
 */
package com.dalvito.view.dynamic.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.databinding.AppRecommendMatchViewBinding

class RecommendMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = AppRecommendMatchViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hitRateView.setDefault("0", "%", "命中率", "近0中0")
        binding.recommendView.setDefault("0", "场", "推荐数", "发0中0")
    }

    /**
     * Null arguments show as 0; rate 75, m 10, n 7 gives "75" and "近10中7", while unit and title
     * stay as set in init.
     */
    fun setHitData(rate: Int?, m: Int?, n: Int?): RecommendMatchView {
        binding.hitRateView.setData((rate ?: 0).toString(), "近${m ?: 0}中${n ?: 0}")
        return this
    }

    fun setRecommendData(number: Int?, m: Int?, n: Int?): RecommendMatchView {
        binding.recommendView.setData((number ?: 0).toString(), "发${m ?: 0}中${n ?: 0}")
        return this
    }
}
