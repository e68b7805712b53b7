/*
 * Shows one game's lineup as a team radar comparison, a hero rate view and a sorted hero list, all
 * built from the LineUpDetail given to newInstance. lazyInitData takes the first two score entries
 * as host and guest, turns them into view data through the view model and fills the three views;
 * otherwise it shows the error placeholder, whose retry runs lazyInitData again.
 */
package com.module.match.ui.schedule.esports.fragment

import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.core.config.sport.lol.LolResourceConfig
import app.config.sport.ISportConfig
import com.module.match.databinding.MatchFragmentLineUpBinding

class LineUpFragment : BaseVMFragment<MatchFragmentLineUpBinding, LineUpViewModel>() {

    /**
     * Set only by newInstance and never written to the arguments bundle, so an instance the system
     * recreates with its no-argument constructor sees null here and ends in the error state.
     */
    private var lineUpDetail: LineUpDetail? = null

    private val config: ISportConfig.LolConfig = LolResourceConfig

    companion object {
        fun newInstance(lineUpDetail: LineUpDetail) = LineUpFragment().apply {
            this.lineUpDetail = lineUpDetail
        }
    }

    override fun initEvents() {
        super.initEvents()
        setErrorRetryListener { lazyInitData() }
    }

    override fun getViewBinding(): MatchFragmentLineUpBinding = MatchFragmentLineUpBinding.inflate(layoutInflater)

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        // Both the host and the guest team are needed to fill the views
        val scoreList = lineUpDetail?.scoreList
        // Entries after the second are ignored; a list with zero or one entry, or a null detail,
        // goes to showError.
        if (!scoreList.isNullOrEmpty() && scoreList.size >= 2) {
            showContent()
            val hostTeam = scoreList[0]
            val guestTeam = scoreList[1]
            // The team names are passed before the data, so index 0 is the host and index 1 the
            // guest in both calls.
            mViewBinding.radarView
                .setTeamData(hostTeam.teamName, guestTeam.teamName)
                .setData(vm.getRadarData(hostTeam), vm.getRadarData(guestTeam))

            mViewBinding.heroRateView
                .setTeam(hostTeam.teamName, guestTeam.teamName)
                .initData(lineUpDetail?.heroList)

            // heroList may be null and is passed on unchecked, both here and to heroRateView
            // above.
            mViewBinding.heroSortView.setData(vm.initSortData(lineUpDetail?.heroList))

        } else showError()

    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholder
    }

    override fun getViewModel(): Class<LineUpViewModel> = LineUpViewModel::class.java
}
