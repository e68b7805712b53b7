/*
 * Pages an expert's plans for one league, 20 per page, taking its filters from a map param. The
 * response's ext totals are posted on the event bus, so another view on the same page can show
 * them without sharing this list's LiveData.
 */
package com.module.nuggets.ui.home.league

import androidx.lifecycle.LiveData
import app.data.repository.getLeagueRecordExpertDetail
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.LeagueNumberInfo
import com.jeremyliao.liveeventbus.LiveEventBus

class LeagueRecordDetailExpertViewModel : ListViewModel<PlanExpert>() {

    /** [param] holds "expertId", "leagueId" and "userId"; the page's totals go out on "key_league_record_top_info". */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PlanExpert>> = launchLiveData {
        // A param that is not a map falls back to an empty map, so all three ids are sent as null.
        val map = param as? Map<*, *> ?: emptyMap<String, String?>()
        val result = getLeagueRecordExpertDetail(PAGE_SIZE, page, map["expertId"] as? String, map["leagueId"] as? String, map["userId"] as? String)
        result.ext?.let { LiveEventBus.get("key_league_record_top_info", LeagueNumberInfo::class.java).post(it) }
        val rows = result.rows.orEmpty()
        ListCommon<PlanExpert>().apply {
            data = rows
            // A full page means more may follow. For example, 20 rows keep paging on and 19 rows
            // end it, so a last page of exactly 20 costs one extra empty request.
            hasMore = rows.size >= PAGE_SIZE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
