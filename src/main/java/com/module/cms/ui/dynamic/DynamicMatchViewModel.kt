/*
 * Fetches the match list for the match picker and returns one page of matches, with extra filter
 * data, as LiveData.
 */
package com.module.cms.ui.dynamic

import androidx.lifecycle.LiveData
import app.data.repository.DynamicMatchListFetch
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.DataPage3
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.DynamicMatchExt

class DynamicMatchViewModel : BaseViewModel() {

    /**
     * Always asks for page 1 with up to 100 rows; later pages are never requested.
     */
    fun loadMatches(isExpert: Int, leagueIds: List<Long>?, type: Int?): LiveData<DataPage3<DynamicMatch, DynamicMatchExt>> =
        launchLiveData { DynamicMatchListFetch(isExpert, PAGE_SIZE, leagueIds, 1, type) }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
