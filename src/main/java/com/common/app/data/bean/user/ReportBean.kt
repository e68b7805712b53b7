package com.common.app.data.bean.user

/**
 * 埋点上报事件
 */
class ReportBean(
    val event: String = "",
    val params: String? = null,
    val time: Long = 0
)
