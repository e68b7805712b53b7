package com.dalvito.bean

/**
 * 专家擅长的联赛及命中率
 */
class AdeptLeague(
    val leagueName: String? = null,
    val leagueColor: String? = null,
    val rate: String? = null
)
