/*
 * Shows league statistics for one match. newInstance stores matchId in the arguments, lazyInitData
 * passes it to the view model's loadContent, and bindData fills the record view with the view
 * model's fixed titles and the returned rows.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import android.os.Bundle
import com.common.app.data.bean.esports.DataDetail
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.ListCommon
import com.module.match.databinding.MatchFragmentLolLeagueBinding

class LolLeagueFragment : BaseVMFragment<MatchFragmentLolLeagueBinding, LolLeagueViewModel>() {


    /** Kept in the arguments, so a fragment the system rebuilds asks for the same match. */
    private var matchId: Long
        get() = arguments?.getLong("matchId") ?: 0L
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("matchId", value)

    companion object {

        // Sets matchId through the argument-backed property; a fragment made with the bare
        // constructor reads 0.
        fun newInstance(matchId: Long): LolLeagueFragment {
            val fragment = LolLeagueFragment()
            fragment.matchId = matchId
            return fragment
        }
    }

    override fun initEvents() {
        super.initEvents()
        setRetryListener {
            lazyInitData()
        }
    }

    override fun getViewModel(): Class<LolLeagueViewModel> {
        return LolLeagueViewModel::class.java
    }

    override fun getViewBinding(): MatchFragmentLolLeagueBinding {
        return MatchFragmentLolLeagueBinding.inflate(layoutInflater)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        mViewModel.loadContent(matchId).observe(this) {
            bindData(it)
        }
    }

    private fun bindData(common: ListCommon<DataDetail>) {
        showContent()
        mViewBinding.recordView.setTitle(mViewModel.getTitles())
        // Titles are set even when data is null, and then the content rows are left as they were.
        common.data?.let {
            mViewBinding.recordView.setContent(it)
        }
    }


}
