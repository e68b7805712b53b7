package com.module.nuggets.ui.bet

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class BetHelperViewModel : BaseViewModel() {

    /** Football plans on sale; their matches are the ones offered for betting. */
    fun getFootballPlans(): LiveData<ListCommon<PlanExpert>> =
        launchLiveData { NugApi.getExpertPlanList(hashMapOf("sportType" to "1")) }
}
