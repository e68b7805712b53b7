package com.common.app.data.bean.user

/**
 * 专家认证状态：1 已认证
 */
class VerifyExpertStatus(
    val status: Int = 0
)
