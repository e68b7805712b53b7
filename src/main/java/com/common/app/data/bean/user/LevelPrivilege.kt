package com.common.app.data.bean.user

/**
 * 等级特权：type 0图标 1等级标识 2头像框
 */
class LevelPrivilege(
    val type: Int = 0,
    val iconUrl: String? = null,
    val content: String? = null
)
