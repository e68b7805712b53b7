/*
 * Loads an expert's league statistics for the league info list. The page number is ignored, and
 * one fetch keyed by the expertId of the param supplies the whole list. param must be a NugParam,
 * or the cast fails.
 */
package com.module.nuggets.ui.home.league

import androidx.lifecycle.LiveData
import app.data.repository.expertRecordByWinRateCoroutine
import com.common.app.data.bean.NugParam
import com.common.app.data.bean.nuggets.ExpertLeagueTotal
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class LeagueInfoViewModel : ListViewModel<ExpertLeagueTotal>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<ExpertLeagueTotal>> =
        launchLiveData { expertRecordByWinRateCoroutine((param as NugParam).expertId) }
}
