/*
 * ViewModel for a list of followed experts. loadData fetches the attention list for the user id
 * carried in the list parameter. Further calls follow one expert, fetch recommended experts, or
 * follow several users at once. Each request is wrapped in requestLiveData and delivered to the
 * caller as LiveData.
 */
package com.module.nuggets.ui.myplan

import androidx.lifecycle.LiveData
import com.common.app.data.bean.NugMyPlanParam
import com.common.app.data.bean.nuggets.MyAttentionExpert
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.common.app.data.repository.FollowApi
import app.data.repository.NugApi

class MyAttentionItemViewModel : ListViewModel<MyAttentionExpert>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MyAttentionExpert>> {
        return requestLiveData {
            (param as NugMyPlanParam).run {
                // every expert in this list is already followed
                NugApi.getAttentionList(userId).apply { data?.forEach { it.attention = true } }
            }
        }
    }

    fun attentionExpert(expertId:Long):LiveData<Boolean> = requestLiveData {
        // Emits only whether the follow call succeeded, not any response data.
        NugApi.follow(expertId).isSuccess
    }

    fun getRecommendExpert(): LiveData<ListCommon<RecommendExpert>> = requestLiveData {
        NugApi.getRecommendExperts(0, 3)
    }

    fun oneKeyAttention(ids: List<String>): LiveData<CommonBean<Any>>
            = requestLiveData{
        FollowApi.oneKeyFollow(true,99,userIds = ids)
    }

}
