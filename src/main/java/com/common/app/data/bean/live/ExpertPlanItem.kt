package com.common.app.data.bean.live

/**
 * 专家方案中的一场比赛
 */
class ExpertPlanItem(
    val matchTime: String = "0",
    val tournamentName: String? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null
)
