/*
 * Pages the plan list for one sport, ten plans per page. The sport type comes from a NugParam
 * param and is 0 when the param is absent or of another type. Every value is sent as a string in
 * the query map.
 */
package com.module.nuggets.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class IndexItemViewModel : ListViewModel<PlanExpert>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanExpert>> = launchLiveData {
        val sportType = (param as? NugParam)?.sportType ?: 0
        NugApi.getExpertPlanList(
            hashMapOf("sportType" to sportType.toString(), "page" to page.toString(), "size" to "10")
        )
    }
}
