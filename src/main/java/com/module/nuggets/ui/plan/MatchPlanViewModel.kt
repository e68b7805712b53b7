/*
 * List view model for a match's plans, with an anchor-only switch, a wallet fetch and a plan
 * purchase. The switch is plain state that is read during each load. After changing it, the list
 * must be loaded again for the new filter to take effect.
 */
package com.module.nuggets.ui.plan

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import app.data.repository.UserApi
import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon

class MatchPlanViewModel : ListViewModel<PlanExpert>() {

    /**
     * Off by default, so the first load asks for every plan of the match.
     */
    private var onlyAnchor = false

    fun isOnlyAnchor() = onlyAnchor

    fun setOnlyAnchor(onlyAnchor: Boolean) {
        this.onlyAnchor = onlyAnchor
    }

    /** All plans of the match, or with the switch on only those of the room's anchor. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanExpert>> = launchLiveData {
        val p = param as NugParam
        // param must be a NugParam. Its uid is sent only while the switch is on and 0 otherwise,
        // and matchId is always sent.
        NugApi.getLiveAllPlanList(if (onlyAnchor) p.uid else 0, p.matchId)
    }

    fun getMoneyInfo(): LiveData<MoneyInfoBean> = submitLiveData { UserApi.getUserWallet() }

    fun buyPlan(
        planId: String,
        amount: String,
        roomId: Long,
        anchorId: Long,
        originalAmount: String,
        couponReceiveId: String?
    ): LiveData<CommonBean<String>> = submitLiveData {
        UserApi.purchasePlan(planId, amount, roomId, anchorId, originalAmount, couponReceiveId)
    }
}
