/*
 * Pages a user's match records in one league and broadcasts the league totals that come with each
 * page.
 */
package com.module.cms.ui.account.record

import androidx.lifecycle.LiveData
import app.data.repository.LeagueRecordDetailFetch
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.LeagueNumberInfo
import com.dalvito.view.dynamic.match.DynamicMatchView
import com.jeremyliao.liveeventbus.LiveEventBus

class LeagueRecordDetailViewModel : ListViewModel<DynamicMatchView.DynamicMatchBean>() {

    /** [param] holds "leagueId" and "targetUserId"; the page's totals go out on "key_league_record_top_info". */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<DynamicMatchView.DynamicMatchBean>> = launchLiveData {
        // A param that is not a map reads as empty, so both ids go out as null instead of failing.
        val map = param as? Map<*, *> ?: emptyMap<String, String?>()
        val result = LeagueRecordDetailFetch(PAGE_SIZE, page, map["leagueId"] as? String, map["targetUserId"] as? String)
        // Posted only when the response carries totals, so observers on this key get one update
        // per page that has them.
        result.ext?.let { LiveEventBus.get("key_league_record_top_info", LeagueNumberInfo::class.java).post(it) }
        val rows = result.rows.orEmpty()
        ListCommon<DynamicMatchView.DynamicMatchBean>().apply {
            data = rows.map { DynamicMatchView.DynamicMatchBean(it) }
            // Only a full page of 20 rows counts as having more, so a last page of exactly 20
            // still reports more.
            hasMore = rows.size >= PAGE_SIZE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
