/*
 * Compares two teams' recent stats row by row, with the host team on the left and the guest team
 * on the right. init gives each comparison row its title once. Each setter sends a left and right
 * Int to one row's setData. setTeamData fills the logo and name header. Every setter returns this,
 * so callers can chain the header and all row values in one expression.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.AppUtils
import app.image.loader.load
import com.module.match.R
import com.module.match.databinding.MatchRecentPkViewBinding

class RecentPkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = MatchRecentPkViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The gray color is resolved once and used for every row title except the win rate row.
        val grayColor = AppUtils.getColor(R.color.color_999999)

        // Only the win rate row is titled without the gray color argument, so it is drawn
        // differently from the other rows.
        binding.winRateView.setTitle("胜率")
        binding.firstBloodRateView.setTitle("一血率", grayColor)
        binding.fiveKillRateView.setTitle("五杀率", grayColor)
        binding.tenKillRateView.setTitle("十杀率", grayColor)
        binding.firstTownRateView.setTitle("一塔率", grayColor)
        binding.firstBigDragonView.setTitle("首大龙率", grayColor)
        binding.firstSmallDragonView.setTitle("首小龙率", grayColor)
        binding.averageKillView.setTitle("场均击杀", grayColor)
        binding.averageTimeView.setTitle("场均时长", grayColor)
        binding.killRateView.setTitle("击杀率", grayColor)
        binding.towerRateView.setTitle("推塔率", grayColor)
        binding.dragonRateView.setTitle("小龙控制率", grayColor)
        binding.baronRateView.setTitle("大龙控制率", grayColor)
    }

    /**
     * left matches the host shown by setTeamData on the left, and right matches the guest.
     */
    fun setWinRate(left: Int, right: Int): RecentPkView {
        binding.winRateView.setData(left, right)
        return this
    }

    fun setFirstBloodRate(left: Int, right: Int): RecentPkView {
        binding.firstBloodRateView.setData(left, right)
        return this
    }

    fun setFiveKillRate(left: Int, right: Int): RecentPkView {
        binding.fiveKillRateView.setData(left, right)
        return this
    }

    fun setTenKillRate(left: Int, right: Int): RecentPkView {
        binding.tenKillRateView.setData(left, right)
        return this
    }

    /**
     * This setter fills the row bound as firstTownRateView, which init titles as the first tower
     * row.
     */
    fun setFirstTowerRate(left: Int, right: Int): RecentPkView {
        binding.firstTownRateView.setData(left, right)
        return this
    }

    fun setFirstBigDragonRate(left: Int, right: Int): RecentPkView {
        binding.firstBigDragonView.setData(left, right)
        return this
    }

    fun setFirstSmallDragonRate(left: Int, right: Int): RecentPkView {
        binding.firstSmallDragonView.setData(left, right)
        return this
    }

    /**
     * The averages go through the same Int pair as the rates, so any formatting is left to the row
     * view's setData.
     */
    fun setAverageKill(left: Int, right: Int): RecentPkView {
        binding.averageKillView.setData(left, right)
        return this
    }

    fun setAverageTime(left: Int, right: Int): RecentPkView {
        binding.averageTimeView.setData(left, right)
        return this
    }

    fun setKillRate(left: Int, right: Int): RecentPkView {
        binding.killRateView.setData(left, right)
        return this
    }

    fun setTowerRate(left: Int, right: Int): RecentPkView {
        binding.towerRateView.setData(left, right)
        return this
    }

    fun setDragonRate(left: Int, right: Int): RecentPkView {
        binding.dragonRateView.setData(left, right)
        return this
    }

    fun setBaronRate(left: Int, right: Int): RecentPkView {
        binding.baronRateView.setData(left, right)
        return this
    }

    /**
     * All four values are non-null. The host logo and name fill the left header views, and the
     * guest logo and name fill the right ones.
     */
    fun setTeamData(
        hostLogo: String,
        hostName: String,
        guestLogo: String,
        guestName: String,
    ): RecentPkView {
        binding.leftLogo.load(hostLogo)
        binding.leftNameText.text = hostName
        binding.rightLogo.load(guestLogo)
        binding.rightNameText.text = guestName
        return this
    }

}
