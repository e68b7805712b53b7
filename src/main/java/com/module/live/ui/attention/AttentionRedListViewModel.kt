package com.module.live.ui.attention

import androidx.lifecycle.LiveData
import app.data.repository.DynamicUserListFetch
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicUser

class AttentionRedListViewModel : ListViewModel<DynamicUser>() {

    /** param is the id of the user whose followed red persons are listed, or null. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        val users = DynamicUserListFetch(PAGE_SIZE, page, param as String?, null).records
        ListCommon<DynamicUser>().apply {
            data = users
            hasMore = (users?.size ?: 0) >= PAGE_SIZE
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
