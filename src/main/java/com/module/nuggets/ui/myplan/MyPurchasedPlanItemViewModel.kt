package com.module.nuggets.ui.myplan

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import com.common.app.data.bean.NugMyPlanParam
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class MyPurchasedPlanItemViewModel : ListViewModel<PlanExpert>() {

    /** The whole list comes in one answer; with no user there is nothing to load. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanExpert>> = launchLiveData {
        val userId = (param as? NugMyPlanParam)?.userId ?: return@launchLiveData ListCommon<PlanExpert>()
        NugApi.getMyPurchasePlanList(userId)
    }
}
