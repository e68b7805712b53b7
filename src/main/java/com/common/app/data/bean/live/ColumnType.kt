package com.common.app.data.bean.live

/**
 * 直播首页栏目：matchType 1 足球 2 篮球 3 电竞 100 其他
 */
class ColumnType(
    val matchType: Int = 0,
    val name: String? = null
)
