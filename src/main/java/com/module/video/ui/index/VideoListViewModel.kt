/*
 * Loads one page of a channel's videos for the list base class and reports whether more pages
 * follow.
 */
package com.module.video.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.infoHomePageCoroutine
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class VideoListViewModel : ListViewModel<CmsBean>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<CmsBean>> = launchLiveData {
        // param must be a Long channel id; any other type throws ClassCastException here.
        val result = infoHomePageCoroutine(page, param as Long)
        ListCommon<CmsBean>().apply {
            data = result.rows
            // With pages 5 and page 4 hasMore is true; with page 5 it is false.
            hasMore = result.pages > result.page
        }
    }
}
