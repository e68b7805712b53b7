package com.common.app.data.bean

/**
 * 我的方案/关注列表参数
 */
class NugMyPlanParam(
    val userId: String
)
