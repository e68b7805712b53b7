/*
 * Pages one author's articles or videos, taking the author id and content type from a CmsParam.
 */
package com.module.cms.ui.account

import androidx.lifecycle.LiveData
import app.data.repository.authorArticleCoroutine
import com.common.app.data.bean.CmsParam
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class InfoViewModel : ListViewModel<CmsBean>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<CmsBean>> = launchLiveData {
        // The cast throws ClassCastException if param is not a CmsParam, null included.
        val cmsParam = param as CmsParam
        val result = authorArticleCoroutine(cmsParam.authorId, cmsParam.infoType, page, PAGE_SIZE)
        ListCommon<CmsBean>().apply {
            data = result.rows
            // There are more pages while the total page count exceeds the current page. For
            // example, with 3 pages, page 2 gives true and page 3 gives false.
            hasMore = result.pages > result.page
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
