package com.module.match.ui.schedule.esports.lol.analyze

import com.common.app.data.bean.esports.DataDetail
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.ListCommon
import com.module.match.databinding.MatchFragmentLolLeagueBinding

class LolLeagueFragment : BaseVMFragment<MatchFragmentLolLeagueBinding, LolLeagueViewModel>() {


    private var matchId = 0L

    companion object {

        fun newInstance(matchId: Long): LolLeagueFragment {
            val fragment = LolLeagueFragment()
            // matchId is set as a plain field, not in arguments, so a fragment recreated by the
            // system comes back with 0.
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
        // Titles are set on every load, even when data is null and the content is left unchanged.
        mViewBinding.recordView.setTitle(mViewModel.getTitles())
        common.data?.let {
            mViewBinding.recordView.setContent(it)
        }
    }


}
