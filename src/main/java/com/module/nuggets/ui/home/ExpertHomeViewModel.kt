/*
 * Exposes the expert home screen's network calls as LiveData: following an expert, a paged list of
 * the expert's plans, and the expert's stats. Each method wraps one NugApi call in launchFlow, and
 * the class keeps no state between calls.
 */
package com.module.nuggets.ui.home

import androidx.lifecycle.LiveData
import com.common.app.data.bean.nuggets.PlanExpertList
import com.common.app.data.bean.nuggets.PlanExpertStat
import app.data.repository.NugApi
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean

class ExpertHomeViewModel : BaseViewModel() {

    /**
     * Observers receive only the response's isSuccess flag, not the response body.
     */
    fun attentionExpert(expertId: Long): LiveData<Boolean> = launchFlow { NugApi.attentionExpert(expertId).isSuccess }

    fun getPlanExpertList(page: Int, expertId: Long): LiveData<CommonBean<PlanExpertList>> =
        launchFlow { NugApi.getPlanExpertList(page, expertId) }

    fun loadStatData(expertId: Long): LiveData<CommonBean<PlanExpertStat>> =
        launchFlow { NugApi.getPlanExpertStat(expertId) }

}
