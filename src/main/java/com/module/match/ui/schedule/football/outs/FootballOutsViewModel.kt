package com.module.match.ui.schedule.football.outs

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class FootballOutsViewModel : BaseViewModel() {

    fun getFootballOuts(matchId: Long): LiveData<ListCommon<List<Any>>> = launchLiveData {
        MatchApi.getFootballOuts(matchId)
    }

    fun getFootballChartData(matchId: Long): LiveData<ListCommon<List<Any>>> = launchLiveData {
        MatchApi.getFootballChartData(matchId)
    }
}
