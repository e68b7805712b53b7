package com.common.app.data.bean

/**
 * 直播榜单
 */
class RankingData(
    val list: List<Ranking> = emptyList()
)
