package com.common.app.data.bean.bet

/**
 * 榜单期号
 */
class IssueBean(
    val issue: String? = null,
    val dateInfo: String? = null,
    val beginTime: String? = null,
    val endTime: String? = null
)
