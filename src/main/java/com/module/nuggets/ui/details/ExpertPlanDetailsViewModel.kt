/*
 * Backs the expert plan details screen. Each method starts one repository call and returns its
 * result as LiveData: the plan itself, following the plan's expert, the user's wallet, and buying
 * the plan. Nothing is cached, so every call sends a new request.
 */
package com.module.nuggets.ui.details

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import app.data.repository.UserApi
import app.data.repository.expertPlanDetailsCoroutine
import com.common.app.data.bean.nuggets.PlanInfo
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class ExpertPlanDetailsViewModel : BaseViewModel() {

    fun getPlanDetails(planId: Long): LiveData<CommonBean<PlanInfo>> =
        launchLiveData { expertPlanDetailsCoroutine(planId) }

    /**
     * The follow response is reduced to its isSuccess flag, so observers only see true or false.
     */
    fun attentionExpert(expertId: Long): LiveData<Boolean> =
        submitLiveData { NugApi.attentionExpert(expertId).isSuccess }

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
