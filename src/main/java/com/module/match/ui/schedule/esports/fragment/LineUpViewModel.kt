/*
 * Backs the line-up screen of an esports match by loading the game detail and turning team and
 * hero records into chart and list models. getDetail wraps the MatchApi call in launchLiveData
 * and, when the response has no data, emits an empty GameDetail with box set to 0. The other
 * methods are pure converters: team scores become six radar points, and per-hero records become
 * progress bars or ranking rows. testRateData returns a fixed ten-item list in the same HeroData
 * shape as initRateData.
 */
package com.module.match.ui.schedule.esports.fragment

import androidx.lifecycle.LiveData
import com.common.app.data.bean.esports.HeroRateBean
import com.common.app.data.bean.esports.RateBean
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.app.data.bean.esports.lol.LineUpDetail
import app.data.repository.MatchApi
import com.common.base.app.viewmodel.BaseViewModel
import com.github.mikephil.charting.data.RadarEntry
import com.module.match.ui.schedule.esports.view.HeroData

class LineUpViewModel :BaseViewModel() {

    fun getDetail(matchId: Long): LiveData<Any> = launchLiveData {
        // A null payload still produces a value, so observers always get a GameDetail. The
        // fallback is marked by box = 0.
        MatchApi.instance.getGameDetail(matchId).data ?: GameDetail().apply {
            box = 0
        }
    }

    /**
     * The entries carry no axis labels, so list order alone pairs each value with a chart axis.
     * The order is outbreak, late, advance, wild, wander, control, and the chart's labels must
     * follow it.
     */
    fun getRadarData(teamScore: LineUpDetail.GameTeamScoreVO): ArrayList<RadarEntry> {
        val entries = arrayListOf<RadarEntry>()
        entries.add(RadarEntry(teamScore.abilityOutbreak.toFloat()))
        entries.add(RadarEntry(teamScore.abilityLate.toFloat()))
        entries.add(RadarEntry(teamScore.abilityAdvance.toFloat()))
        entries.add(RadarEntry(teamScore.abilityWild.toFloat()))
        entries.add(RadarEntry(teamScore.abilityWander.toFloat()))
        entries.add(RadarEntry(teamScore.abilityControl.toFloat()))
        return entries
    }

    // 英雄胜率列表
    fun initRateData(data: List<LineUpDetail.GameMatchTeamHeroVO>?): MutableList<HeroData> {
        // If data is null, the result is an empty list.
        val dataList = mutableListOf<HeroData>()
        data?.forEach { vo ->
            val headUrl = vo.logo
            val isHome = vo.isHome == 1
            // winRate arrives as a percentage. For example, 55 becomes 0.55.
            val winRate = vo.winRate.toFloat() / 100
            // Home rows take the complement, so with winRate 55 a home hero uses 0.45 and an away
            // hero uses 0.55.
            val rate = if (isHome) (1 - winRate) else winRate
            // ProgressValue
            val progress = (((rate - 0.4) / 0.2).toFloat())
            dataList.add(HeroData(headUrl, isHome, progress))
        }
        return dataList
    }

    //初始化英雄排行数据
    fun initSortData(data: List<LineUpDetail.GameMatchTeamHeroVO>?): MutableList<HeroRateBean> {
        val sortList = mutableListOf<HeroRateBean>()
        // There is one ranking row per hero, in input order, with no sorting applied. Null input
        // yields an empty list.
        data?.forEach { vo ->
            val headUrl = vo.logo
            val name = vo.name
            // The record is a comma-separated string. An empty string splits into a single empty
            // element, not an empty list.
            val recently = vo.recentlyRecord.split(",").toList()
            // There are three RateBean scopes built the same way: current team, tournament and all
            // teams.
            val heroRate = RateBean(
                winNum = vo.currentTeamWinNum.toInt(),
                playNum = vo.currentTeamNum.toInt(),
                winRate = vo.currentTeamWinRate.toInt()
            )
            val tournamentRate = RateBean(
                winNum = vo.tournamentWinNum.toInt(),
                playNum = vo.tournamentNum.toInt(),
                winRate = vo.tournamentWinRate.toInt()
            )
            val allRate = RateBean(
                winNum = vo.allTeamWinNum.toInt(),
                playNum = vo.allTeamNum.toInt(),
                winRate = vo.allTeamWinRate.toInt()
            )
            val isHome = vo.isHome == 1
            sortList.add(
                HeroRateBean(
                    headUrl, name, recently, heroRate, tournamentRate, allRate, isHome
                )
            )
        }
        return sortList
    }

    //英雄胜率列表
    fun testRateData(): List<HeroData> {
        val dataList = mutableListOf<HeroData>()
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/2000.jpg",
                true,
                0.55f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/3000.jpg",
                false,
                0.55f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/10000.jpg",
                false,
                0.45f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/8000.jpg", true, 0.65f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/21000.jpg",
                true,
                0.58f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/22000.jpg",
                false,
                0.57f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/26000.jpg",
                true,
                0.47f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/40000.jpg",
                false,
                0.56f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/45000.jpg", true, 0.52f
            )
        )
        dataList.add(
            HeroData(
                "https://game.gtimg.cn/images/lol/act/img/skinloading/115000.jpg",
                false,
                0.59f
            )
        )
        return dataList
    }

}
