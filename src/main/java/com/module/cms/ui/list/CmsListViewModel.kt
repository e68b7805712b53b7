/*
 * Loads one page of a news channel's articles for CmsListFragment.
 */
package com.module.cms.ui.list

import androidx.lifecycle.LiveData
import app.data.repository.cmsListCoroutine
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class CmsListViewModel : ListViewModel<CmsBean>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<CmsBean>> = launchLiveData {
        // param must be the Long channel id; anything else makes the cast throw.
        val list = cmsListCoroutine(param as Long, page, PAGE_SIZE).list
        ListCommon<CmsBean>().apply {
            data = list
            // A full page means more may follow: 20 items sets hasMore, 19 clears it.
            hasMore = list.size >= PAGE_SIZE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
