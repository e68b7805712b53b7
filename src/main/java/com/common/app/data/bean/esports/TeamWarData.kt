package com.common.app.data.bean.esports

/**
 * 战队近期对战数据
 */
class TeamWarData(
    val date: String,
    val opponent: String,
    val duration: String,
    val score: String,
    val isFirstBlood: Boolean,
    val isFirstTenKill: Boolean,
    val isWin: Boolean
)
