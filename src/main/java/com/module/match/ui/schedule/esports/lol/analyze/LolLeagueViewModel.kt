/*
 * Backs the league statistics screen: getTitles gives its 15 column labels and loadContent returns
 * a LiveData of a ListCommon holding its rows.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import androidx.lifecycle.LiveData
import com.common.app.data.bean.esports.DataDetail
import app.data.repository.MatchApi
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class LolLeagueViewModel : BaseViewModel() {

    /**
     * Order matters: these fifteen labels line up one to one with the fifteen figures that follow
     * the image and name in each DataDetail built below.
     */
    fun getTitles() = listOf(
        "胜率", "场均时长", "场均KDA", "一血率", "一塔率", "首大龙率", "首小龙率", "分均经济",
        "分均补刀", "分均输出", "场均推塔", "场均大龙", "大龙控制率", "场均小龙", "小龙控制率"
    )

    fun loadContent(matchId: Long): LiveData<ListCommon<DataDetail>> = requestLiveData<ListCommon<DataDetail>> {
        MatchApi.getLolLeagueData(matchId)
        val dataDetails = mutableListOf<DataDetail>()
        repeat(20) {
            dataDetails += DataDetail(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "EDG", "100%", "10'30''", "5.0", "33%", "66%",
                "40%", "80%", "2100", "36.1",
                "2800", "8.9", "1", "60%",
                "3", "45%"
            )
        }

        // The ListCommon is the lambda's last expression, so it is the value the block hands to
        // requestLiveData.
        ListCommon<DataDetail>().apply {
            data = dataDetails
        }
    }
}
