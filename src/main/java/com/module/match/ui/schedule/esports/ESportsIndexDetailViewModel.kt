/*
 * Fetches a match's odds-change history as LiveData, turning a null response body into an empty
 * list.
 */
package com.module.match.ui.schedule.esports

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.app.data.bean.esports.lol.GameIndexDetail
import com.common.base.app.viewmodel.BaseViewModel

class ESportsIndexDetailViewModel : BaseViewModel() {

    fun getIndexDetail(matchId: Long): LiveData<List<GameIndexDetail>> = launchLiveData {
        MatchApi.getIndexDetail(matchId).data ?: emptyList()
    }
}
