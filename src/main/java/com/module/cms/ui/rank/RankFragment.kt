/*
 * Shows a ranking list of DynamicUser items through BaseRecyclerFragment, which loads it with
 * RankViewModel and the parameters that getListExtParam returns. The parameters live in the
 * fragment arguments through requestBean, so a parent can change them and reload. Each rankData
 * result passes its rule text and its current and past phases to the optional DataCallback.
 */
package com.module.cms.ui.rank

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.IssueBean
import com.common.app.data.bean.bet.RuleDetail
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.bean.DynamicUser

class RankFragment : BaseRecyclerFragment<RankViewModel, DynamicUser>() {

    private val adapter by lazy {
        RankAdapter()
    }

    /**
     * Both methods have empty default bodies, so a listener overrides only the updates it needs.
     */
    interface DataCallback {
        fun onRuleUpdate(ruleDetail: RuleDetail?) {}
        fun onPhaseUpdate(currentPhase: IssueBean?, historyList: List<IssueBean>?) {}
    }

    /**
     * Returned by getListExtParam as the request parameters; changing its fields alters what the
     * next load asks for. Kept in the arguments, so a fragment the system recreates asks for the
     * same ranking.
     */
    var requestBean: RankViewModel.RequestBean
        get() = arguments?.getSerializable("requestBean") as? RankViewModel.RequestBean
            ?: RankViewModel.RequestBean().also { requestBean = it }
        set(value) {
            // Creates the arguments Bundle on first write, so a request can be stored before the
            // fragment is attached.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putSerializable("requestBean", value)
        }
    var dataCallback: DataCallback? = null

    override fun getViewModel(): Class<RankViewModel> = RankViewModel::class.java

    override fun getListExtParam(): RankViewModel.RequestBean = requestBean

    override fun getAdapter(): BaseQuickAdapter<DynamicUser, BaseViewHolder> = adapter

    override fun initViewModelAction() {
        super.initViewModelAction()
        // Each emission sends the rule first and the phases second; nothing is sent while
        // dataCallback is null.
        mViewModel.rankData.observe(this) {
            val ruleDetail = RuleDetail(title = it.ruleTitle, content = it.ruleContent)
            dataCallback?.onRuleUpdate(ruleDetail)
            dataCallback?.onPhaseUpdate(it.current, it.historyList)
        }
    }

    companion object {
        fun newInstance(classCode: Int? = null, dateStr: String? = null, timeType: Int? = null, callback: DataCallback? = null): RankFragment {
            val fragment = RankFragment()
            // Set after construction; requestBean keeps them in the arguments.
            fragment.requestBean = RankViewModel.RequestBean(classCode, dateStr, timeType)
            fragment.dataCallback = callback
            return fragment
        }
    }

}
