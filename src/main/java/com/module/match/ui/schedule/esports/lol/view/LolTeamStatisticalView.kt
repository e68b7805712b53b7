/*
 * Fills a grid of title/value blocks with a team's statistics. Each setter writes one block's
 * title and value and returns the view for chaining. Most setters use a fixed Chinese title.
 * setWinLoss and setKda instead take the title from the caller.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.match.databinding.LolTeamStatisticalBinding

/** 战队数据统计：战绩、KDA、各项首杀率与分均数据 */
class LolTeamStatisticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LolTeamStatisticalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setWinLoss(record: String, winRate: String): LolTeamStatisticalView = apply {
        // Here the record text becomes the block's title and winRate its value; setContent is
        // called on whatever setTitle returns.
        binding.record.setTitle(record).setContent(winRate)
    }

    fun setKda(detail: String, kda: String): LolTeamStatisticalView = apply { binding.kda.setTitle(detail).setContent(kda) }

    fun setFirstBloodRate(rate: String): LolTeamStatisticalView = apply { binding.firstBloodRate.setTitle("一血率").setContent(rate) }

    fun setFirstTowerRate(rate: String): LolTeamStatisticalView = apply { binding.firstTowerRate.setTitle("一塔率").setContent(rate) }

    /**
     * The first-dragon rate is written into the firstSmallDragon block, and the baron rate below
     * goes into firstBigDragon.
     */
    fun setFirstDragonRate(rate: String): LolTeamStatisticalView = apply { binding.firstSmallDragon.setTitle("首小龙率").setContent(rate) }

    fun setFirstBaronRate(rate: String): LolTeamStatisticalView = apply { binding.firstBigDragon.setTitle("首大龙率").setContent(rate) }

    fun setAverageDuration(duration: String): LolTeamStatisticalView = apply { binding.duration.setTitle("场均时长").setContent(duration) }

    fun setDamagePerMinute(value: String): LolTeamStatisticalView = apply { binding.out.setTitle("分均输出").setContent(value) }

    fun setGoldPerMinute(value: String): LolTeamStatisticalView = apply { binding.economy.setTitle("分均经济").setContent(value) }

    /**
     * The makeUp block carries the rating.
     */
    fun setRating(value: String): LolTeamStatisticalView = apply { binding.makeUp.setTitle("评分").setContent(value) }
}
