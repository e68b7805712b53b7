package com.common.app.data.bean.match

/**
 * 文字直播：team 0 中立 1 主队 2 客队；section 节次；team1/team2 当时主/客比分
 */
class MatchLiveForWords(
    val typeId: Int = 0,
    val cnText: String = "",
    val team: Int = 0,
    val section: String = "",
    val time: String? = null,
    val team1: String? = null,
    val team2: String? = null
)
