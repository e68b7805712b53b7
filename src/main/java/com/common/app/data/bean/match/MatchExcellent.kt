package com.common.app.data.bean.match

/**
 * 精选赛事列表
 */
class MatchExcellent(
    val list: List<Excellent> = emptyList()
)
