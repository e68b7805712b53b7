/*
 * Routes incoming chat events from the event bus to a chat panel widget. observeChatMessages
 * registers one observer on the key_chat_message channel. Each MessageBean is split by msgType,
 * parsed into a ReceiveChatMessage where needed, and filtered by room, block list, visibility and
 * settings. It is then either re-posted to other bus keys, or built into a display item by
 * ReceiveChatMessageFactory and handed to the widget through deliverMessage. The widget is held
 * only weakly, so each step re-reads it and stops or does nothing once it is gone; stopObserving
 * must be called to undo observeChatMessages, because observeForever is not tied to a lifecycle.
 */
package app.chat.panel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.SpUtils
import app.base.text.StringUtils
import app.base.text.ToastUtils
import app.config2.AppConfig
import app.helper.UserManager
import app.image.loader.OnImageLoadListener
import app.image.loader.isEmpty
import app.image.loader.isNoEmpty
import app.image.loader.loadBitmap
import app.utils.AppConstants
import app.utils.LiveUtils
import app.utils.Utils
import com.common.app.data.bean.live.ChatOnlineUser
import com.common.app.data.bean.live.MessageBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.data.ReceiveChatMessageFactory
import com.module.chat.widget.MessagePanelWidget
import java.lang.ref.WeakReference

class MessagePanelControl(messagePanel: MessagePanelWidget) {

    /**
     * Weak so this control does not keep the widget alive; every get() may return null once the
     * widget is collected.
     */
    private val messagePanelRef = WeakReference(messagePanel)
    /**
     * Kept as a field so stopObserving can remove the very same instance that observeChatMessages
     * registered.
     */
    private val messageObserver: Observer<MessageBean> = object : Observer<MessageBean> {
        override fun onChanged(messageBean: MessageBean) {
            run {
                Logger2.error("==========>收到消息$messageBean")
                // If the widget is already gone, the whole message is dropped before any parsing
                // or bus posting.
                val iChatItemColor = messagePanelRef.get()?.iChatItemColor ?: return
                val iChatRoleIcon = messagePanelRef.get()?.iChatItemIcon ?: return
                // Defaults to live when the widget is missing, which in the checks below means no
                // visibility gating.
                val mIsLive = messagePanelRef.get()?.isLive ?: true
                when (messageBean.msgType) {
                    0 -> {
                        var chatMessage = JsonUtils.toObject(messageBean.msg, ReceiveChatMessage::class.java)
                        var roomId = StringUtils.toLong(chatMessage.roomId)
                        // When the top-level room id resolves to 0, the id in ext is used instead,
                        // and it stays 0 when ext or its id is absent.
                        if (roomId == 0L) {
                            roomId = chatMessage.ext?.roomId ?: 0L
                        }
                        // Type 6 messages without a room id skip the room check
                        if ((!TextUtils.isEmpty(chatMessage.roomId) && roomId != 0L) || chatMessage.messageType != 6) {
                            if (!isMessageForRoom(roomId)) return
                        }
                        // The listed types are only re-posted to their own bus keys or built by
                        // dedicated factory methods; only the else branch applies the error,
                        // username and block filters.
                        when (chatMessage.messageType) {
                            9 -> {
                                LiveEventBus.get<Any>("key_expert_receive_message").post(chatMessage)
                            }

                            7 -> {
                                LiveEventBus.get<Any>("key_live_anchor_off_line").post("offline")
                            }

                            2 -> {
                                LiveEventBus.get<Any>("key_gift_receive_message").post(chatMessage)
                            }

                            62 -> {
                                // When the plan feature is disabled, type 62 messages are silently
                                // dropped.
                                if (AppConfig.isChatPlanEnabled()) {
                                    createPlanMessage(chatMessage)
                                }
                            }

                            12 -> {
                                createRedPacketSendMessage(iChatItemColor, iChatRoleIcon, chatMessage)
                            }

                            13 -> {
                                createRedPacketGetMessage(iChatItemColor, iChatRoleIcon, chatMessage)
                            }

                            else -> {

                                // A non-empty err is shown as a toast instead of a chat line, and
                                // a message with an empty username is neither posted nor
                                // delivered.
                                if (isNoEmpty(chatMessage.err)) {
                                    ToastUtils.showShort(chatMessage.err)
                                    return
                                } else if (isEmpty(chatMessage.username)) {

                                } else {
                                    // Uses the panel's room and match ids, or 0 if the widget is
                                    // gone, so blocked senders never reach the bullet-comment
                                    // channel or the list.
                                    if (LiveUtils.isBlock(messagePanelRef.get()?.roomId ?: 0L, messagePanelRef.get()?.matchId ?: 0L, chatMessage.userId)) {
                                        return
                                    }
                                    // onlyList suppresses only the bullet-comment post; the
                                    // message is still added to the panel list below.
                                    if (chatMessage.ext?.onlyList == true) {

                                    } else {
                                        LiveEventBus.get("key_message_live_dan_mu", ReceiveChatMessage::class.java).post(chatMessage)
                                    }

                                    // The anchor may be null here, and the factory receives it as
                                    // is.
                                    deliverMessage(ReceiveChatMessageFactory.createReceiveMessage(iChatItemColor, iChatRoleIcon, chatMessage, messagePanelRef.get()?.anchor))
                                }

                            }
                        }
                    }

                    2 -> {
                        // While not live, log and system lines are shown only when AppConstants
                        // reports the page as visible to the user.
                        if (!mIsLive) {
                            if (!AppConstants.userVisibleHint()) {
                                return
                            }
                        }
                        deliverMessage(ReceiveChatMessageFactory.createCommonLogMessage(iChatItemColor, messageBean.msg))
                    }

                    9 -> {
                        if (!mIsLive) {
                            if (!AppConstants.userVisibleHint()) {
                                return
                            }
                        }
                        deliverMessage(ReceiveChatMessageFactory.createSystemMessage(iChatItemColor, messageBean.msg))
                    }

                    1 -> {
                        val chatMessage = JsonUtils.toObject(messageBean.msg, ReceiveChatMessage::class.java)
                        dispatchUserEnterRoomMessage(chatMessage)

                    }

                    else -> {
                    }
                }
            }
        }
    }




