/*
 * Pages anchor search results by keyword and sends follow and unfollow requests for the anchor
 * tab, passing failures to the caller's callback.
 */
package com.module.live.ui.home.search.anchor

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

open class SearchAnchorResultViewModel : ListViewModel<SearchAnchorResult>() {

    /** param is the search keyword. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<SearchAnchorResult>> = launchLiveData {
        val anchors = LiveApi.searchAnchor(param.toString(), page, PAGE_SIZE).records
        ListCommon<SearchAnchorResult>().apply {
            data = anchors
            // A page of fewer than 20 items, or a null list, is treated as the last page.
            hasMore = (anchors?.size ?: 0) >= PAGE_SIZE
        }
    }

    /**
     * Exceptions from the request go to the error callback supplied by the caller.
     */
    fun follow(anchorUid: Long, error: (Exception) -> Unit): LiveData<Any> =
        launchWithError(error) { LiveApi.attentions(anchorUid) }

    fun cancelFollow(anchorUid: Long, error: (Exception) -> Unit): LiveData<Any> =
        launchWithError(error) { LiveApi.cancelAttentions(anchorUid) }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
