package com.common.app.data.bean

/**
 * 资产明细参数：inOutType 1 支出 0 收入
 */
class UserParam(
    val assetsType: Int,
    val inOutType: Int
)
