/*
 * Fetches the replies of one feedback by id and exposes only the response's list field as
 * LiveData.
 */
package com.module.user.ui.feedback

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.FeedBackReply
import com.common.base.app.viewmodel.BaseViewModel

class FeedBackDetailViewModel : BaseViewModel() {

    fun loadReplies(feedBackId: Long): LiveData<List<FeedBackReply>> =
        launchLiveData { UserApi.getFeedBackDetail(feedBackId).list }
}
