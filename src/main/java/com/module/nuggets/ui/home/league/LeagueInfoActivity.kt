/*
 * Shows league statistics for one expert, using the list handling of BaseRecyclerVMActivity and
 * drawing rows with ExpertHomeStatAdapter. The expert id is read from the launching intent and
 * passed on as the list's extra NugParam. Pull-to-refresh and automatic refresh are both turned
 * off.
 */
package com.module.nuggets.ui.home.league

import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.ExpertLeagueTotal
import com.common.base.app.activity.BaseRecyclerVMActivity
import com.common.base.widget.IRecyclerView
import com.module.nuggets.databinding.NugActivityLeagueInfoBinding
import com.module.nuggets.ui.home.adapter.ExpertHomeStatAdapter

class LeagueInfoActivity : BaseRecyclerVMActivity<NugActivityLeagueInfoBinding, LeagueInfoViewModel, ExpertLeagueTotal>() {

    override fun getIRecyclerView(): IRecyclerView = mViewContentBinding.recyclerView

    override fun initView() {
        super.initView()

        // Switches to the content view as soon as the view is set up.
        showContent()
    }

    override fun getAdapter() = ExpertHomeStatAdapter()

    override fun getListExtParam(): NugParam {
        // If the intent has no "expert_id" extra, the id is 0.
        return NugParam(expertId = intent.getLongExtra("expert_id", 0))
    }

    override fun getViewContentBinding() = NugActivityLeagueInfoBinding.inflate(layoutInflater)

    override fun initEvents() {

    }

    override fun getPageTitle(): String = "联赛统计"

    override fun isEnableRefresh(): Boolean = false

    override fun getViewModel(): Class<LeagueInfoViewModel> = LeagueInfoViewModel::class.java

    override fun needAutoRefresh(): Boolean = false

}
