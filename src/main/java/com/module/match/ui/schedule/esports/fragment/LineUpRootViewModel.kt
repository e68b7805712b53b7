/*
 * Fetches a match's line-up details as LiveData, with a null response body becoming an empty list.
 */
package com.module.match.ui.schedule.esports.fragment

import androidx.lifecycle.LiveData
import app.data.repository.MatchApi
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.base.app.viewmodel.BaseViewModel

class LineUpRootViewModel : BaseViewModel() {

    fun getDetail(matchId: Long): LiveData<List<LineUpDetail>> = launchLiveData {
        MatchApi.getEcLine(matchId).data ?: emptyList()
    }
}
