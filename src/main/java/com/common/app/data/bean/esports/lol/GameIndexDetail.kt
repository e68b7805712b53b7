package com.common.app.data.bean.esports.lol

/**
 * 电竞指数变化明细
 */
class GameIndexDetail(
    val companyName: String = "",
    val homeTeamName: String = "",
    val awayTeamName: String = "",
    val homeOdds: String? = null,
    val awayOdds: String? = null,
    val changeTime: String? = null
)
