/*
 * Loads an author's profile and sends follow or unfollow requests for AccountActivity, each
 * returned as LiveData.
 */
package com.module.cms.ui.account

import androidx.lifecycle.LiveData
import app.data.repository.authorIndexCoroutine
import app.data.repository.deleteAttentionCoroutine
import com.common.app.data.bean.user.AuthorIndex
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.module.cms.ui.cmsFollow

class AccountViewModel : BaseViewModel() {

    fun loadAuthor(authorId: Long): LiveData<CommonBean<AuthorIndex>> =
        launchLiveData { authorIndexCoroutine(authorId.toString()) }

    /**
     * With follow true it calls cmsFollow, a PUT; with false it calls deleteAttentionCoroutine.
     * Both take the uid as a string, and exceptions go to error.
     */
    fun follow(follow: Boolean, uid: String, error: (Exception) -> Unit): LiveData<CommonBean<String>> =
        requestLiveData(error) { if (follow) cmsFollow(uid) else deleteAttentionCoroutine(uid) }
}
