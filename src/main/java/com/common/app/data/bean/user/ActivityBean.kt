package com.common.app.data.bean.user

/**
 * 活动中心条目
 */
class ActivityBean(
    val id: Long = 0,
    val title: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null
)
