package com.common.app.data.bean.cms

/**
 * 举报理由
 */
class ReportType(
    val id: Long = 0,
    val name: String = ""
)
