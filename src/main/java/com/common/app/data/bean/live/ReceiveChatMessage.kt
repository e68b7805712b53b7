/*
 * A mutable holder for one received live-room chat message, whose text is split into head, body
 * and end parts, each with its own color, alongside bitmaps, click flags, spacing, and user, room,
 * gift and red packet fields. Every field has a default, so an instance is usable right after
 * construction and callers set only what they need.
 */
package com.common.app.data.bean.live

import android.graphics.Bitmap
import app.image.loader.ViewUtils
import java.util.LinkedHashMap

class ReceiveChatMessage {
    var headBitmap: Bitmap? = null
    /**
     * Being a LinkedHashMap, bitmaps iterate in insertion order, and putting an existing key
     * replaces its bitmap without moving it.
     */
    var iconList: LinkedHashMap<Int, Bitmap> = LinkedHashMap()
    var lastBitmap: Bitmap? = null
    var messageBody = ""
    var messageEnd = ""
    var messageHead = ""
    var messageId = ""
    var messageType = 0
    var msgType = 0
    var userNobilityLevel = 0
    var username = ""

    var isAnchor = false
    var isMe = false
    var itemBackgroundRes = 0
    var colorHead = "#FFFFFF"
    var colorBody = "#FFFFFF"
    var colorEnd = "#FEAC07"
    var textSize: Float = 12f
    /**
     * Margins and paddings hold ViewUtils.dpToPx results, computed once per instance at
     * construction.
     */
    var marginStart: Int = ViewUtils.dpToPx(10)
    var marginEnd: Int = ViewUtils.dpToPx(10)
    var marginTop: Int = ViewUtils.dpToPx(3)
    var marginBottom: Int = ViewUtils.dpToPx(3)
    var paddingLeft: Int = ViewUtils.dpToPx(0)
    var paddingRight: Int = ViewUtils.dpToPx(0)
    var paddingTop: Int = ViewUtils.dpToPx(2)
    var paddingBottom: Int = ViewUtils.dpToPx(2)

    var headImg: String = ""
    var presentCartoonUrl: String = "" // 豪华礼物动画
    var presentImageUrl: String = ""

    var horseName: String = ""
    var message: String = ""
    var userId: String = ""
    var uid: String = ""
    var roomId: String = ""
    var giftNumber = 0
    var giftUrl: String = ""
    var redPacketId: Long = 0
    var err: String = ""
    var isEndClick = false
    /**
     * By default only the head part is clickable.
     */
    var isHeadClick = true
    var isBodyClick = false
    var level = 0
    var ext: ExtBean? = null

    companion object {
        /**
         * All TYPE_ and ICON_ values are distinct.
         */
        const val TYPE_TEXT = 0 // 文字聊天
        const val TYPE_JOIN = 1 //入场
        const val TYPE_LOG = 2
        const val ICON_ORDER_SYSTEM_NOTICE = 3
        const val ICON_ORDER_LEVEL = 4
        const val ICON_LAST = 5
        const val ICON_AVATAR = 6
        const val ICON_NOBILITY = 7
        const val TYPE_SYSTEM = 9 //系统通知
        const val ICON_FANS_BADGE = 10 //用户自定义粉丝勋章
        const val ICON_ANCHOR = 11
        const val TYPE_RED_PACKET_SYS = 12 //红包信息提示
        const val TYPE_PLAN = 62
    }

}
