/*
 * Loads the experts that one user follows, as LiveData from a single request.
 */
package com.module.cms.ui.home

import androidx.lifecycle.LiveData
import app.data.repository.NugApi
import com.common.app.data.bean.nuggets.MyAttentionExpert
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class CommunityHomeAttentionViewModel : BaseViewModel() {

    fun getAttentionList(userId: String): LiveData<ListCommon<MyAttentionExpert>> =
        launchLiveData { NugApi.getAttentionList(userId) }
}
