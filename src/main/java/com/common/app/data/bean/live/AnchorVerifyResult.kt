package com.common.app.data.bean.live

/**
 * 主播认证结果：-1 未到可申请时间 1 审核中 2 已认证
 */
class AnchorVerifyResult(
    val status: Int = 0,
    val applyDateNext: String? = null
)
