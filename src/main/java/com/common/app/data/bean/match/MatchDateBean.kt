package com.common.app.data.bean.match

import java.util.Date

/**
 * 赛程日期选择项
 */
class MatchDateBean(
    val date: Date? = null,
    var selected: Boolean = false
)
