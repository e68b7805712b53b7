package com.common.app.data.bean.match

import androidx.annotation.DrawableRes

/**
 * 足球关键事件：type 1 主队 2 客队；typeId 事件类型；time 秒；state 1 上半场 2 下半场
 */
class FootballEventBean(
    val type: Int = 0,
    val typeId: Int = 0,
    val typeName: String = "",
    val time: Int = 0,
    val state: Int = 0,
    val player1: String? = null,
    val player2: String? = null,
    val bifen: String? = null,
    @DrawableRes var resource: Int = 0
)
