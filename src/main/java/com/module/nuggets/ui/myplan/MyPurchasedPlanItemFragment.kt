/*
 * Fragment showing a recycler list of PlanExpert items, loaded by MyPurchasedPlanItemViewModel
 * with the signed-in user's uid as its list parameter. Tapping a row and the adapter's
 * expert-click callback both open the expert page through AccountService.
 */
package com.module.nuggets.ui.myplan

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.NugMyPlanParam
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.fragment.BaseRecyclerFragment
import nuggets.ui.base.OnExpertItemClickListener
import app.adapter.ExpertPlantAdapter as ExpertProjectAdapter
import app.helper.AccountService
import app.helper.UserManager

class MyPurchasedPlanItemFragment :
        BaseRecyclerFragment<MyPurchasedPlanItemViewModel, PlanExpert>()
        , OnExpertItemClickListener {

    private var type = 0

    override fun initEvents() {
        super.initEvents()
        recyclerAdapter?.apply {
            setOnItemClickListener { _, _, pos ->
                recyclerAdapter?.getItem(pos)?.let {
                    AccountService.openExpertPage(it)
                }
            }
        }
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        // Items that are not a PlanExpert reach openExpertPage as null through the safe cast.
        AccountService.openExpertPage(item as? PlanExpert)
    }

    override fun showData(data: List<PlanExpert>?, hasMore: Boolean) {
        super.showData(data, hasMore)
        // After each delivery of data, pull-to-refresh is switched off and any refresh still
        // running is stopped.
        iRecyclerView.setIsEnableRefresh(false)
        iRecyclerView.stopRefresh()
    }

    override fun getAdapter(): ExpertProjectAdapter = ExpertProjectAdapter(this)

    override fun getListExtParam(): NugMyPlanParam? {
        // With no signed-in user this returns null, so no parameter is supplied to the list load.
        return UserManager.getUserBean()?.let {
            NugMyPlanParam(it.uid )
        }
    }

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewModel(): Class<MyPurchasedPlanItemViewModel> =
            MyPurchasedPlanItemViewModel::class.java

    companion object {

        fun newInstance(type: Int): MyPurchasedPlanItemFragment {
            val fragment = MyPurchasedPlanItemFragment()
            fragment.type = type
            return fragment
        }
    }
}
