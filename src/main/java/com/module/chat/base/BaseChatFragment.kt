/*
 * Chat-room base fragment that joins a socket chat channel for a live room or a match. It relays
 * incoming socket events to the message panel through LiveEventBus and sends the user's messages
 * over the same socket. Room ids come from the fragment arguments in onCreate. initChatData then
 * connects through enterRoomIm, loads red packets and starts the login-prompt timer. Outgoing text
 * passes the flood and duplicate checks in onMessageSend before sendMsg builds the JSON payload.
 * Ban and kick events from the socket update the input panel and can close the activity. The
 * socketHelper field holds the connection; it is replaced on each enterRoomIm call and
 * disconnected on login success and in onDestroyView.
 */
package com.module.chat.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import chat.message.provider.MessageProviderAdapter
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.live.Anchor
import com.common.app.data.bean.live.MessageBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.app.data.bean.user.TaskCode
import com.common.app.data.bean.user.UserBean
import com.common.app.dialog.CommonCloseDialog
import com.common.app.dialog.CommonDialog
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.QueryTaskRewardHelper
import app.helper.SocketHelper
import app.helper.UserManager
import app.utils.AppConstants
import app.utils.NetworkState
import app.utils.TimerUtils
import app.utils.Utils
import com.common.base.app.fragment.BaseDialogFragment
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.core.ext.hasText
import com.common.base.core.ext.toast
import com.common.base.core.ext.toastRes
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R
import com.module.chat.dialog.ChatMsgBlockSetDialog
import com.module.chat.redpacket.RedPacketOpenDialog
import com.module.chat.redpacket.RedPacketRecordDialog
import com.module.chat.redpacket.RedPacketSendDialog
import com.module.chat.redpacket.RedPacketView
import com.module.chat.widget.ChatInputPanel
import com.module.chat.widget.MessagePanelWidget
import org.json.JSONObject
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subclasses supply the input and message panels; getRedPacketView defaults to null, so every
 * red-packet call made through it with ?. does nothing unless a subclass overrides it.
 */
