/*
 * Holds one gift, or one entry in the gift and announcement effect queue. The constructor sets
 * only the type, avatar, title and the nobility and red-packet payloads. The other fields are
 * either mutable vars filled in after creation or values fixed at their defaults. Explicit
 * Java-style getters sit beside the Kotlin properties, and JvmName renames the property accessors
 * so that both can exist.
 */
package com.common.app.data.bean

import com.common.app.data.bean.live.LiveAnnouncement
import com.common.app.data.bean.live.RedPacketMessage

/**
 * 礼物，也用作礼物/公告动效队列里的一条消息。
 * giftType：1 大礼物 3 全屏广播 4 系统通知 5 开通贵族 6/7 贵族坐骑 8 聊天室贵族 9 专家计划 12 领取红包
 */
class SendGiftBean(
    giftType: Int = 0,
    type: Int = giftType,
    userImage: String? = null,
    title: String? = null,
    nobilityMessage: NobilityMessage? = null,
    redPacketMessage: RedPacketMessage? = null
) {
    /**
     * Takes the constructor's type, which defaults to giftType: SendGiftBean(giftType = 3) stores
     * 3, while SendGiftBean(giftType = 1, type = 5) stores 5.
     */
    var giftType: Int = type

    @get:JvmName("idValue")
    val id: Long = 0

    var giftId: Long = 0

    @get:JvmName("giftNameValue")
    var giftName: String? = null

    @get:JvmName("giftIconValue")
    val giftIcon: String? = null

    /**
     * Private, so callers can read it only through getGiftTag().
     */
    private val giftTag: String = ""

    @get:JvmName("giftAnimationValue")
    var giftAnimation: String? = null

    val giftSelectionAnimation: String? = null

    val giftShowTime: Long? = null

    @get:JvmName("purchasePriceValue")
    val purchasePrice: Long = 0

    /**
     * Private, so callers can read it only through getRenums().
     */
    private val renums: Int = 0

    @get:JvmName("isVipValue")
    val isVip: Boolean = false

    val isBigGift: Boolean = false

    val isLarge: Boolean = false

    val amountDictionary: List<Int>? = null

    @get:JvmName("isSelectedValue")
    @set:JvmName("setSelectedValue")
    var isSelected: Boolean = false

    var play: Boolean = false

    var userName: String = ""

    var userImage: String? = userImage

    var userNobilityLevel: Int = 0

    var sendGiftSize: Int = 0

    var title: String? = title

    var liveAnnouncement: LiveAnnouncement? = null

    var presentImageUrl: String? = null

    val giftReceiveNickName: String? = null

    val jumpType: Int = -1

    val nobleNotice: NobilityMessage? = nobilityMessage

    val redPacketNotice: RedPacketMessage? = redPacketMessage

    /** 同一用户连送同一礼物时合并显示所用的 key */
    val cacheFindKey: String get() = "${userName}_$giftId"

    fun getId(): Long = id

    fun getGiftName(): String? = giftName

    fun getGiftIcon(): String? = giftIcon

    fun getGiftTag(): String = giftTag

    fun getGiftAnimation(): String? = giftAnimation

    fun getPurchasePrice(): Long = purchasePrice

    fun getRenums(): Int = renums

    fun isVip(): Boolean = isVip

    fun isPlay(): Boolean = play

    fun isSelected(): Boolean = isSelected

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
