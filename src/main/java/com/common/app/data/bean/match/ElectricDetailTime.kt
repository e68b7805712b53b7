package com.common.app.data.bean.match

/**
 * 电竞团战：indexs 为当前第几局
 */
class ElectricDetailTime(
    val indexs: Int = 0
)
