/*
 * Paged list fragment of an expert's plans in one league, opened by route. It reads the expert,
 * league and user ids from its arguments as the list's extra parameters. Their keys match the ones
 * LeagueRecordDetailExpertViewModel reads from its map. Tapping a row and the adapter's expert
 * click both open the expert detail for that plan.
 */
package com.module.nuggets.ui.home.league

import app.adapter.ExpertPlantAdapter
import app.helper.AccountService
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.fragment.BaseRecyclerFragment
import nuggets.ui.base.OnExpertItemClickListener

/** An expert's plans of one league, for the league record page; its arguments come with the route. */
@Route(path = "/NUGGETS/LeagueRecordDetailExpertFragment")
class LeagueRecordDetailExpertFragment : BaseRecyclerFragment<LeagueRecordDetailExpertViewModel, PlanExpert>(), OnExpertItemClickListener {

    override fun getAdapter(): ExpertPlantAdapter = ExpertPlantAdapter(this)

    /**
     * A missing argument gives a null value, which the view model's as? String cast passes on as a
     * null id.
     */
    override fun getListExtParam(): Map<String, String?> = mapOf(
        "expertId" to arguments?.getString("expert_id"),
        "leagueId" to arguments?.getString("pageLeagueId"),
        "userId" to arguments?.getString("user_id"),
    )

    override fun initEvents() {
        super.initEvents()
        recyclerAdapter?.setOnItemClickListener { _, _, position -> AccountService.toExpertDetail(recyclerAdapter?.getItem(position)) }
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        // An item that is not a PlanExpert reaches toExpertDetail as null.
        AccountService.toExpertDetail(item as? PlanExpert)
    }

    override fun getViewModel(): Class<LeagueRecordDetailExpertViewModel> = LeagueRecordDetailExpertViewModel::class.java
}
