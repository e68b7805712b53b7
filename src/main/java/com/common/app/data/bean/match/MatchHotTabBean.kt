package com.common.app.data.bean.match

/**
 * 热门赛事分类 tab
 */
class MatchHotTabBean(
    val value: String,
    val text: String,
    val type: Int
)
