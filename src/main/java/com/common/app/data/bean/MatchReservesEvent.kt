package com.common.app.data.bean

/**
 * 预约赛事开播提醒
 */
class MatchReservesEvent(
    val matchId: Long = 0,
    val sportId: Int = 0,
    val homeTeamName: String? = null,
    val homeLogo: String? = null,
    val awayTeamName: String? = null,
    val awayLogo: String? = null
)
