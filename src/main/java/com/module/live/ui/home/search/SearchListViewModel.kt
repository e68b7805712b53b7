/*
 * Loads one page of search results for the tab described by Param, calling the plan, live-room or
 * news search by type, and reports more pages while each page comes back full.
 */
package com.module.live.ui.home.search

import androidx.lifecycle.LiveData
import app.data.repository.CmsApi
import app.data.repository.LiveApi
import app.data.repository.NugApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

/**
 * Search results of one kind: plans, live rooms or news (see [SearchListFragment]).
 */
class SearchListViewModel : ListViewModel<Any>() {

    /**
     * The loader casts the list parameter to Param, so any other value throws ClassCastException.
     */
    class Param(val type: Int, val keyword: String)

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<Any>> = launchLiveData {
        val request = param as Param
        val records: List<Any>? = when (request.type) {
            SearchListFragment.TYPE_PLAN -> NugApi.searchPlans(request.keyword, page, PAGE_SIZE).records
            SearchListFragment.TYPE_LIVE -> LiveApi.searchLiveRoom(request.keyword, page, PAGE_SIZE).records
            else -> CmsApi.searchCms(request.keyword, page, PAGE_SIZE).records
        }
        ListCommon<Any>().apply {
            data = records
            // A full page of 20 counts as possibly more. A page of 19, or a null list, ends
            // paging.
            hasMore = (records?.size ?: 0) >= PAGE_SIZE
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
