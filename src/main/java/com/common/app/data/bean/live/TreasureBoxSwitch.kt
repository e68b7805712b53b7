package com.common.app.data.bean.live

/**
 * 宝箱功能开关：1 开
 */
class TreasureBoxSwitch(
    val status: Int = 0
)
