/*
 * Loads an expert's plan list for the selection tabs. The request size and expert id arrive as a
 * RequestBean. The API call runs on the IO dispatcher, and the whole result is posted as a single
 * page.
 */
package com.module.cms.ui.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.NugApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.PlanMatchBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlanListViewModel : ListViewModel<PlanMatchBean>(){
    class RequestBean(val size: Int = 10, val expertId: String)
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanMatchBean>> {
        /**
         * param must be a RequestBean; anything else, including null, makes this cast throw.
         */
        val requestBean = param as RequestBean
        val mLiveData = MutableLiveData<ListCommon<PlanMatchBean>>()
        launch {
            withContext(Dispatchers.IO) {
                val responseBean = ListCommon<PlanMatchBean>()
                val response = NugApi.getPlanList(page, requestBean.size, requestBean.expertId)
                responseBean.data = response.data
                // hasMore is always false here, so the list gets no further pages after this
                // request.
                responseBean.hasMore = false
                // postValue is used because this code runs on an IO thread, not the main thread.
                mLiveData.postValue(responseBean)
            }
        }
        return mLiveData
    }
}
