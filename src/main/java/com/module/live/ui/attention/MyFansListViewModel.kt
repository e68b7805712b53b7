package com.module.live.ui.attention

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicUser

class MyFansListViewModel : ListViewModel<DynamicUser>() {

    /** param is the id of the user whose fans are listed; each fan is shown by name and avatar. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        val fans = LiveApi.getMyFansList(param.toString(), page, 20)
        ListCommon<DynamicUser>().apply {
            data = fans.rows?.map { DynamicUser(nickname = it.nickname, headImage = it.user_img) }
            hasMore = page < fans.pages
        }
    }
}