    /**
     * Builds the enter-room handling from a parsed type-1 message. The online-user event is posted
     * only when there is a head image. The welcome event is posted for every entry. The panel line
     * is added unless the stored block setting is on.
     */
    private fun dispatchUserEnterRoomMessage(chatMessage: ReceiveChatMessage) {
        if (!TextUtils.isEmpty(chatMessage.headImg)) {
            val chatOnlineUser = ChatOnlineUser(
                chatMessage.headImg, chatMessage.username,
                chatMessage.userNobilityLevel > 0
            )
            LiveEventBus.get("key_online_user_enter", ChatOnlineUser::class.java).post(chatOnlineUser)
        }
        messagePanelRef.get()?.isLive
        val isSelf = UserManager.getUserId() == chatMessage.uid
        if (isSelf || chatMessage.username.contains(Utils.generateVisitorNumber())) {
        }
        // Posted before the block-setting check, so listeners still get the event when panel entry
        // lines are hidden.
        LiveEventBus.get<Any>("key_message_live_nobility_welcome").post(chatMessage)

        if (SpUtils.getBoolean("key_chat_msg_block_set_3", false)) {
            return
        }
        deliverUserEnterRoomMessage(chatMessage)
    }

    /**
     * Accepts a room id only if it equals the panel's room id, and, when not live, also equals the
     * match id. Example: not live, room 5, panel room 5, match 7 gives false; with match 5 it
     * gives true. With no widget the defaults accept only room id 0.
     */
    private fun isMessageForRoom(roomId: Long): Boolean {
        val isLive = messagePanelRef.get()?.isLive ?: true
        val currentRoomId = messagePanelRef.get()?.roomId ?: 0L
        val matchId = messagePanelRef.get()?.matchId ?: 0L
        if (roomId == currentRoomId) {
            if (isLive) {
                return true
            } else {
                if (roomId == matchId) {
                    return true
                }
                return false
            }
        }
        return false
    }


