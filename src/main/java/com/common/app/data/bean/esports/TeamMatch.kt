package com.common.app.data.bean.esports

/**
 * 战队参赛记录
 */
class TeamMatch(
    val leftScore: Int,
    val rightScore: Int,
    val teamLogo: String,
    val teamName: String,
    val leagueName: String,
    val date: String
)
