package com.common.app.data.bean.live

/**
 * 我的赛事预约
 */
class ReservesBean(
    val matchId: Long = 0,
    val sportId: Int = 0,
    val match_start_time: Long = 0,
    val match_type_name: String? = null,
    val home_team_name: String? = null,
    val home_logo: String? = null,
    val away_team_name: String? = null,
    val away_logo: String? = null,
    val anchorNums: Int = 0,
    val anchors: List<ReservesAnchor>? = null
)