    /**
     * Continues a welcome message after the anchor avatar load finishes. Success and failure both
     * deliver the welcome line; only success attaches the bitmap, which may itself be null.
     */
    inner class AnchorWelcomeListener : OnImageLoadListener {
        private var widget: MessagePanelWidget
        private var message: ReceiveChatMessage
        private var control: MessagePanelControl

        internal constructor(
            message: ReceiveChatMessage,
            control: MessagePanelControl,
            widget: MessagePanelWidget
        ) {
            this.widget = widget
            this.message = message
            this.control = control
        }

        override fun onSuccess(bitmap: Bitmap?) {
            message.headBitmap = bitmap
            control.createEnterRoomWelcomeMessage(
                widget.iChatItemColor,
                widget.iChatItemIcon,
                message
            )
        }

        override fun onFail(msg: String) {
            control.createEnterRoomWelcomeMessage(
                widget.iChatItemColor,
                widget.iChatItemIcon,
                message
            )
        }
    }

    /**
     * With an anchor set, delivery waits for the avatar load callback; without one, the welcome
     * line is delivered at once with no bitmap.
     */
    private fun createAnchorWelcomeMessage(message: ReceiveChatMessage) {
        messagePanelRef.get()?.apply {
            if (anchor != null) {
                mContext.loadBitmap(
                    anchor?.user_img,
                    AnchorWelcomeListener(
                        message,
                        this@MessagePanelControl,
                        this
                    )
                )
            } else {
                createEnterRoomWelcomeMessage(iChatItemColor, iChatItemIcon, message)
            }
        }
    }

    private fun createEnterRoomWelcomeMessage(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        message: ReceiveChatMessage
    ) {
        deliverMessage(
            ReceiveChatMessageFactory.createEnterRoomWelcomeMessage(
                iChatItemColor,
                iChatItemIcon,
                message,
                messagePanelRef.get()?.anchor
            )
        )
    }

    private fun createPlanMessage(message: ReceiveChatMessage) {
        deliverMessage(ReceiveChatMessageFactory.createPlanMessage(message))

    }

    private fun createRedPacketGetMessage(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        message: ReceiveChatMessage
    ) {
        deliverMessage(
            ReceiveChatMessageFactory.createRedPacketGetMessage(
                iChatItemColor,
                iChatItemIcon,
                message
            )
        )
    }

    private fun createRedPacketSendMessage(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        message: ReceiveChatMessage
    ) {
        deliverMessage(
            ReceiveChatMessageFactory.createRedPacketSendMessage(
                iChatItemColor,
                iChatItemIcon,
                message
            )
        )
    }

    private fun deliverUserEnterRoomMessage(
        message: ReceiveChatMessage

    ) {
        // Skipped entirely when the widget has been collected, since the colour and icon providers
        // come from it.
        messagePanelRef.get()?.apply {
            createUserEnterRoomMessage(iChatItemColor, iChatItemIcon, message)
        }
    }

    private fun createUserEnterRoomMessage(
        iChatItemColor: IChatItemColor,
        iChatItemIcon: IChatRoleIcon,
        message: ReceiveChatMessage
    ) {
        deliverMessage(
            ReceiveChatMessageFactory.createUserEnterRoomMessage(
                iChatItemColor,
                iChatItemIcon,
                message
            )
        )
    }

    /**
     * Single exit point to the UI; does nothing once the widget is gone.
     */
    private fun deliverMessage(message: ReceiveChatMessage) {
        messagePanelRef.get()?.addMessageToUi(message)
    }

    /**
     * observeForever keeps the observer registered regardless of lifecycle until stopObserving
     * removes it.
     */
    fun observeChatMessages() {
        LiveEventBus.get("key_chat_message", MessageBean::class.java).observeForever(messageObserver)
    }

    fun stopObserving() {
        LiveEventBus.get("key_chat_message", MessageBean::class.java)
            .removeObserver(messageObserver)
    }

}
