/*
 * One flat extension record shared by every chat message kind: each kind fills only its own group
 * of fields, and the rest keep their defaults. Only level is a constructor parameter.
 */
package com.common.app.data.bean.live

/**
 * 聊天消息扩展字段（礼物、红包、禁言踢人、方案、粉丝勋章等）
 */
class ExtBean(
    var level: Int = 0
) {
    /**
     * roomId, onlyList, level, nickName, anchorNickName and redPacketId are var and can change
     * after parsing; all other fields are read-only.
     */
    var roomId: Long = 0
    var onlyList: Boolean = false
    val textColor: String? = null
    val fansBadgeLevel: String? = null
    val fansBadgeName: String? = null
    val userNobilityLevel: String? = null

    val giftId: Long = 0
    val giftName: String? = null
    val giftQuantity: Int = 0
    val userNickName: String? = null
    val userHead: String? = null

    val optType: Int = 0
    val userName: String? = null
    val reason: String? = null
    val forbidType: String? = null
    val timeOut: Long = 0

    val message: String? = null
    val planId: Long = 0
    val sportType: Int = 0

    var nickName: String? = null
    var anchorNickName: String? = null
    var redPacketId: Long = 0
    val sendNickName: String? = null
    val amount: String? = null
    val nobilityLevel: Int = 0
    val uid: String = ""
}
