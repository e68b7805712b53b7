package com.common.app.data.bean

/**
 * 公告
 */
class Announcement(
    val id: Long = 0,
    val content: String? = null
)
