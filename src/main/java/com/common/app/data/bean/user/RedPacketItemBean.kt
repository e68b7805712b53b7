/*
 * remainingTime and attention are mutable; isAttention_2 reads attention and is true only when it
 * equals 1.
 */
package com.common.app.data.bean.user

/**
 * 直播间红包：underConditions 1关注 2打赏 0无条件；remainingTime 为开抢剩余秒数
 */
class RedPacketItemBean(
    val id: Long = 0,
    val headIcon: String? = null,
    val nickname: String? = null,
    val nobilityLevel: Int = 0,
    val levelId: Int = 0,
    var remainingTime: Long = 0,
    val underConditions: Int = 0,
    var attention: Int = 0
) {
    val isAttention_2: Boolean get() = attention == 1
}
