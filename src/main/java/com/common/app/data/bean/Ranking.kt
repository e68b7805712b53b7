/*
 * Holds one entry of a live ranking list. Every field except attentionStatus is either a val or
 * has a private setter, so attentionStatus is the only field other code can change.
 */
package com.common.app.data.bean

/**
 * 直播榜单实体类
 */
class Ranking {
    /**
     * 是否关注状态（0-未关注，1-已关注）
     */
    var attentionStatus = 0

    /**
     * 直播状态（0-未直播，1-直播中）
     */
    var liveStatus = 0
        private set
    /**
     * 主播userid
     */
    val anchorUid: String = ""

    /**
     * uid
     */
    val uid: String = ""

    /**
     * 直播间id
     */
    val roomId: String = ""

    /**
     * 昵称
     */
    val nickname: String = ""

    /**
     * 头像
     */
    val headImage: String = ""

    /**
     * 粉丝数量
     */
    var fans = 0
        private set

    /**
     * 财富等级
     */
    var level = 0
        private set

    /**
     * 贵族等级
     */
    var nobilityLevel = 0
        private set

    /**
     * 财富积分
     */
    var score: Long = 0
        /**
         * This is a Long, while the other counters are Int.
         */
        private set

    /**
     * 用户ID
     */
    val aidLong: String = ""
}
