package com.common.app.data.bean.nuggets

/**
 * 专家联赛战绩统计
 */
class ExpertLeagueTotal(
    val leagueName: String? = null,
    val leagueColor: String? = null,
    val total: Int = 0,
    val hitNum: Int = 0,
    val rate: String? = null
)
