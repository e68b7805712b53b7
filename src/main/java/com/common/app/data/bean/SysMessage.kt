package com.common.app.data.bean

/**
 * 系统消息：type 3 为充值到账，optType 区分具体业务
 */
class SysMessage(
    val type: Int = 0,
    val optType: Int = 0,
    val remark: String? = null,
    val userId: String? = null
)
