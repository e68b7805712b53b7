/*
 * Backs the feedback form. It reads the question types through launchLiveData, while uploads and
 * the final commit go through submitLiveData and each returns LiveData.
 */
package com.module.user.ui.feedback

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.user.FeedBackQuestionType
import com.common.base.app.viewmodel.BaseViewModel
import java.io.File

class FeedBackViewModel : BaseViewModel() {

    fun getQuestionTypes(): LiveData<List<FeedBackQuestionType>> = launchLiveData { UserApi.getFeedBackQuestionType() }

    fun uploadImage(file: File): LiveData<String> = submitLiveData { UserApi.uploadImage(file) }

    fun commit(typeId: Long, content: String, images: List<String>, contact: String, targetId: String?): LiveData<String> =
        submitLiveData {
            UserApi.commitFeedBack(
                typeId,
                content,
                images.getOrElse(0) { "" },
                images.getOrElse(1) { "" },
                images.getOrElse(2) { "" },
                contact,
                targetId,
            )
        }
}
