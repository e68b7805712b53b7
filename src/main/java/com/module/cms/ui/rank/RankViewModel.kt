/*
 * Loads the ranking page by page for a list screen, and puts each page's rules and issues into
 * rankData.
 */
package com.module.cms.ui.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.getRankList
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicRankExt
import com.dalvito.bean.DynamicUser

class RankViewModel : ListViewModel<DynamicUser>() {

    class RequestBean(var classCode: Int? = null, var dateStr: String? = null, var timeType: Int? = null) : java.io.Serializable

    /** The rules and issues that come with each page of the ranking. */
    val rankData = MutableLiveData<DynamicRankExt>()

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        // Any param that is not a RequestBean, null included, means no class, date or time filter.
        val request = param as? RequestBean ?: RequestBean()
        val result = getRankList(PAGE_SIZE, page, request.classCode, request.dateStr, request.timeType)
        // A page without ext keeps the last value in rankData.
        result.ext?.let { rankData.value = it }
        val rows = result.rows.orEmpty()
        ListCommon<DynamicUser>().apply {
            data = rows
            // Fewer than 20 rows ends paging.
            hasMore = rows.size >= PAGE_SIZE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
