/*
 * Base for the plan list screens: subclasses supply only a title and a filter map. A row tap and
 * the adapter's expert click both hand the plan to AccountService.purchase, and needAutoRefresh
 * returns true for all of them.
 */
package com.module.nuggets.ui.plan.list

import app.adapter.ExpertPlantAdapter
import app.helper.AccountService
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.activity.BaseRecyclerActivity
import nuggets.ui.base.OnExpertItemClickListener

/** A list of plans picked by [getListExtParam]; a plan opens its detail page, where it is bought. */
abstract class PlanListActivity : BaseRecyclerActivity<PlanListViewModel, PlanExpert>(), OnExpertItemClickListener {

    /**
     * Filters are non-null strings, which PlanListViewModel copies into the query before adding
     * page and size.
     */
    abstract override fun getListExtParam(): Map<String, String>

    override fun getAdapter() = ExpertPlantAdapter(this).apply {
        setOnItemClickListener { _, _, position -> AccountService.purchase(getItem(position)) }
    }

    override fun onExpertItemClick(item: MultiItemEntity, pos: Int) {
        // An item that is not a PlanExpert is passed on as null.
        AccountService.purchase(item as? PlanExpert)
    }

    override fun needAutoRefresh() = true

    override fun getViewModel(): Class<PlanListViewModel> = PlanListViewModel::class.java
}
