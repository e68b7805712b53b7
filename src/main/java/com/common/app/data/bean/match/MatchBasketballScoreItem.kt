package com.common.app.data.bean.match

/**
 * 一节比分：team1 主队，team2 客队
 */
class MatchBasketballScoreItem(
    val team1: Int? = null,
    val team2: Int? = null
)
