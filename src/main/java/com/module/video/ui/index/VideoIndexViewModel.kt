/*
 * Supplies the video pages and the follow and unfollow requests for the video screens. loadPage
 * chooses between an author's video list and a channel page, and the follow calls pass any failure
 * to the caller's error callback.
 */
package com.module.video.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.authorArticleCoroutine
import app.data.repository.deleteAttentionCoroutine
import app.data.repository.infoHomePageCoroutine
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import com.module.cms.ui.cmsFollow

class VideoIndexViewModel : BaseViewModel() {

    /** A page of videos: the author's when [authorId] is set, otherwise the channel [columnType]'s. */
    fun loadPage(page: Int, columnType: Long, authorId: Long): LiveData<DataPage<CmsBean>> = launchLiveData {
        // An authorId of 0 means there is no author. For example, authorId 0 with columnType 5
        // loads that channel's page, while authorId 42 fetches that author's items of type 2, 20
        // per page, and ignores columnType.
        if (authorId != 0L) authorArticleCoroutine(authorId, VIDEO_TYPE, page, PAGE_SIZE) else infoHomePageCoroutine(page, columnType)
    }

    fun followUser(uid: String, error: (Exception) -> Unit): LiveData<CommonBean<String>> =
        requestLiveData(error) { cmsFollow(uid) }

    fun unfollowUser(uid: String, error: (Exception) -> Unit): LiveData<CommonBean<String>> =
        requestLiveData(error) { deleteAttentionCoroutine(uid) }

    companion object {
        private const val VIDEO_TYPE = 2
        private const val PAGE_SIZE = 20
    }
}