abstract class BaseChatFragment<VB : ViewBinding> :
    BaseVMFragment<VB, ChatViewModel>(), ChatInputPanel.ChatInputCallback, RedPacketView.OnRedPacketListener {
    /** 聊天输入面板 */
    abstract fun getChatInput(): ChatInputPanel
    /** 聊天消息面板 */
    abstract fun getMessagePanel(): MessagePanelWidget
    /** 红包视图 */
    open fun getRedPacketView(): RedPacketView? = null

    /** 房间id */
    var roomId: Long = 0

    /**
     * Read from the "matchId" argument; when no room_id is given, roomId takes this same value.
     */
    var matchId: Long = 0

    /** 公告 */
    private var announcement: String? = null

    /** 主播信息 */
    var anchor: Anchor? = null

    /** 是否展示礼物窗口 */
    @JvmField
    @Autowired(name = "isShowGiftDialog")
    var openGiftDialog = false

    /** 主播是否在线 */
    @JvmField
    @Autowired(name = "anchor_on_line")
    var anchorIsOnLine = false

    /** 运动项目 */
    @JvmField
    @Autowired(name = "sportType")
    var liveType = 0

    /**
     * Dialog references are kept so later calls can check isShowing before opening another one.
     */
    private var sendRedPacketDialog: RedPacketSendDialog? = null
    private var redPacketOpenDialog: RedPacketOpenDialog? = null
    private var redPacketRecordDialog: RedPacketRecordDialog? = null

    /**
     * Set to true when a timed ban for the current user arrives, and set back to false on
     * "unback".
     */
    var shutUpIng = false

    private var loginDialog: CommonCloseDialog? = null

    private var socketHelper: SocketHelper? = null

    /**
     * Nickname, or a guest label when there is no user; sent with "reg" and with every outgoing
     * message.
     */
    private var userName: String? = null

    /**
     * Set by the socket "disconnect" handler and cleared by the connect lambda in enterRoomIm, so
     * old messages are wiped once after each reconnect.
     */
    private var isReconnectAfter = false

    /** 直播 */
    var isLive = true

    //防刷屏 发送时间
    private var inputTimeList = LinkedList<Long>()
    //防刷屏 发送内容
    private var inputContentList = LinkedList<String>()

    /**
     * 日志消息
     * @param content String 日志内容
     */
    fun addLogMessage(content: String) {
        // Type 2 on the shared "key_chat_message" channel; socket events use the same channel with
        // types 0 and 1.
        LiveEventBus.get<MessageBean>("key_chat_message")
            .post(MessageBean(2, content))
    }

    /**
     * 显示系统公告
     * @param content String 公告内容
     */
    fun addNoticeMessage(content: String) {
        getMessagePanel().addNoticeMessage(content)
    }

    /**
     * 添加系统消息
     * @param content String 消息内容
     */
    fun addSystemMessage(content: String) {
        // Type 9 on the same channel carries the ban and kick notices built in the "back" handler.
        LiveEventBus.get<MessageBean>("key_chat_message")
            .post(MessageBean(9, content))
    }

    // 未登录时登记登录提示计时
    private fun addTimerKey() {
        if (!UserManager.isLogin()) {
            // A step of -1 is treated here and in the time-event handler as "key not registered",
            // so the key is added only once.
            if (TimerUtils.getTimerStep("LIVE_ROM_GO_LOGIN") == -1) {
                TimerUtils.addTimerKey("LIVE_ROM_GO_LOGIN")
            }
        }
    }

    // 请求红包数据
    private fun loadRedPacketList(redId: Long = 0) {
        // With redId 0 this only refreshes the red packet view. With a non-zero redId and a
        // non-empty list it also opens the open-packet dialog, unless one is already showing.
        mViewModel.redPacketList(roomId).observe(this) { result ->
            getRedPacketView()?.addData(result.data)
            if (redId != 0L) {
                if (!result.data.isNullOrEmpty()) {
                    if (redPacketOpenDialog?.isShowing() == true) return@observe
                    redPacketOpenDialog = RedPacketOpenDialog.newInstance(result.data?.toMutableList(), redId)
                    redPacketOpenDialog?.setCallback(object : BaseDialogFragment.DialogCallback {
                        override fun onDialogDismiss() {
                            // Dismissing the dialog reloads the list with redId 0, so the view
                            // refreshes without reopening the dialog.
                            loadRedPacketList()
                        }

                        override fun onDialogShow() {}
                    })
                    redPacketOpenDialog?.showDialog(childFragmentManager)
                }
            }
        }
    }

    /**
     * 向聊天室注册当前用户
     */
    private fun enterRoom() {
        val jsonObject = JSONObject()
        jsonObject.put("roomId", roomId)

        Logger2.log("announcement" + announcement)

        val jsonObjectUser = JSONObject()

        // Accounts with an empty or null account name register with the device token; otherwise
        // the user's uid is sent as the token.
        if (AppConstants.instance.userBean?.account.isNullOrEmpty()) {
            jsonObject.put("token", AppConstants.instance.deviceToken)
        } else {
            jsonObject.put("token", AppConstants.instance.userBean?.uid)
        }
        jsonObjectUser.put("username", userName)
        // A uid is added to the user object only when an account is present, matching the token
        // choice above.
        if (!AppConstants.instance.userBean?.account.isNullOrEmpty()) {
            jsonObjectUser.put("uid", AppConstants.instance.userBean?.uid)
        }

        // Profile fields are sent only when UserManager has a user; guests register with just the
        // username.
        val myBean = UserManager.getUser()
        if (myBean != null) {
            jsonObjectUser.put("level", myBean.level)
            jsonObjectUser.put("headImg", myBean.headImage)
            jsonObjectUser.put("userNobilityLevel", myBean.nobilityLevel)
            jsonObjectUser.put("presentImageUrl", myBean.presentImageUrl)
            jsonObjectUser.put("presentCartoonUrl", myBean.presentCartoonUrl)
            jsonObjectUser.put("horseName", myBean.horseName)
        }
        jsonObject.put("user", jsonObjectUser)
        jsonObject.put("deviceid", SpUtils.getString("deviceId"))
        jsonObject.put("platform", "android")

        // Sent from the connect lambda in enterRoomIm, so the user registers again after each
        // reconnect.
        socketHelper?.emit("reg", jsonObject)
    }

    //判断点击事件
    override fun onInputFocus() {
        getMessagePanel().scrollToLastPosition()
    }

    //红包事件
    override fun onRedPacketClick() {
        if (UserManager.checkLogin()) {
            sendRedPacket()
        }
    }

    override fun onRedPacketDetail(redId: Long) {
        if (UserManager.checkLogin()) {
            loadRedPacketList(redId)
        }
    }

    override fun onPresentClick() {
    }

    override fun onMsgBlockSet() {
        showMsgBlockSetDialog()
    }

    /**
     * Sliding-window rate limit: the timestamp is added before the check, so the list holds up to
     * four entries. Once four sends are recorded, the send is refused when the oldest falls within
     * SEND_TIME_DURATION. Example: sends at 0s, 2s, 4s, then 6s gives 6s - 0 = 6s < 10s, so it is
     * refused. A refused send is taken out of the list again.
     */
    override fun onMessageSend(content: String) {
        // 防刷屏：10秒内最多发送3条
        if (inputTimeList.size < 3) {
            inputTimeList.add(System.currentTimeMillis())
        } else {
            inputTimeList.add(System.currentTimeMillis())
            // The comparison is against the oldest of four timestamps. A rejected tap removes its
            // own time again, so the list goes back to three.
            if (System.currentTimeMillis() - inputTimeList.first < SEND_TIME_DURATION) {
                inputTimeList.removeLast()
                toast(SEND_ERROR_MESSAGE)
                return
            }
            inputTimeList.removeFirst()
        }
        // 防刷屏：相同内容不能重复发送
        if (inputContentList.size > 3) {
            inputContentList.removeFirst()
        }
        var sameCount = 0
        for (item in inputContentList) {
            if (item == content) {
                sameCount++
            }
        }
        if (sameCount >= 2) {
            toast(SEND_ERROR_MESSAGE)
            return
        }
        inputContentList.add(content)
        sendMsg(content)
    }

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewModel(): Class<ChatViewModel> = ChatViewModel::class.java

    /**
     * Connects the socket first, then requests red packets, then starts the login-prompt timer;
     * each of these steps only reads fields set in onCreate and initViews.
     */
    fun initChatData() {
        //连接聊天室
        enterRoomIm(true)
        //请求红包查询
        loadRedPacketList()
        startTime()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments: Bundle? = arguments
        if (arguments != null) {
            // A missing or zero room_id marks the chat as a match chat (isLive false), and the
            // match id is used as the room id.
            roomId = arguments.getLong("room_id")
            if (roomId == 0L) {
                isLive = false
                roomId = arguments.getLong("matchId")
            }
            matchId = arguments.getLong("matchId")
            announcement = arguments.getString("announcement")
            // 主播信息
            anchor = arguments.getParcelable("anchor")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        LiveEventBus.get("key_live_plan_number", Int::class.java).observe(viewLifecycleOwner) {
            getChatInput().getMenuView().setPlanNumber(it)
        }
    }

    override fun initViews() {
        super.initViews()
        // The adapter wraps the panel's own list, so additions and clears done by the panel show
        // through the adapter.
        val dataList: CopyOnWriteArrayList<ReceiveChatMessage> = getMessagePanel().getDataList()
        val adapter = MessageProviderAdapter(dataList)
        getMessagePanel().bindAdapter(adapter)
        getMessagePanel().roomId = roomId
        getMessagePanel().matchId = matchId
        getMessagePanel().anchor = anchor
        getMessagePanel().isLive = isLive
        getMessagePanel().addNoticeMessage(AppConfig.getChatNotice())
        val userBean: UserBean? = UserManager.getUser()
        // The user name is fixed here before any socket registration reads it; the login-success
        // handler recomputes it.
        userName = userBean?.userNickname ?: "游客" + Utils.getGuestId()
    }

    @SuppressLint("RestrictedApi")
    override fun initEvents() {
        super.initEvents()

        // Routes focus, send, red-packet and block-setting callbacks from the input panel to this
        // fragment.
        getChatInput().setCallback(this)

        // 登录成功
        LiveEventBus.get("key_user_login_success", Boolean::class.java).observe(this) {
            val userBean: UserBean? = AppConstants.instance.userBean
            userName = userBean?.userNickname ?: "游客" + Utils.getGuestId()
            // The old connection registered the previous identity, so it is dropped; the current
            // messages are cleared on the main thread.
            socketHelper?.disconnect()
            getChatInput().checkLogin()
            ArchTaskExecutor.getInstance().postToMainThread {
                getMessagePanel().clearAllMessage()
            }
        }

        // 倒计时通知，未登录时提示登录
        LiveEventBus.get<Any>("key_time_event").observe(this) {
            val count = TimerUtils.getTimerStep("LIVE_ROM_GO_LOGIN")
            // && binds tighter than ||. The first prompt therefore comes at the first multiple of
            // 5 while isFirstLoginPrompt is true, and after that only at multiples of 180 (180,
            // 360 and so on). A step of 0 meets both tests.
            if (count != -1 && (count % 180 == 0 || count % 5 == 0 && isFirstLoginPrompt)) {
                // The flag lives in the companion object, so it is shared by every instance of
                // this fragment in the process and is cleared even when the user is logged in.
                isFirstLoginPrompt = false
                if (UserManager.isLogin()) {
                    Logger2.log("==>yes")
                } else {
                    Logger2.log("==>no")
                    if (loginDialog == null || loginDialog?.isShowing() != true) {
                        showLoginDialog()
                    }
                }
            }
        }

        // 查看红包详情
        LiveEventBus.get("key_click_red_packet_record", Long::class.java).observe(this) {
            getListByRedPacketId(it)
        }

        // 点击消息中的用户名
        LiveEventBus.get("key_message_user_name_click", ReceiveChatMessage::class.java)
            .observe(this) { message ->
                val extRoomId = message.ext?.roomId
                // A message from another room, or one without a room id, posts that room id to the
                // renew-float event when the id is non-zero. A message from this room opens its
                // red packet, but only after the login check.
                if (extRoomId == null || extRoomId != roomId) {
                    if (extRoomId != null && extRoomId != 0L) {
                        LiveEventBus.get("key_click_noble_open_renew_float", Long::class.java).post(extRoomId)
                    }
                } else if (UserManager.checkLogin()) {
                    loadRedPacketList(message.redPacketId)
                }
            }

        // 弹幕发送
        LiveEventBus.get("key_message_live_dan_mu_send", String::class.java).observe(this) {
            // Match chats (isLive false) drop danmaku when there is no user; live rooms send it
            // regardless.
            if (!isLive && !AppConstants.instance.hasUser()) return@observe
            sendMsg(it)
        }

        // 消息屏蔽
        LiveEventBus.get<Any>("key_chat_msg_block_set_event").observe(this) {
            getChatInput().updateMsgBlockSetState()
        }

        // The delete button asks for confirmation before clearing the message panel.
        getChatInput().getLiveChatMenuPanel().setOnDeleteClickListener {
            showClearMessageDialog()
        }

        // 红包消息设置回调
        getRedPacketView()?.setOnRedPacketListener(this)
    }

    /**
     * Hook that receives the remaining ban time in seconds from the "back" handler; it does
     * nothing by default.
     */
    open fun startDownTimer(startTime: Long) {}

    /**
     * 登录关闭监听
     */
    private inner class LoginCloseListener : CommonCloseDialog.OnCommonCloseDialogListener {
        /**
         * Only the middle button leads to login; every other button just closes the dialog.
         */
        override fun onClick(buttonPosition: CommonCloseDialog.DialogButtonPosition) {
            when (buttonPosition) {
                CommonCloseDialog.DialogButtonPosition.MIDDLE -> AccountService.toLogin()
                else -> {}
            }
        }

    }

    /**
     * Disconnects the socket and cancels the shared timer so no events reach a view that no longer
     * exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getMessagePanel().release()
        socketHelper?.disconnect()
        TimerUtils.cancelTimer()
        getChatInput().release()
        getRedPacketView()?.cancelTime()
    }

    override fun onResume() {
        super.onResume()
        // A logged-in user needs no login prompt, so the timer is stopped on every resume.
        if (UserManager.isLogin()) {
            TimerUtils.cancelTimer()
        }
    }

    @SuppressLint("RestrictedApi")
    fun enterRoomIm(isFirst: Boolean) {
        // The lambda clears the old messages when a disconnect happened earlier, then registers
        // again through enterRoom.
        socketHelper = SocketHelper("chat") {
            // 重连后清空旧消息
            if (isReconnectAfter) {
                ArchTaskExecutor.getInstance().postToMainThread {
                    getMessagePanel().clearAllMessage()
                }
                isReconnectAfter = false
            }
            enterRoom()
        }
        // The raw JSON is posted as type 0. A message whose userId is the current user triggers
        // the SEND_BARRAGE task-reward query.
        socketHelper?.on("message") { args ->
            Logger2.log("消息接收====>" + args[0])
            val content = args[0].toString()
            LiveEventBus.get<MessageBean>("key_chat_message").post(MessageBean(0, content))
            val receiveChatMessage = JsonUtils.fromJson(content, ReceiveChatMessage::class.java)
            if (UserManager.isCurrentUser(receiveChatMessage.userId)) {
                QueryTaskRewardHelper.queryTaskReward(TaskCode.SEND_BARRAGE)
            }
        }
        socketHelper?.on("joinRoom") { args ->
            Logger2.log("加入聊天室====>" + args[0])
            LiveEventBus.get<MessageBean>("key_chat_message").post(MessageBean(1, args[0].toString()))
        }
        // Marks the session so the next connect lambda clears the message list.
        socketHelper?.on("disconnect") { args ->
            Logger2.log("断开连接====>" + args[0])
            addLogMessage("连接失败，正在重试...")
            isReconnectAfter = true
        }
        // The ext.optType value selects the action: 1 is a ban notice and 2 is a kick. Handlers
        // run on the UI thread because they touch views and the activity.
        socketHelper?.on("back") { args -> // 禁言、踢出
            Logger2.log("禁言====>" + args[0])
            val message = JsonUtils.fromJson(args[0].toString(), ReceiveChatMessage::class.java)
            requireActivity().runOnUiThread {
                if (message.ext?.optType == 1) {
                    val reason = message.ext?.reason
                    val reasonText = if (reason.hasText()) "因" + reason else ""
                    addSystemMessage("系统消息:${message.ext?.userName}${reasonText}已被封禁${message.ext?.forbidType}！")
                    if (UserManager.getUser()?.uid == message.userId) {
                        // timeOut is used as an absolute time in milliseconds. For example,
                        // timeOut = now + 60000 gives remaining 60000 and startDownTimer(60). A
                        // timeOut of 0 passes -1 to the input panel. A negative timeOut changes
                        // nothing.
                        val timeOut = message.ext?.timeOut ?: 0L
                        if (timeOut > 0L) {
                            shutUpIng = true
                            val remaining = timeOut - System.currentTimeMillis()
                            getChatInput().setShutUp(remaining)
                            startDownTimer(remaining / 1000)
                        } else if (timeOut == 0L) {
                            getChatInput().setShutUp(-1L)
                        }
                    }
                } else if (message.ext?.optType == 2) {
                    // A kick removes the user's messages from the panel; if the kicked user is the
                    // current one, the activity is finished.
                    getMessagePanel().clearUserMessage(message.userId)
                    addSystemMessage("系统消息:${message.ext?.userName}被踢出直播间")
                    if (UserManager.getUser()?.uid == message.userId) {
                        toast("您已被踢出该直播间")
                        requireActivity().finish()
                    }
                }
            }
        }
        socketHelper?.on("unback") { args -> // 解除禁言
            Logger2.log("解除禁言====>" + args[0])
            // Written on the socket callback thread before the UI update is posted; 0 is passed to
            // the input panel to lift the ban.
            shutUpIng = false
            requireActivity().runOnUiThread {
                getChatInput().setShutUp(0L)
            }
        }
        socketHelper?.connect()
    }

    /**
     * 发送消息
     */
    fun sendMsg(msg: String, msgType: Int = 1, giftId: Long = 0) {
        // When the network is down, the message is not sent and an error toast is shown; an empty
        // message is dropped without any feedback.
        if (NetworkState.isUnavailable()) {
            toastRes(R.string.error)
            return
        }
        if (msg.isNotEmpty()) {
            val userBean: UserBean? = UserManager.getUser()

            val wordBean = JSONObject()
            wordBean.put("message", msg)
            wordBean.put("username", userName)
            wordBean.put("messageType", msgType)
            wordBean.put("userId", userBean?.uid)
            // The send time in milliseconds, as a string, serves as the message id.
            wordBean.put("messageId", System.currentTimeMillis().toString())

            val wordBeanInner = JSONObject()
            wordBeanInner.put("isUp", "")
            wordBeanInner.put("userNobilityLevel", userBean?.nobilityLevel)
            wordBeanInner.put("isVip", userBean?.isVip)
            wordBeanInner.put("level", userBean?.userLevel)
            wordBeanInner.put("textColor", getChatInput().getSelectedTextColor())
            wordBeanInner.put("fansBadgeLevel", getChatInput().mFansBadgeLevel)
            wordBeanInner.put("fansBadgeName", getChatInput().mFansBadgeName)
            // The gift id is added only for message type 2; other types send only the style
            // fields.
            if (msgType == 2) { // giftId表示礼物id
                wordBeanInner.put("giftId", giftId)
            }
            wordBean.put("ext", wordBeanInner)
            socketHelper?.emit("message", wordBean)
        }
    }

    /** 创建红包 */
    private fun redPacketCreate(money: Int, count: Int, time: Int, typePosition: Int) {
        showLoading()
        // On success the send dialog closes and the list reloads; on failure the server's msg is
        // shown as a toast.
        mViewModel.redPacketCreate(roomId, money, count, 1, typePosition, time).observe(this) { bean ->
            if (bean.isSuccess) {
                sendRedPacketDialog?.dismiss()
                loadRedPacketList()
                toast("发布成功")
            } else {
                toast(bean.msg)
            }
        }
    }

    /** 显示发红包对话框 */
    private fun sendRedPacket() {
        // The send dialog is not opened while an open-packet dialog is showing.
        if (redPacketOpenDialog?.isShowing() == true) return
        sendRedPacketDialog = RedPacketSendDialog.newInstance()
        sendRedPacketDialog?.setOnSendRedPacketClickListener(object : RedPacketSendDialog.OnSendRedPacketClickListener {
            override fun onRedPacketSend(
                money: Int,
                count: Int,
                time: Int,
                typePosition: Int
            ) {
                redPacketCreate(money, count, time, typePosition)
            }
        })
        sendRedPacketDialog?.showDialog(childFragmentManager)
    }

    /** 显示清除消息对话框 */
    private fun showClearMessageDialog() {
        // Does nothing when the panel reports it is already clear.
        if (getMessagePanel().checkMessageIsClear()) return
        CommonDialog.newInstance()
            .setContent("您确认清除当前公屏聊天消息吗？")
            .setOnDialogClickListener(object : CommonDialog.OnCommonDialogListener {
                override fun onButtonClick(
                    dialog: CommonDialog,
                    position: Int,
                    data: DialogButBean
                ) {
                    // Any position above 0 counts as confirm; position 0 leaves the messages in
                    // place.
                    if (position > 0) { // 确定
                        getMessagePanel().clearAllMessage()
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    /**
     * 请求红包记录
     * @param redPackId Long 红包id
     */
    private fun getListByRedPacketId(redPackId: Long) {
        mViewModel.getListByRedPacketId(redPackId).observe(this) { dataPage ->
            if (redPacketOpenDialog?.isShowing() == true) return@observe
            redPacketRecordDialog = RedPacketRecordDialog.newInstance(dataPage.rows)
            redPacketRecordDialog?.showDialog(childFragmentManager)
        }
    }

    /** 展示带关闭的登录框 */
    private fun showLoginDialog() {
        // Prevents a second login dialog from stacking on top of one that is already visible.
        if (loginDialog?.isShowing() == true) return
        loginDialog = CommonCloseDialog.newInstance()
            .setContent("当前未登录。")
            .setConfirm("登录")
            .setOnCommonDialogListener(LoginCloseListener())
        loginDialog?.showDialog(childFragmentManager)
    }

    /** 设置聊天消息屏蔽 */
    private fun showMsgBlockSetDialog() {
        ChatMsgBlockSetDialog.newInstance().showDialog(childFragmentManager)
    }

    // 未登录时开始登录提示计时
    private fun startTime() {
        // Only guests start the timer; its ticks reach the "key_time_event" handler in initEvents.
        if (!UserManager.isLogin()) {
            addTimerKey()
            TimerUtils.startTimer()
        }
    }

    companion object {
        /**
         * Milliseconds, compared with a difference of System.currentTimeMillis values in
         * onMessageSend.
         */
        const val SEND_TIME_DURATION = 10000
        const val SEND_ERROR_MESSAGE = "您发言太频繁，休息一会再发送吧"
        /**
         * Static, so once one instance shows the early prompt at a multiple of 5, later instances
         * only prompt at multiples of 180.
         */
        private var isFirstLoginPrompt = true
    }
}
