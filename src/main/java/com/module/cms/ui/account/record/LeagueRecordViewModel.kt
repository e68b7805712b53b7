/*
 * Pages a user's league records for one sport and passes the map entries straight to
 * getLeagueRecordList, whose result is returned unchanged.
 */
package com.module.cms.ui.account.record

import androidx.lifecycle.LiveData
import app.data.repository.getLeagueRecordList
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.LeagueItem

class LeagueRecordViewModel : ListViewModel<LeagueItem>() {

    /** [param] holds "sportId", "userId" and "recordType". */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<LeagueItem>> = launchLiveData {
        // A param that is not a map reads as empty. A missing or non-numeric "sportId" falls back
        // to 1, so "abc" gives sport 1.
        val map = param as? Map<*, *> ?: emptyMap<String, String?>()
        getLeagueRecordList(
            PAGE_SIZE,
            (map["sportId"] as? String)?.toIntOrNull() ?: 1,
            page,
            map["userId"] as? String,
            map["recordType"] as? String
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
