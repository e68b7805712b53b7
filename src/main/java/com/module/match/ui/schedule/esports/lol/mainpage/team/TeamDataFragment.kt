/*
 * Shows a team's data tab: a member row, a stats panel and a hero-rate list, all built from
 * literal values in lazyInitData. initEvents registers a retry listener that simply reruns
 * lazyInitData. A retry therefore rebuilds every list from scratch.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import com.module.match.databinding.MatchFragmentTeamDataBinding
import com.common.app.data.bean.esports.TeamHeroRate
import com.common.app.data.bean.esports.TeamMember
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import java.util.Random

class TeamDataFragment : BaseVMFragment<MatchFragmentTeamDataBinding,TeamDataViewModel>() {

    companion object{
        /**
         * Takes no arguments, so every instance of this tab shows the same content.
         */
        fun newInstance() = TeamDataFragment()
    }

    override fun getViewModel(): Class<TeamDataViewModel> {
        return TeamDataViewModel::class.java
    }

    override fun getViewBinding(): MatchFragmentTeamDataBinding {
        return MatchFragmentTeamDataBinding.inflate(layoutInflater)
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholder
    }

    override fun initEvents() {
        super.initEvents()
        // The retry calls lazyInitData directly, which also repeats the base-class call inside it.
        setRetryListener {
            lazyInitData()
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewBinding.tmView.setData(arrayListOf<TeamMember>().apply {
            repeat(5){
                add(TeamMember("https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                    "火烧真好吃"))
            }
        })
        // Each setter returns the stats view, so win/loss, KDA, the four first-objective rates,
        // duration, per-minute figures and rating chain in one expression.
        mViewBinding.tsView.setWinLoss("10胜 5负", "50%")
            .setKda("2.6击杀 1.2死亡 5.7助攻", "6.9")
            .setFirstBloodRate("10%").setFirstTowerRate("20%").setFirstDragonRate("30%").setFirstBaronRate("40%")
            .setAverageDuration("45:30").setDamagePerMinute("678").setGoldPerMinute("1234").setRating("9.2")
        mViewBinding.dataListView.setData(arrayListOf<TeamHeroRate>().apply {
            // Builds thirty rows, each using a fresh Random. The first number is nextInt(30)+15,
            // giving 15..44, and the second falls in 0..14. Rows therefore differ on every load,
            // including each retry.
            repeat(30){
                add(TeamHeroRate("https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                    "瑟瑟很无奈",Random().nextInt(30)+15,Random().nextInt(15), listOf("1","1","1","1","1","1")))
            }
        })
    }
}
