package com.common.app.data.bean.live

/**
 * 宝箱：status 1 倒计时中 3 可领取 4 已领取；countdown 秒；giftType 3 礼物入背包
 */
class TreasureBox(
    val index: Int = 0,
    var status: Int = 0,
    val countdown: Long = 0,
    val giftType: Int = 0,
    val giftName: String? = null,
    val giftPic: String? = null
)
