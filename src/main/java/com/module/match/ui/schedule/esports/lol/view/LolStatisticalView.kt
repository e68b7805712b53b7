/*
 * A statistics panel with a mode switch, a spinner and a set of titled value boxes. Init sets the
 * two control icons, labels them from currentMode and fixes the titles of five boxes. The KDA and
 * record boxes take both title and value from the caller. Every setter returns this for chaining.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.match.R
import com.module.match.databinding.MatchLolStatisticalViewBinding

class LolStatisticalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MatchLolStatisticalViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0, so a freshly built view shows the 按场次 / 最近10局 labels.
     */
    private var currentMode = 0

    init {
        binding.orderModeView.setIcon(R.drawable.match_ic_member_switch)
        binding.orderSpinnerView.setIcon(R.drawable.match_ic_spinner_down)

        // Called during construction so both controls carry text before any setter runs.
        updateContent()
        binding.dbGroupRate.setTitle("参团率")
        binding.dbEconomy.setTitle("分均经济")
        binding.dbOut.setTitle("分均输出")
        binding.dbMakeUp.setTitle("分均补刀")
        binding.dbRating.setTitle("评分")
    }

    // Mode 0 orders by games played, any other mode by event
    private fun updateContent() {
        if (currentMode == 0) {
            binding.orderModeView.setContent("按场次")
            binding.orderSpinnerView.setContent("最近10局")
        } else {
            binding.orderModeView.setContent("按赛事")
            binding.orderSpinnerView.setContent("xxx春季赛")
        }
    }

    fun setEconomy(value: String): LolStatisticalView {
        binding.dbEconomy.setContent(value)
        return this
    }

    fun setGroup(value: String): LolStatisticalView {
        binding.dbGroupRate.setContent(value)
        return this
    }

    fun setKda(title: String, value: String): LolStatisticalView {
        // setTitle's result is chained into setContent, so both parts are set in one statement;
        // this box has no fixed title from init.
        binding.dbKda.setTitle(title).setContent(value)
        return this
    }

    fun setMakeUp(value: String): LolStatisticalView {
        binding.dbMakeUp.setContent(value)
        return this
    }

    fun setOut(value: String): LolStatisticalView {
        binding.dbOut.setContent(value)
        return this
    }

    fun setRating(value: String): LolStatisticalView {
        binding.dbRating.setContent(value)
        return this
    }

    fun setRecord(title: String, value: String): LolStatisticalView {
        // Like setKda, the title here is caller-supplied instead of fixed in init.
        binding.dbRecord.setTitle(title).setContent(value)
        return this
    }
}
