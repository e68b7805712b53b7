/*
 * Pages plans ten at a time through the expert plan endpoint, merging the caller's filter map into
 * a string query.
 */
package com.module.nuggets.ui.plan.list

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class PlanListViewModel : ListViewModel<PlanExpert>() {

    /** [param] holds the list's filters; the page is added to them. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanExpert>> = launchLiveData {
        val query = HashMap<String, String>()
        (param as? Map<*, *>)?.forEach { (k, v) -> query[k.toString()] = v.toString() }
        // page and size are written after the filters, so a filter with either key is overwritten;
        // for example, a page entry in param never reaches the request.
        query["page"] = page.toString()
        query["size"] = "10"
        NugApi.getExpertPlanList(query)
    }
}
