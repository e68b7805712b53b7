package com.common.app.data.bean.user

/**
 * 详情页tab模块配置，id 为模块编号
 */
class DisplayModule(
    val id: Int = 0
)
