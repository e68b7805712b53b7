/*
 * Wraps two submit-style feedback calls, an image upload and a reply. Each returns its String
 * result as LiveData.
 */
package com.module.user.ui.feedback

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.BaseViewModel
import java.io.File

class FeedBackReplyViewModel : BaseViewModel() {

    /**
     * The image is passed as one string alongside the feedback id and reply text.
     */
    fun replyFeedBack(feedBackId: Long, content: String, img: String): LiveData<String> =
        submitLiveData { UserApi.replyFeedBack(feedBackId, content, img) }

    fun uploadImage(file: File): LiveData<String> = submitLiveData { UserApi.uploadImage(file) }
}
