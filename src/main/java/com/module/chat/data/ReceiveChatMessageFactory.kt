/*
 * Turns incoming live-room events into display-ready ReceiveChatMessage rows: chat text, welcome
 * and enter-room notices, announcements, red-packet events, nobility changes and plain text. Each
 * create method starts from a fresh ReceiveChatMessage and fills in head, body and end text. It
 * picks colors from the supplied IChatItemColor and then runs decorating filters, which get both
 * the color and the icon provider. The shared filters list runs its three filters in order: anchor
 * icon, then span building, then remote trailing icon. Some methods use a single filter instead,
 * and the last two text helpers use none. Several methods also change the incoming msg by filling
 * in a default ext or raising a level of 0 to 1, and then share that same ExtBean with the new
 * message.
 */
package com.module.chat.data

import com.common.app.data.bean.NobilityMessage
import com.common.app.data.bean.live.Anchor
import com.common.app.data.bean.live.ExtBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.module.chat.R
import com.module.chat.widget.color.LiveChatColorPanel
import app.image.loader.ViewUtils
import app.base.text.AppUtils
import app.base.text.StringUtils
import app.utils.AppConstants
import app.chat.filter.IChatMessageFilter
import app.chat.filter.FilterEnterRoomMessage
import app.chat.filter.FilterIconAnchor
import app.chat.filter.FilterIconSysNotice
import app.chat.filter.FilterMessageRemoteLastIcon
import app.chat.filter.FilterSpanMessage
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon

object ReceiveChatMessageFactory {


