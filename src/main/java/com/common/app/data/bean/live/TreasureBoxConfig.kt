package com.common.app.data.bean.live

/**
 * 宝箱配置：finishStatus 1 今日已全部领取；waitDrawNum 待领取数
 */
class TreasureBoxConfig(
    val finishStatus: Int = 0,
    val waitDrawNum: Int = 0,
    val configs: MutableList<TreasureBox> = mutableListOf()
)
