/*
 * Supplies expert data by running network calls through launch and exposing each result as
 * LiveData.
 */
package com.module.user.ui.expert.list

import androidx.lifecycle.LiveData
import com.common.app.data.bean.nuggets.RecommendExpert
import app.data.repository.NugApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class ExpertViewModel : ListViewModel<RecommendExpert>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<RecommendExpert>> {
        return launch {
            // param must be an Int or the cast throws; page is not passed on.
            NugApi.fetchExperts(param as Int)
        }
    }

    fun attentionExpert(expertId: Long): LiveData<Boolean> {
        return launch {
            // The follow response is reduced to its success flag.
            NugApi.followExpert(expertId).isSuccess()
        }
    }
}
