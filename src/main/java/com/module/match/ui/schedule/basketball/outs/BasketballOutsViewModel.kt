/*
 * Loads basketball match-detail data into LiveData: the score-difference series together with team
 * stats, and the text commentary. Raw response fields are re-read through a JSON round trip into
 * typed beans. Commentary rows are positional arrays that are mapped into MatchLiveForWords.
 */
package com.module.match.ui.schedule.basketball.outs

import androidx.lifecycle.LiveData
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.data.repository.MatchApi
import com.common.app.data.bean.match.BasketBallDiffItem
import com.common.app.data.bean.match.MatchBasketballTeamStat
import com.common.app.data.bean.match.MatchLiveForWords
import com.google.gson.reflect.TypeToken
import com.module.match.ui.schedule.detail.MatchDetailViewModel

/** 篮球赛况：分差走势各点与两队技术统计（teamStatics 的第一项） */
class BasketballOutsData(val scoreDiff: List<BasketBallDiffItem>, val teamStat: MatchBasketballTeamStat?)

class BasketballOutsViewModel : MatchDetailViewModel() {

    fun getMatchOuts(matchId: Long): LiveData<BasketballOutsData> = launchLiveData {
        val bean = MatchApi.getMatchBasketballOuts(matchId).data
        // scoreDiff is serialized and parsed back as List<BasketBallDiffItem>. A null bean or
        // field becomes an empty list, and a null parse result falls back to empty when the result
        // is built.
        val diff = JsonUtils.fromJson<List<BasketBallDiffItem>>(JsonUtils.toJson(bean?.scoreDiff ?: emptyList<Any>()),
            object : TypeToken<List<BasketBallDiffItem>>() {}.type)
        // Only the first teamStatics entry is used; with no entries, stat is null.
        val stat = bean?.teamStatics?.firstOrNull()?.let { JsonUtils.fromJson(JsonUtils.toJson(it), MatchBasketballTeamStat::class.java) }
        BasketballOutsData(diff ?: emptyList(), stat)
    }

    /**
     * A null response body gives an empty list. Missing columns in a short row reach parseValue
     * and toInt as null through getOrNull.
     */
    fun getLiveWords(matchId: Long): LiveData<List<MatchLiveForWords>> = launchLiveData {
        // Each row: section, time, text, team (0 none, 1 home, 2 away), home score, away score.
        (MatchApi.getMatchBasketballTextLive(matchId).data ?: emptyList()).map { row ->
            MatchLiveForWords(cnText = AppUtils.parseValue(row.getOrNull(2)), team = AppUtils.toInt(row.getOrNull(3)), section = AppUtils.parseValue(row.getOrNull(0)),
                time = AppUtils.parseValue(row.getOrNull(1)), team1 = AppUtils.parseValue(row.getOrNull(5)), team2 = AppUtils.parseValue(row.getOrNull(4)))
        }
    }
}
