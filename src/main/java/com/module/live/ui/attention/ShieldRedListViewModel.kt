/*
 * Lists blocked users page by page, and blocks or unblocks one user through updateShield.
 */
package com.module.live.ui.attention

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicUser

class ShieldRedListViewModel : ListViewModel<DynamicUser>() {

    /** param is the id of the user whose blocked users are listed; everyone listed is blocked. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        // param is converted with toString; a null records field yields null data with hasMore
        // false.
        val users = UserApi.getShieldUsers(param.toString(), page, PAGE_SIZE).records
        users?.forEach { it.isShield = true }
        ListCommon<DynamicUser>().apply {
            data = users
            // The page size decides: 20 rows means more may follow, while 13 rows means the end.
            hasMore = (users?.size ?: 0) >= PAGE_SIZE
        }
    }

    fun updateShield(shield: Boolean, userId: String, error: () -> Unit): LiveData<CommonBean<Any>> =
        requestLiveData({ error() }) { UserApi.shieldUser(shield, userId) }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
