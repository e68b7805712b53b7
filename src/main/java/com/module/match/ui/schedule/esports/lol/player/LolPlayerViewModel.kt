/*
 * Requests chart data for a match and a position index, and exposes the whole response as untyped
 * LiveData rather than its data field.
 */
package com.module.match.ui.schedule.esports.lol.player

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.base.app.viewmodel.BaseViewModel

class LolPlayerViewModel : BaseViewModel() {

    fun getChartData(matchId: Long, position: Int): LiveData<Any> = launchLiveData {
        MatchApi.getMatchPlayer(matchId, position)
    }
}
