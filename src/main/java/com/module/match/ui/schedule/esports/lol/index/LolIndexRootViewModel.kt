/*
 * Fetches a match's per-company odds list as LiveData; a null response body yields an empty list.
 */
package com.module.match.ui.schedule.esports.lol.index

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.base.app.viewmodel.BaseViewModel

class LolIndexRootViewModel : BaseViewModel() {

    fun getGameIndexList(matchId: Long): LiveData<List<GameIndex>> = launchLiveData {
        MatchApi.getIndex(matchId).data ?: emptyList()
    }
}
