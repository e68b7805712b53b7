/*
 * Shows a chat room's message list, a new-message hint, a strip of online-user avatars and an
 * expert plan card. Each message entry point builds a ReceiveChatMessage, either through
 * ReceiveChatMessageFactory or by hand, and passes it to addMessageToUi. That method runs
 * internalAddMessage via ThreadUtils.runOnMain, which appends the message to the adapter given by
 * bindAdapter and then either scrolls to the bottom or reveals the hint. The hint is hidden again
 * by scrollToLastPosition, or when a scroll reaches the bottom. bindAdapter must be called before
 * messages arrive, and release stops the observing that initViews starts on messagePanelControl.
 */
package com.module.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.common.app.data.bean.NobilityMessage
import com.common.app.data.bean.live.Anchor
import com.common.app.data.bean.live.ChatOnlineUser
import com.common.app.data.bean.live.ExpertPlanItem
import com.common.app.data.bean.live.ExtBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.app.data.bean.live.RedPacketMessage
import com.common.app.data.bean.nuggets.PlanExpert
import com.jeremyliao.liveeventbus.LiveEventBus
import app.helper.AccountService
import app.helper.UserManager
import app.utils.DateUtils
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.base.text.ToastUtils
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.recycler.decorate.HorizontalItemSpaceDecoration
import com.module.chat.R
import com.module.chat.data.ReceiveChatMessageFactory
import app.binding2.ChatMessagePanelBinding
import com.module.chat.widget.impl.DefaultChatItemColor
import app.chat.panel.IChatItemColor
import app.chat.panel.IChatRoleIcon
import app.chat.panel.ChatRoleIconImpl
import app.chat.panel.MessagePanelControl
import java.util.concurrent.CopyOnWriteArrayList

class MessagePanelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout on first access, which happens inside initViews during
     * construction.
     */
    private val viewBinding by lazy {
        ChatMessagePanelBinding.inflate(LayoutInflater.from(context), this, true)
    }
    var mContext: Context? = null
    private var mAdapter: BaseProviderMultiAdapter<ReceiveChatMessage>? = null

    var roomId: Long = 0L
    var matchId: Long = 0L
    var anchor: Anchor? = null

    private val syncObject = Any()
    var isLive: Boolean = true
    var iChatItemColor: IChatItemColor = DefaultChatItemColor()
    var iChatItemIcon: IChatRoleIcon = ChatRoleIconImpl()
    private val messagePanelControl = MessagePanelControl(this)
    /**
     * Kept apart from the adapter's own data: internalAddMessage adds only to the adapter, while
     * the clear methods edit this list and then refresh the adapter.
     */
    private val receiveChatItemList = CopyOnWriteArrayList<ReceiveChatMessage>()
    fun getDataList(): CopyOnWriteArrayList<ReceiveChatMessage> = receiveChatItemList
    /**
     * Declared before the init block so it is already assigned when initViews attaches it to
     * rvOnlineUser, since Kotlin runs property initializers and init blocks in source order.
     */
    private val onlineAdapter = OnlineUserAdapter(R.layout.chat_room_online_user)

    init {
        mContext = context
        initViews()
    }

    /**
     * Counterpart of the observeChatMessages call in initViews; call it when the panel is torn
     * down.
     */
    fun release() {
        messagePanelControl.stopObserving()
    }

    /**
     * 隐藏新消息提示并滚动到最后一条消息
     */
    fun scrollToLastPosition() {
        // The 100 ms delay lets a just-added row be laid out before the scroll starts; the target
        // position is the size of receiveChatItemList, not the adapter's item count.
        AppUtils.postDelayed({
            ViewUtils.hide(viewBinding.messageHasNew)
            viewBinding.messageRecycler.smoothScrollToPosition(receiveChatItemList.size)
        }, 100)
    }

    /**
     * @param content 发送消息内容
     * @param userName 用户名
     * @param textBodyColor 内容字体颜色
     */
    @Suppress("unused")
    fun sendMessage(
        content: String,
        userName: String = "",
        textBodyColor: String = "#333333"
    ) {
        val localMessage = ReceiveChatMessageFactory.createLocalMessageSend(
            iChatItemColor, content, userName, textBodyColor
        )
        this.addMessageToUi(localMessage)
    }

    /**
     * 设置专家方案视图
     * */
    fun setPopPlan(planExpert: PlanExpert?): Boolean {
        // The card needs the first plan item; when planExpert is null or has no items, the card is
        // hidden and false is returned, so callers can tell whether it is showing.
        val expertPlanItem = planExpert?.planItems?.getOrNull(0)
        if (planExpert != null && expertPlanItem != null) {
            viewBinding.chatPlanView.visibility = View.VISIBLE
            viewBinding.chatPlanView.setData(
                planExpert.headPic.orEmpty(),
                planExpert.summary.orEmpty(),
                DateUtils.formatTime(
                    expertPlanItem.matchTime.toLong(),
                    DateUtils.defaultPattern()
                ),
                expertPlanItem.tournamentName.orEmpty(),
                expertPlanItem.homeTeamName.orEmpty(),
                expertPlanItem.awayTeamName.orEmpty()
            )
            viewBinding.chatPlanView.setOnClickListener {
                // 处理专家建议点击事件
                AccountService.openPlanExpert(planExpert)
            }
            return true
        }
        viewBinding.chatPlanView.visibility = View.GONE
        return false
    }

    /**
     * 添加新消息
     * */
    fun addGiftMessage(newMessage: ReceiveChatMessage) {
        val receiveChatMessage = ReceiveChatMessageFactory.createReceiveMessage(
            iChatItemColor, iChatItemIcon, newMessage, anchor
        )
        this.addMessageToUi(receiveChatMessage)
    }

    /**
     * Every addition goes through here, so the RecyclerView is only touched inside the block
     * handed to ThreadUtils.runOnMain.
     */
    fun addMessageToUi(item: ReceiveChatMessage) {
        ThreadUtils.runOnMain {
            internalAddMessage(item)
        }
    }

    fun addNobilityMessage(nobility: NobilityMessage) {
        val receiveChatMessage = ReceiveChatMessageFactory.createNobilityMessage(
            iChatItemColor, iChatItemIcon, nobility
        )
        this.addMessageToUi(receiveChatMessage)
    }

    fun addNoticeMessage(announcement: String) {
        val receiveChatMessage =
            ReceiveChatMessageFactory.createNotice(iChatItemColor, iChatItemIcon, announcement)
        this.addMessageToUi(receiveChatMessage)
    }

    @SuppressLint("SetTextI18n")
    fun addOnlineUser(onlineUser: ChatOnlineUser) {
        // Users are deduplicated by headImg, so two users sharing one headImg appear once, and the
        // count below then counts distinct headImg values.
        if (onlineAdapter.data.find { it.headImg == onlineUser.headImg } != null) return
        viewBinding.groupOnline.visibility = View.VISIBLE
        onlineAdapter.addData(onlineUser)
        viewBinding.tvOnlineNumber.text = "${onlineAdapter.data.size}人"
    }

    /**
     * Only nickName, anchorNickName, redPacketId, roomId and uid are carried into the new message
     * before the factory builds the displayed item.
     */
    fun addRedPacketMessage(redPacketMessage: RedPacketMessage) {
        val pkMessage = ReceiveChatMessage()
        val bean = ExtBean().apply {
            nickName = redPacketMessage.nickName
            anchorNickName = redPacketMessage.anchorNickName
            redPacketId = redPacketMessage.redPacketId
            roomId = redPacketMessage.roomId
        }
        pkMessage.uid = redPacketMessage.uid
        pkMessage.ext = bean
        val receiveChatMessage = ReceiveChatMessageFactory.createRedPacketSendMessage(
            iChatItemColor, iChatItemIcon, pkMessage
        )
        this.addMessageToUi(receiveChatMessage)
    }

    /**
     * Until this runs, mAdapter is null and internalAddMessage appends nothing, although its
     * scroll and hint logic still runs.
     */
    fun bindAdapter(
        adapter: BaseProviderMultiAdapter<ReceiveChatMessage>
    ) {
        this.mAdapter = adapter
        viewBinding.messageRecycler.adapter = this.mAdapter
    }

    /**
     * clearAllMessage keeps the first entry, so a size of exactly 1 means everything else was
     * cleared; with 0, or with 2 or more items, it returns false and shows no toast.
     */
    fun checkMessageIsClear(): Boolean {
        val b = (receiveChatItemList.size == 1)
        if (b) {
            //说明消息已经被全部清空了
            ToastUtils.showShort("已全部清空")
        }
        return b
    }

    fun clearAllMessage() {
        // The first entry survives the clear and is added back, so [a, b, c] becomes [a]; an empty
        // list stays empty.
        val firstOrNull = receiveChatItemList.getOrNull(0)
        receiveChatItemList.clear()
        if (firstOrNull != null) {
            receiveChatItemList.add(firstOrNull)
        }
        this.mAdapter?.notifyDataSetChanged()
    }

    fun clearUserMessage(userId: String) {
        // CopyOnWriteArrayList iterates over a snapshot, so removing inside forEach does not
        // throw; each removal copies the backing array.
        receiveChatItemList.forEach { item ->
            if (item.userId == userId) {
                receiveChatItemList.remove(item)
            }
        }
        this.mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun setOnlineUser(list: List<ChatOnlineUser>?) {
        // A null or empty list hides the whole online group instead of showing a count of zero.
        if (!list.isNullOrEmpty()) {
            viewBinding.groupOnline.visibility = View.VISIBLE
            this.onlineAdapter.setList(list)
            viewBinding.tvOnlineNumber.text = "${list.size}人"
        } else {
            viewBinding.groupOnline.visibility = View.GONE
        }
    }

    // 初始化视图组件
    private fun initViews() {
        // 初始化RecyclerView
        messagePanelControl.observeChatMessages()
        viewBinding.messageRecycler.layoutManager = GridLayoutFactory.createLayoutManager(mContext)
        viewBinding.messageHasNew.setOnClickListener {
            this.scrollToLastPosition()
        }
        // Hides the new-message hint once the user reaches the bottom, where
        // canScrollVertically(1) is false.
        viewBinding.messageRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 向下滚动却已经到底部了
                val noScrollDown: Boolean = !viewBinding.messageRecycler.canScrollVertically(1)
                if (noScrollDown) {
                    ViewUtils.hide(viewBinding.messageHasNew)
                }
            }
        })
        viewBinding.rvOnlineUser.adapter = onlineAdapter
        viewBinding.rvOnlineUser.addItemDecoration(
            HorizontalItemSpaceDecoration(
                ViewUtils.dp2px(6),
                ViewUtils.dp2px(8),
                0
            )
        )
        // The LiveEventBus observer is bound to the host's lifecycle; when the context is not a
        // LifecycleOwner, the event is never observed. The posted value is ignored, and the event
        // only shows the plan card.
        if (context is LifecycleOwner) {
            LiveEventBus.get<String>("key_show_chat_plan_view")
                .observe(context as LifecycleOwner) {
                    viewBinding.chatPlanView.visibility = View.VISIBLE
                }
        }
    }

    private fun internalAddMessage(receiveMessage: ReceiveChatMessage) {
        // Holds syncObject while the position is checked and the message appended, so the two
        // steps are not interleaved with another addition.
        synchronized(syncObject) {
            //列表是否已在底部
            val isLastPosition = !viewBinding.messageRecycler.canScrollVertically(1)
            mAdapter?.addData(receiveMessage)
            //新增自己的消息，就滚动到底部
            if (receiveMessage.userId == UserManager.currentUserId() || isLastPosition) {
                scrollToLastPosition()
            } else {
                // Waits 100 ms for the new row to be laid out, then shows the hint only if content
                // now extends below the viewport.
                AppUtils.postDelayed({
                    val has =
                        viewBinding.messageRecycler.canScrollVertically(1) //是否还能向下滚动
                    if (has) {
                        ViewUtils.show(viewBinding.messageHasNew)
                    }
                }, 100)
            }
        }
    }
}
