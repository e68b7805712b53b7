/*
 * Shows a chart of per-hero values for two teams, split into home and away entries, with a radio
 * group choosing which rate is plotted. initData copies the entries and draws the win-rate view.
 * Each later radio change calls sort with another rate field, which rebuilds the chart points and
 * rewrites both side labels with that side's highest value. setTeam only stores the names, so it
 * must run before initData or a radio change for the labels to show them.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioGroup
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.module.match.R
import com.module.match.databinding.MatchHeroRateViewBinding
import java.text.DecimalFormat

class HeroRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MatchHeroRateViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val data = mutableListOf<LineUpDetail.GameMatchTeamHeroVO>()

    private var topName: String = ""
    private var bottomName: String = ""

    init {
        binding.menuGroup.setOnCheckedChangeListener { group, id ->
            onRateChecked(group, id)
        }
    }

    /**
     * Every rate field is treated as a 0–100 percentage and scaled to 0–1; an unknown id falls
     * back to win rate.
     */
    private fun onRateChecked(group: RadioGroup?, checkedId: Int) {
        binding.chartView.setData(
            when (checkedId) {
                R.id.rbWin -> sort { it.winRate.toFloat() / 100 }
                R.id.rbFirstKill -> sort { it.firstBloodRate.toFloat() / 100 }
                R.id.rbFirstTower -> sort { it.firstTowerRate.toFloat() / 100 }
                R.id.rbFiveKill -> sort { it.fiveKillRate.toFloat() / 100 }
                R.id.rbTenKill -> sort { it.tenKillRate.toFloat() / 100 }
                else -> sort { it.winRate.toFloat() / 100 }
            }
        )
    }


    private fun division(value: Float): String {
        return DecimalFormat("0.0").format(value)
    }

    @SuppressLint("SetTextI18n")
    private fun sort(getRate: (item: LineUpDetail.GameMatchTeamHeroVO) -> Float): List<HeroData> {
        val result = mutableListOf<HeroData>()
        // Per-side maxima start at 0, so a side with only negative points, or with no entries, is
        // labelled 0.0%.
        var tAngle = 0f
        var bAngle = 0f
        for (item in data) {
            val avatar = item.logo
            val isHome = item.isHome == 1
            val r = getRate(item)
            // Maps a rate of 0.4..0.6 onto 0..1; the home side uses the complementary rate
            var a = (r - 0.4) / 0.2
            if (isHome) {
                a = (1 - r - 0.4) / 0.2
            }
            if (isHome && a > tAngle) {
                tAngle = a.toFloat()
            } else if (!isHome && a > bAngle) {
                bAngle = a.toFloat()
            }
            result.add(HeroData(avatar, isHome, a.toFloat()))
        }
        val ta: String = division(tAngle * 100)
        val ba: String = division(bAngle * 100)
        binding.topLeftText.text = "$topName ${ta}%"
        binding.bottomLeftText.text = "$bottomName ${ba}%"

        return result
    }

    fun initData(data: List<LineUpDetail.GameMatchTeamHeroVO>?): Unit {
        // A null list keeps the previous entries and chart unchanged.
        data ?: return
        this.data.clear()
        this.data.addAll(data)
        binding.chartView.setData(sort { it.winRate.toFloat() / 100 })
    }

    @SuppressLint("SetTextI18n")
    fun setTeam(topName: String, bottomName: String): HeroRateView {
        this.topName = topName
        this.bottomName = bottomName
        // Returns the view for chaining; the labels pick up the names only on the next sort.
        return this
    }
}
