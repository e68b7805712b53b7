package com.common.app.data.bean.user

/**
 * 资产流水
 */
class FlowingWater(
    val category: String = "",
    val subCategory: String? = null,
    val anchorNickName: String = "",
    val orderNo: String? = null,
    val createTime: String? = null,
    val amount: String = ""
)
