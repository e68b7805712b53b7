/*
 * Fetches one match's game detail as LiveData; unlike the list loaders, no empty fallback is
 * applied to a null body.
 */
package com.module.match.ui.schedule.esports.lol.outs

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.base.app.viewmodel.BaseViewModel

class LolOutsRootViewModel : BaseViewModel() {

    fun loadData(matchId: Long): LiveData<GameDetail> = launchLiveData {
        MatchApi.getGameDetail(matchId).data
    }
}
