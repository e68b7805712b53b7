package com.dalvito.bean

/**
 * 联赛战绩头部：近 20 场 n20M 中 n20N，推荐 total 场 numM 中 numN
 */
class LeagueNumberInfo(
    val winRate: Int? = null,
    val n20M: Int = 0,
    val n20N: Int = 0,
    val total: Int = 0,
    val numM: Int = 0,
    val numN: Int = 0
)
