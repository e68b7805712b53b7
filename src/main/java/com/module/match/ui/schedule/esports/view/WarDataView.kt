/*
 * Shows a two-team comparison: each team's logo and name, plus rows of left/right values for win
 * rate, first blood, five and ten kills, first tower, first dragon, total kills and match
 * duration. init sets the fixed titles and colours once. The setters then feed values and return
 * this, so they can be chained. setTeamData returns nothing, so it must be called apart from such
 * a chain.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.image.loader.load
import com.module.match.R
import com.module.match.databinding.MatchWarDataViewBinding

/**
 * 比赛数据
 */
class WarDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MatchWarDataViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fetched once and shared by every secondary title. The win-rate title alone uses
        // color_181818.
        val color999999 = AppUtils.getColor(R.color.color_999999)

        binding.hcWinRate.setTitle("胜率", AppUtils.getColor(R.color.color_181818))
        binding.hcFirstBloodRate.setTitle("一血率", color999999)
        binding.hcFiveKillRate.setTitle("五杀率", color999999)
        binding.hcTenKillRate.setTitle("十杀率", color999999)
        binding.hcFirstTowerRate.setTitle("一塔率", color999999)
        binding.hcFirstDragonRate.setTitle("首小龙率", color999999)
        // These two rows get their own colour pair and visibility settings, but no title here.
        // Their titles carry a number, so setTotalKill and setDuration set them.
        binding.hcTotalKill.setColors(Color.parseColor("#F19E39"), Color.parseColor("#F2F2F2"))
            .setValueVisible(true, false)
        binding.hcMatchDuration.setColors(Color.parseColor("#F19E39"), Color.parseColor("#F2F2F2"))
            .setValueVisible(true, false)
    }

    fun setDuration(duration: String, left: Int, right: Int): WarDataView {
        // The title is rebuilt on each call. A duration of "30" gives 比赛时长>30分钟.
        binding.hcMatchDuration.setTitle("比赛时长>${duration}分钟", AppUtils.getColor(R.color.color_999999))
        binding.hcMatchDuration.setValues(left, right)
        return this
    }

    fun setFirstBloodRate(left: Int, right: Int): WarDataView {
        binding.hcFirstBloodRate.setValues(left, right)
        return this
    }

    fun setFirstTowerRate(left: Int, right: Int): WarDataView {
        binding.hcFirstTowerRate.setValues(left, right)
        return this
    }

    fun setFirstDragonRate(left: Int, right: Int): WarDataView {
        binding.hcFirstDragonRate.setValues(left, right)
        return this
    }

    fun setFiveKillRate(left: Int, right: Int): WarDataView {
        binding.hcFiveKillRate.setValues(left, right)
        return this
    }

    /**
     * Left is the host and right is the guest, the same sides as the left/right values of every
     * setter.
     */
    fun setTeamData(hostLogo: String, hostName: String, guestLogo: String, guestName: String) {
        binding.ivLeftLogo.load(hostLogo)
        binding.tvLeftName.text = hostName

        binding.ivRightLogo.load(guestLogo)
        binding.tvRightName.text = guestName
    }

    fun setTenKillRate(left: Int, right: Int): WarDataView {
        binding.hcTenKillRate.setValues(left, right)
        return this
    }

    fun setTotalKill(totalKill: Int, left: Int, right: Int): WarDataView {
        // The threshold goes into the title, so a totalKill of 25 shows 总击杀>25 above the left and
        // right values.
        binding.hcTotalKill.setTitle("总击杀>$totalKill", AppUtils.getColor(R.color.color_999999))
        binding.hcTotalKill.setValues(left, right)
        return this
    }

    fun setWinRate(left: Int, right: Int): WarDataView {
        binding.hcWinRate.setValues(left, right)
        return this
    }
}