    fun createReceiveMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: ReceiveChatMessage, anchor: Anchor?): ReceiveChatMessage {
        val message = ReceiveChatMessage()

        message.headImg = msg.headImg

        //  房间归属主播的聊天消息
        message.isAnchor = if (msg.userId == "${anchor?.uid}") {
            true
        } else {
            false
        }

        //  用户昵称
        message.messageHead = (msg.username + "：")
        message.messageBody = msg.message
        message.messageEnd = msg.messageEnd
        message.lastBitmap = msg.lastBitmap

        message.itemBackgroundRes = R.drawable.chat_shape_message_bg
        // This runs before the ext default below is applied, so a message without ext passes null
        // to parseNobilityLevel.
        message.userNobilityLevel = StringUtils.parseNobilityLevel(msg.ext?.userNobilityLevel)
        message.colorHead = iChatItemColor.getNobilityHeadColor(message.userNobilityLevel)
        // This writes to the incoming msg, not a copy; afterwards both msg and message point at
        // the same ExtBean.
        if (msg.ext == null) {
            msg.ext = ExtBean(level = 1)
        }
        // The level is floored at 1, so 0 becomes 1 and every other value is left as it is.
        if (msg.ext?.level == 0) {
            msg.ext?.level = 1
        }
        message.ext = msg.ext
        message.userId = msg.userId
        message.colorBody = "#FFFFFF"

        // Filters must run last because they read the head, body, colors and ext set above, and
        // each filter sees the previous one's output.
        for (filter in filters) {
            filter.filterMessage(iChatItemColor, iChatItemIcon, message)
        }
        return message
    }

    fun createEnterRoomWelcomeMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: ReceiveChatMessage, anchor: Anchor?): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.paddingLeft = ViewUtils.dpToPx(8)
        message.paddingRight = ViewUtils.dpToPx(8)


        //  有主播时由主播欢迎，否则显示用户进入房间
        anchor?.let {
            message.messageHead = (" " + anchor.nickname)
            message.messageBody = ("  欢迎@" + msg.username + "进入直播间")
            message.userId = "${anchor.uid}"
        } ?: run {
            message.messageHead = ("欢迎@")
            message.messageBody = (msg.username)
            message.messageEnd = ("进入房间")
            // Here the user id comes from msg.uid, not msg.userId.
            message.userId = (msg.uid)
            message.isBodyClick = true
        }

        message.marginEnd = (0)
        message.marginStart = (0)

        message.headBitmap = msg.headBitmap

        // Only the enter-room filter runs, not the shared filters list.
        filterEnterRoomMessage.filterMessage(iChatItemColor, iChatItemIcon, message)
        return message
    }

    fun createUserEnterRoomMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: ReceiveChatMessage): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.headImg = msg.headImg
        //  用户昵称
        message.messageHead = (msg.username + "：")
        message.messageBody = "进入直播间"
        // The nobility level is copied straight from msg instead of being parsed from ext as in
        // createReceiveMessage.
        message.userNobilityLevel = msg.userNobilityLevel
        message.colorHead = iChatItemColor.getNobilityHeadColor(message.userNobilityLevel)

        message.itemBackgroundRes = R.drawable.chat_shape_message_bg
        message.message = msg.message

        if (msg.ext == null) {
            // The default ext takes msg.level rather than a fixed 1; if that level is 0, the check
            // below raises it to 1.
            msg.ext = ExtBean(level = msg.level)
        }

        if (msg.ext?.level == 0) {
            msg.ext?.level = 1
        }

        message.lastBitmap = msg.lastBitmap
        message.ext = msg.ext
        message.userId = msg.uid

        if (AppConstants.instance.userBean?.uid == msg.uid) {
            message.colorBody = iChatItemColor.getNormalBodyColor()
        } else {
            message.colorBody = iChatItemColor.getNormalBodyColor()
        }

        for (filter in filters) {
            filter.filterMessage(iChatItemColor, iChatItemIcon, message)
        }

        // This runs after the filters, so for any nobility level above 0 it puts back this
        // background even if a filter changed it.
        if (message.userNobilityLevel > 0) {
            message.itemBackgroundRes = R.drawable.chat_shape_message_bg
        }

        return message
    }

    /**
     * 创建一条公告消息
     */
    fun createNotice(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, content: String): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.messageHead = ("公告：")
        message.colorHead = (iChatItemColor.getNoticeHeadColor())
        message.messageBody = content
        message.colorBody = (iChatItemColor.getNoticeBodyColor())
        message.textSize = 12f
        message.marginTop = 0
        // Only span building is applied, so notices get no role icons.
        this.spanFilter.filterMessage(iChatItemColor, iChatItemIcon, message)
        return message
    }

    /**
     * No filter runs, so the message stays as plain head and body text; only the body color source
     * differs from createSystemMessage.
     */
    fun createCommonLogMessage(iChatItemColor: IChatItemColor, content: String): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.messageHead = ("")
        message.messageBody = content
        message.colorBody = (iChatItemColor.getBodyColor())
        return message
    }

    fun createSystemMessage(iChatItemColor: IChatItemColor, content: String): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.messageHead = ("")
        message.messageBody = content
        message.colorBody = (iChatItemColor.getSystemBodyColor())
        return message
    }

    /**
     * The body color is supplied by the caller, while the head color always comes from the local
     * head color.
     */
    fun createLocalMessageSend(iChatItemColor: IChatItemColor, content: String, userName: String, textBodyColor: String): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.messageHead = ("$userName：")
        message.messageBody = content
        message.colorHead = (iChatItemColor.getLocalHeadColor())
        message.colorBody = (textBodyColor)
        return message
    }

    fun createRedPacketSendMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: ReceiveChatMessage): ReceiveChatMessage {
        val message = ReceiveChatMessage()

        // If ext is null, the body and redPacketId stay unset, but the clickable end text below is
        // still added.
        msg.ext?.let {
            message.messageBody = ("“" + it.nickName + "”在“" + it.anchorNickName + "”的直播间发布了红包，")
            message.redPacketId = (it.redPacketId)
        }

        //快来领取吧
        message.messageEnd = "快来领取吧"
        message.ext = msg.ext
        message.colorBody = ("#999999")
        message.colorEnd = ("#1C75F0")
        // This makes the end text clickable, and redPacketId above identifies which packet the
        // click refers to.
        message.isEndClick = true
        // The system-notice icon is applied before span building so that the span filter sees it.
        this.filterIconSysNotice.filterMessage(iChatItemColor, iChatItemIcon, message)
        this.spanFilter.filterMessage(iChatItemColor, iChatItemIcon, message)
        return message
    }

    fun createRedPacketGetMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: ReceiveChatMessage): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        // If ext is null, userNobilityLevel keeps its default, and the head color below is chosen
        // from that default.
        msg.ext?.let { ext ->
            message.messageHead = (ext.nickName + "：")
            message.userNobilityLevel = ext.nobilityLevel
            //抢到了“土豪”发布的红包2000金币，让我拥抱土豪的大腿。
            message.messageBody = " 抢到了“" + ext.sendNickName + "”发布的红包" + ext.amount + "金币，让我拥抱土豪的大腿。"
            message.userId = (ext.uid)
        }
        message.colorHead = (iChatItemColor.getNobilityHeadColor(message.userNobilityLevel))
        message.colorBody = (iChatItemColor.getNormalBodyColor())
        message.ext = msg.ext
        for (filter in filters) {
            filter.filterMessage(iChatItemColor, iChatItemIcon, message)
        }
        return message
    }

    fun createNobilityMessage(iChatItemColor: IChatItemColor, iChatItemIcon: IChatRoleIcon, msg: NobilityMessage): ReceiveChatMessage {
        val message = ReceiveChatMessage()
        message.messageHead = (msg.userName + "：")
        message.messageBody = (msg.noticeTypeName + "了 " + msg.nobilityLevelName)
        message.userNobilityLevel = (msg.nobilityLevel)
        message.colorHead = (iChatItemColor.getNobilityHeadColor(message.userNobilityLevel))

        // A new ext is always built here from msg.level, replacing nothing on the incoming
        // message.
        message.ext = (ExtBean(level = msg.level))
        if (message.ext?.level == 0) {
            message.ext?.level = 1
        }

        message.userId = (msg.userId)

        // getOrNull gives null when nobilityLevel is outside the array, for example -1. colorText
        // then receives null together with the normal body color.
        val color = LiveChatColorPanel.mTextColorIds.getOrNull(msg.nobilityLevel)
        message.colorBody = (AppUtils.colorText(color, iChatItemColor.getNormalBodyColor()))

        for (filter in filters) {
            filter.filterMessage(iChatItemColor, iChatItemIcon, message)
        }
        return message
    }


    /**
     * 装饰
     */
    private var filters = ArrayList<IChatMessageFilter>().apply {
        add(FilterIconAnchor())
        add(FilterSpanMessage())
        add(FilterMessageRemoteLastIcon())
    }

    private val filterEnterRoomMessage = FilterEnterRoomMessage()
    private val filterIconSysNotice = FilterIconSysNotice()
    /**
     * This is a separate FilterSpanMessage instance from the one in filters; it is used by
     * createNotice and createRedPacketSendMessage.
     */
    private var spanFilter = FilterSpanMessage()

    /**
     * The passed message is changed in place and the same instance is returned; no copy is made.
     */
    fun createPlanMessage(message: ReceiveChatMessage): ReceiveChatMessage {
        message.msgType = 62
        return message
    }
}
