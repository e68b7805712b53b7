/*
 * Shows one sport's list of expert plans, loaded through IndexItemViewModel with the sport type as
 * the extra list parameter. Taps go to AccountService.purchase. Two bus events keep rows current:
 * a plan-paid event marks the matching row purchased, and a login event reloads.
 */
package com.module.nuggets.ui.index

import android.os.Bundle
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.PlanExpert
import app.helper.AccountService
import com.common.base.app.fragment.BaseRecyclerFragment
import app.image.loader.dp
import app.adapter.ExpertPlantAdapter
import nuggets.ui.base.OnExpertItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus

class IndexItemFragment : BaseRecyclerFragment<IndexItemViewModel, PlanExpert>(), OnExpertItemClickListener {

    companion object {
        /**
         * Uses the sportType setter, so the value is in the argument bundle before the fragment is
         * attached.
         */
        fun newInstance(sportType: Int): IndexItemFragment {
            return IndexItemFragment().apply {
                this.sportType = sportType
            }
        }
    }

    /** Kept in the arguments, so a tab the system rebuilds loads its own sport again. */
    private var sportType: Int
        get() = arguments?.getInt("sportType") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("sportType", value)

    override fun getAdapter(): ExpertPlantAdapter {
        return ExpertPlantAdapter(this)
    }

    override fun getListExtParam(): NugParam {
        return NugParam(sportType)
    }

    override fun initEvents() {
        super.initEvents()
        // Row taps and the adapter's expert-click callback below both end in
        // AccountService.purchase; a position with no item does nothing.
        recyclerAdapter?.setOnItemClickListener { _, _, position ->
            recyclerAdapter?.getItem(position)?.apply {
                AccountService.purchase(this)
            }
        }
        LiveEventBus.get<Any>("key_nug_expert_plan_pay").observe(this) {
            // Posting to the view runs the update on the UI thread and drops it when the fragment
            // has no view.
            view?.post { updateState(it.toString()) }
        }
        LiveEventBus.get("key_user_login_success", Boolean::class.java).observe(this) {
            refreshData()
        }
    }

    /**
     * Matches ids as text, e.g. plan 42 matches payload "42"; only the first match is marked and
     * redrawn before the return leaves the method.
     */
    private fun updateState(planId: String) {
        recyclerAdapter?.data?.forEachIndexed { index, planExpert ->
            if (planExpert.planId.toString() == planId) {
                planExpert.purchase = true
                recyclerAdapter?.notifyItemChanged(index)
                return
            }
        }
    }

    override fun needAutoRefresh(): Boolean {
        return false
    }


    override fun initView() {
        super.initView()
        viewBinding.placeholderView.layoutParams.height = dp(320)
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        AccountService.purchase(item as? PlanExpert)
    }

    override fun showData(data: List<PlanExpert>?, hasMore: Boolean) {
        super.showData(data, hasMore)
        // Sent after the base class shows the page; the flag is true only when dataList holds two
        // or more items.
        LiveEventBus.get("key_nug_expert_plan_has_data", Boolean::class.java).post(dataList.size > 1)
    }

    override fun getViewModel(): Class<IndexItemViewModel> {
        return IndexItemViewModel::class.java
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

}
