package com.module.match.ui.schedule.basketball.outs

import androidx.lifecycle.LiveData
import app.base.text.JsonUtils
import app.data.repository.MatchApi
import com.common.app.data.bean.match.MatchBasketballOutsBean
import com.common.app.data.bean.match.MatchLiveForWords
import com.google.gson.reflect.TypeToken
import com.module.match.ui.schedule.detail.MatchDetailViewModel

class BasketballOutsViewModel : MatchDetailViewModel() {

    fun getMatchOuts(matchId: Long): LiveData<MatchBasketballOutsBean> = launchLiveData {
        MatchApi.getMatchBasketballOuts(matchId).data
    }

    fun getLiveWords(matchId: Long): LiveData<List<MatchLiveForWords>> = launchLiveData {
        val rows = MatchApi.getMatchBasketballTextLive(matchId).data ?: return@launchLiveData emptyList()
        JsonUtils.fromJson<List<MatchLiveForWords>>(JsonUtils.toJson(rows), object : TypeToken<List<MatchLiveForWords>>() {}.type)
    }
}
