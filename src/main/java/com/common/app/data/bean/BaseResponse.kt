package com.common.app.data.bean

/**
 * 接口通用外层，只取状态码与提示
 */
class BaseResponse(
    val code: Int = 0,
    val msg: String? = null
)
