package com.module.cms.ui.home

import androidx.lifecycle.LiveData
import app.data.repository.DynamicUserListFetch
import app.helper.UserManager
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicUser
import com.module.cms.ui.celebrityPost

class AttentionViewModel : BaseViewModel() {

    /** Recommended users of one play type (1 竞足, 3 亚指, 4 篮球). */
    fun getUserList(type: Int): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        val page = DynamicUserListFetch(PAGE_SIZE, 1, UserManager.getUserId(), type)
        ListCommon<DynamicUser>().apply { data = page.records }
    }

    /** Follows every user in [ids]; stops at the first failure and returns its result. */
    fun attentionUsers(ids: List<String>): LiveData<CommonBean<Any>> = submitLiveData {
        var result = CommonBean<Any>().apply { code = 200 }
        for (id in ids) {
            result = celebrityPost("attention", "targetUserId" to id, "isAttention" to true)
            if (!result.isSuccess) break
        }
        result
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
