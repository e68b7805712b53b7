package com.common.app.data.bean.live

/**
 * 活动悬浮窗配置
 */
class FloatWindowConfig(
    val logoUrl: String? = null,
    val linkUrl: String? = null
)
