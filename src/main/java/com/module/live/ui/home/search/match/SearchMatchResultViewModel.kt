/*
 * Pages match search results by keyword and regroups each page into adapter items with
 * SearchSaiCheng.getSaiChengBean.
 */
package com.module.live.ui.home.search.match

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.match.SearchSaiCheng
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class SearchMatchResultViewModel : ListViewModel<MultiItemEntity>() {

    /** param is the search keyword. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MultiItemEntity>> = launchLiveData {
        // A null record list becomes an empty one, so the conversion and the size check always get
        // a list.
        val matches = MatchApi.searchMatch(param.toString(), page, PAGE_SIZE).records ?: emptyList()
        ListCommon<MultiItemEntity>().apply {
            data = SearchSaiCheng.getSaiChengBean(matches)
            // Paging counts the raw matches, not the regrouped items.
            hasMore = matches.size >= PAGE_SIZE
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
