/*
 * Shows one player-comparison page for a match. It asks the view model for chart data, keyed by
 * match id and tab position, and shows loading until the first value arrives. It then fills the
 * comparison view and the frequent-hero view through setupCharts. Both keys live in the fragment
 * arguments: newInstance writes them and the getters read them back. A fragment made without
 * newInstance therefore asks for match 0, position 0. The error-retry handler repeats the same
 * request.
 */
package com.module.match.ui.schedule.esports.lol.player

import android.os.Bundle
import androidx.lifecycle.Observer
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import app.helper.AccountService
import com.module.match.databinding.MatchFragmentLolPlayerBinding

class LolPlayerFragment : BaseVMFragment<MatchFragmentLolPlayerBinding, LolPlayerViewModel>() {

    /** Kept in the arguments, so a page the system rebuilds asks for the same match. */
    private var matchId: Long
        get() = arguments?.getLong("matchId") ?: 0L
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("matchId", value)

    /**
     * The tab index given by the root fragment. Missing arguments read as 0, as with matchId.
     */
    private var position: Int
        get() = arguments?.getInt("position") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("position", value)

    companion object {
        fun newInstance(
            matchId: Long,
            position: Int
        ): LolPlayerFragment {
            // The first setter call creates the arguments Bundle, and the second writes into that
            // same Bundle.
            val fragment = LolPlayerFragment()
            fragment.matchId = matchId
            fragment.position = position
            return fragment
        }
    }

    override fun initEvents() {
        super.initEvents()
        setErrorRetryListener {
            // Retry shows loading again and repeats the chart request that initViews made.
            showLoading()
            // The observer is tied to this fragment's lifecycle, so it gets no updates once the
            // fragment is destroyed.
            viewModel.getChartData(matchId, position).observe(this, Observer { beans ->
                setupCharts(beans)
            })
        }

    }

    override fun getViewBinding(): MatchFragmentLolPlayerBinding {
        return MatchFragmentLolPlayerBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        showLoading()

        // Any emission, including null, reaches setupCharts, which ends the loading state started
        // just above.
        viewModel.getChartData(matchId, position).observe(this, Observer { beans ->
            setupCharts(beans)
        })
    }

    // The loaded value is not used; the views show fixed sample data.
    private fun setupCharts(chartBeans: Any?) {
        // The placeholder is switched to content before the views are filled.
        showContent()
        // Calls chain because each setter returns the view. Every ratio pair is left player then
        // right player, and each pair shown adds up to 100, for example 10 and 90 for kills.
        mViewBinding.pkView
            .setOnAvatarClick(
                { AccountService.handleClick() },
                { AccountService.handleClick() })
            .setPlayerInfo(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "路人甲",
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "路人乙"
            )
            .setHeroInfo(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "路人甲",
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "路人乙"
            )
            .setKda("KDA 2.0/1.8/1.2", "KDA 3.0/2.8/2.2")
            .setKillRatio(10, 90)
            .setDamageRatio(20, 80)
            .setGoldRatio(30, 70)
            .setVisionRatio(40, 60)
            .setCreepRatio(50, 50)
            .setTowerRatio(60, 40)

        // Arguments come in six groups of image URL, percentage text and count.
        mViewBinding
            .heroOftenView
            .setData(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "50%",
                4,
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "20%",
                10,
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "50%",
                2,
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "20%",
                5,
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "50%",
                4,
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "20%",
                10
            )

    }

    /**
     * The base class gets this binding's placeholder for its loading, content and empty states.
     */
    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun getViewModel(): Class<LolPlayerViewModel> = LolPlayerViewModel::class.java

}
