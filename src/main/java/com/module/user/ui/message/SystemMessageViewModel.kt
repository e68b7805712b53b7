/*
 * Loads one page of the user's system messages and wraps the server's page result as a ListCommon
 * for the list base class.
 */
package com.module.user.ui.message

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.SystemMessageInfo
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class SystemMessageViewModel : ListViewModel<SystemMessageInfo>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<SystemMessageInfo>> = launchLiveData {
        val result = UserApi.queryUserMessage(page)
        ListCommon<SystemMessageInfo>().apply {
            // A null rows list becomes an empty page instead of null.
            data = result.rows.orEmpty()
            hasMore = result.page < result.pages
        }
    }
}
