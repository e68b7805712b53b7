package com.dalvito.bean

/**
 * 联赛战绩：total 场中 hitNum，rate 命中率
 */
class LeagueItem(
    val leagueId: String? = null,
    val leagueName: String? = null,
    val userId: String? = null,
    val total: Int = 0,
    val hitNum: Int = 0,
    val rate: Int = 0
)
