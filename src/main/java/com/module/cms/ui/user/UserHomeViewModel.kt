/*
 * Loads a user's profile and sends follow or unfollow for that user, both as LiveData; the user
 * and official home pages share it.
 */
package com.module.cms.ui.user

import androidx.lifecycle.LiveData
import app.data.repository.UserDetailCall
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicUserHome
import com.module.cms.ui.celebrityPost

class UserHomeViewModel : BaseViewModel() {

    /**
     * Builds the call object for the id, then invokes it.
     */
    fun loadUser(userId: String): LiveData<CommonBean<DynamicUserHome>> = launchLiveData { UserDetailCall(userId)() }

    fun attention(attention: Boolean, userId: String): LiveData<CommonBean<Any>> =
        submitLiveData { celebrityPost("attention", "targetUserId" to userId, "isAttention" to attention) }
}
