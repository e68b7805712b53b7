/*
 * A search hit for one match; the companion turns hits into SaichengBean rows.
 */
package com.common.app.data.bean.match

/**
 * 搜索到的赛事
 */
class SearchSaiCheng(
    val matchId: Long = 0,
    val sportId: Int = 0,
    val matchTime: Long = 0,
    val status: Int = 0,
    val leagueName: String? = null,
    val leagueColor: String? = null,
    val homeName: String? = null,
    val awayName: String? = null,
    val homeLogo: String? = null,
    val awayLogo: String? = null,
    val homeScore: Int = 0,
    val awayScore: Int = 0
) {
    companion object {
        /**
         * Maps each hit one to one and keeps the order; an empty input gives an empty list.
         * sportId goes into type, matchTime fills both matchTime and startTime, and the logos go
         * to iconZhu and iconKe. Every other SaichengBean field keeps its default, so cards,
         * corners and quarter scores are 0 (basketHost2 is 0 - 0) and anchorList is empty.
         */
        fun getSaiChengBean(list: List<SearchSaiCheng>): List<SaichengBean> = list.map {
            SaichengBean(
                matchId = it.matchId,
                matchTime = it.matchTime,
                leagueName = it.leagueName,
                homeName = it.homeName,
                awayName = it.awayName,
                leagueColor = it.leagueColor,
                status = it.status,
                homeScore = it.homeScore,
                awayScore = it.awayScore,
                iconZhu = it.homeLogo,
                iconKe = it.awayLogo,
                type = it.sportId,
                startTime = it.matchTime
            )
        }
    }
}
