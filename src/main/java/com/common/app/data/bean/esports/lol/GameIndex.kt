package com.common.app.data.bean.esports.lol

/**
 * 电竞指数：boxNum 0 为全场，其余为第几局
 */
class GameIndex(
    val matchId: Long = 0,
    val boxNum: Int = 0,
    val companyName: String = "",
    val homeOdds: String? = null,
    val awayOdds: String? = null
)
