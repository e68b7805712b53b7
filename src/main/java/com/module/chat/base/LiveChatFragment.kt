/*
 * Runs a live chat room screen on top of BaseChatFragment. The first load fetches online users and
 * the expert plan, then either locks a paid room or loads the room's extras: float windows, fans
 * badges, treasure box, the first-recharge icon and the gift catalogue. Gifts chosen in
 * GiftDialogFragment come back through onGiftSend into giftSend. Received gifts, announcements,
 * nobility welcomes and expert messages arrive on LiveEventBus keys registered in initEvents and
 * end in the message panel or giftDisplayView. The cached giftList and mFansBadges are filled by
 * view-model observers and read by later handlers, so their lookups find nothing until those loads
 * have emitted.
 */
package com.module.chat.base

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.NobilityMessage
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.ChatOnlinePlan
import com.common.app.data.bean.live.ChatOnlineUser
import com.common.app.data.bean.live.FansBadge
import com.common.app.data.bean.live.FansBadgeLevelUpMsg
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.LiveAnnouncement
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.app.data.bean.live.RedPacketMessage
import com.common.app.data.bean.live.TreasureBox
import com.common.app.data.bean.user.FirstRechargeConfig
import com.common.app.data.bean.user.TaskCode
import com.common.app.dialog.CommonDialog
import com.common.app.dialog.ToPayDialog
import com.common.app.ui.firstrecharge.FirstRechargeDialog
import com.common.app.widget.ActivityFloatWindowView
import app.image.loader.OnImageLoadListener
import com.common.base.app.extras.delayRun
import app.image.loader.dp2px
import app.image.loader.isNoEmpty
import app.image.loader.loadBitmap
import app.image.loader.showToast
import com.common.base.image.loader.ternary
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R
import com.module.chat.badge.MyBadgeDialog
import com.module.chat.box.TreasureBoxDialog
import com.module.chat.box.TreasureBoxView
import app.binding2.ChatLiveRoomFragmentBinding
import com.module.chat.redpacket.RedPacketView
import com.module.chat.widget.ChatInputPanel
import com.module.chat.widget.LockChatView
import com.module.chat.widget.MessagePanelWidget
import com.module.gift.dialog.GifNumberInputDialogFragment
import com.module.gift.dialog.GiftContinueSendPayDialog
import com.module.gift.dialog.GiftDialogFragment
import com.module.gift.dialog.PayDialog
import com.module.gift.widget.GiftDisplayView

import app.config2.AppConfig
import app.helper.PathRouter
import app.helper.RouterHelper
import app.helper.TaskHelper
import app.helper.UserManager
import app.base.text.KeyboardUtils
import com.common.base.utils.LogUtils
import app.permission.PermissionHelper
import app.base.text.ResUtils
import app.base.text.SpUtils
import app.base.text.StringUtils
import app.base.text.ToastUtils
import app.base.text.VideoModeHelper
import app.dialog2.PayFailDialog
import app.view.anim.addClickScale

/**
 * Registered with ARouter under this path so the fragment can be created by path lookup.
 */
@Route(path = "/CHAT/LiveChatFragment")
class LiveChatFragment : BaseChatFragment<ChatLiveRoomFragmentBinding>(), GiftDialogFragment.OnGiftDialogListener, GiftDisplayView.Callback {

    /**
     * Holds the one active mute countdown; startDownTimer cancels the previous timer before
     * replacing it, and onDestroyView cancels it.
     */
    private var downTimer: CountDownTimer? = null
    /**
     * The gift dialog currently in use; each createGiftDialog replaces it, seeding the new one
     * with the old selection. The gift-receive handler also asks it to resolve incoming gifts
     * while it exists.
     */
    private var gifDialog: GiftDialogFragment? = null
    /**
     * One number-input dialog reused for every prompt; its input listener is attached in
     * initEvents.
     */
    private val gifNumberInput by lazy {
        GifNumberInputDialogFragment.newInstance()
    }
    /**
     * Non-null while a continue-send dialog exists, which keeps a second one from opening; reset
     * to null in that dialog's onAnimationEnd.
     */
    private var giftContinueSendPayDialog: GiftContinueSendPayDialog? = null
    /**
     * Gift catalogue replaced wholesale by loadGiftData; getGiftBean searches it only when no gift
     * dialog has been created.
     */
    private val giftList = ArrayList<SendGiftBean>()
    /**
     * Last treasure box dialog, kept so showTreasureBoxDialog can skip opening another while it is
     * showing.
     */
    private var mBoxDialog: TreasureBoxDialog? = null
    /**
     * The user's fans badges; getMyBadges replaces the contents only when a non-empty list
     * arrives, so an empty result keeps the previous badges.
     */
    private var mFansBadges: MutableList<FansBadge> = ArrayList()
    /**
     * Stays null until getFirstRechargeConfig returns (and for logged-out users), and is passed as
     * is to FirstRechargeDialog.
     */
    private var mFirstRechargeConfig: FirstRechargeConfig? = null

    /**
     * Also rerun by the error-retry listener and by the login-success event, so it must tolerate
     * repeated calls. The error lambda and the failure branch below both switch the page to its
     * error state.
     */
    override fun lazyInitData() {
        super.lazyInitData()
        showLoading()
        viewModel.getOnlineUserAndPlan(roomId) {
            showError()
        }.observe(this) {
            showContent()

            if (it.isSuccess) {
                val data = it.data as ChatOnlinePlan?

                mViewBinding.messagePanel.setOnlineUser(data?.userItemList)
                // setPopPlan returns whether a plan is shown, and that flag drives the plan entry
                // in the chat input.
                val plan = mViewBinding.messagePanel.setPopPlan(data?.expertPlan)
                mViewBinding.chatInput.showVgPlan(plan)

                // 付费房间未开通时显示锁定界面
                if (data?.isOpen != true && (data?.openPrice ?: 0L) > 0L) {
                    // A locked room needs a logged-in user; a guest is sent to login without
                    // seeing the lock, and key_user_login_success later reruns lazyInitData.
                    if (!UserManager.isLogin()) {
                        RouterHelper.navToLogin()
                        return@observe
                    }
                    with(mViewBinding.lockChatView) {
                        setData(data?.headImg ?: "", data?.nickname ?: "", data?.record ?: "",
                            data?.announcement ?: "", data?.openDesc ?: "")
                        visibility = View.VISIBLE
                        listener = object : LockChatView.OnClickListener {
                            override fun onUnlockClick() {
                                // Uses the price from this response, falling back to 0 when it is
                                // missing.
                                openRoom(roomId, data?.openPrice ?: 0L)
                            }
                        }
                    }
                    // Returning here defers initChatDetailData, so badges, box and gifts load only
                    // after openRoom succeeds.
                    return@observe
                }

                mViewBinding.lockChatView.visibility = View.GONE
                // Reached when the room is open or free: for example isOpen=false with openPrice=0
                // or null is not locked.
                initChatDetailData()
                return@observe
            }

            // Clears the online users and plan so a failed load leaves no stale panel state.
            showError()
            mViewBinding.messagePanel.setOnlineUser(null)
            mViewBinding.messagePanel.setPopPlan(null)
            mViewBinding.chatInput.showVgPlan(false)
        }
    }

    /**
     * Loads everything a viewable room needs; called from lazyInitData and again after a
     * successful openRoom.
     */
    private fun initChatDetailData() {
        initChatData()

        viewModel.getFloatWindowConfig().observe(this) {
            // Empties the container first so each emission rebuilds the windows instead of
            // appending duplicates.
            mViewBinding.llFloatWindow.removeAllViews()

            if (it.isNotEmpty()) {
                // The index becomes part of the SharedPreferences key in addFloatWindow, so the
                // hidden flag is tied to a position, not to a config.
                it.forEachIndexed { index, config ->
                    addFloatWindow(config, index)
                }
            }
        }

        getMyBadges(false)
        getTreasureBoxData()
        getFirstRechargeConfig()

        // openGiftDialog comes from the base class; when it is set the dialog opens before
        // loadGiftData has filled giftList.
        if (openGiftDialog) {
            createGiftDialog()
        }

        loadGiftData()
    }

    private fun loadGiftData() {
        // Each emission replaces the whole catalogue rather than merging.
        viewModel.getGiftList().observe(this) {
            giftList.clear()
            giftList.addAll(it)
        }
    }

    private fun getFirstRechargeConfig() {
        // Logged-out users skip the request, leaving mFirstRechargeConfig null and the icon
        // untouched.
        if (UserManager.isLogin()) {
            viewModel.getFirstRechargeConfig().observe(this) {
                mFirstRechargeConfig = it
                // The icon shows only when firstRechargeSwitch equals 1; any other value or a null
                // config hides it.
                mViewBinding.chatInput.showFirstRechargeIcon(mFirstRechargeConfig?.firstRechargeSwitch == 1)
            }
        }
    }

    private fun getTreasureBoxData() {
        // The switch gates the config request; visibility follows the switch whether or not a
        // config arrives.
        viewModel.getTreasureBoxSwitch().observe(this) {
            if (it) {
                viewModel.getTreasureBoxConfig().observe(this) { config ->
                    if (config != null) {
                        mViewBinding.treasureBoxView.setData(config)
                    }
                }
            }
            mViewBinding.treasureBoxView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun getUserBalance() {
        viewModel.getUserBalance().observe(this) {
            // Added, not visible: the balance can come before the dialog's window is first laid out
            if (gifDialog?.isAdded == true) {
                gifDialog?.setMoneyData(it)
            }
        }
    }

    /**
     * Returns the first badge whose roomId matches this room, or null when none does or the list
     * is still empty.
     */
    private fun getCurrentFansBadge(): FansBadge? {
        mFansBadges.forEach {
            if (it.roomId == roomId) {
                return it
            }
        }
        return null
    }

    /**
     * Returns the first badge with wearStatus 1, which may belong to another room, or null when
     * none is worn.
     */
    private fun getWearingFansBadge(): FansBadge? {
        mFansBadges.forEach {
            if (it.wearStatus == 1) {
                return it
            }
        }
        return null
    }

    private fun hasCurrentFansBadge(): Boolean {
        return getCurrentFansBadge() != null
    }

    /**
     * Runs in two modes: false is the silent load on entry that may auto-wear a badge, true is the
     * user tapping the badge entry, which opens MyBadgeDialog. Guests return without a request.
     */
    private fun getMyBadges(isShowBadgeDialog: Boolean) {
        if (!UserManager.isLogin()) {
            return
        }

        // Load errors are toasted only in dialog mode; the silent load fails quietly.
        viewModel.getMyBadges {
            if (isShowBadgeDialog) {
                showToast(it.message ?: getString(R.string.error))
            }
        }.observe(this) {

            if (it.isNotEmpty()) {
                mFansBadges.clear()
                mFansBadges.addAll(it)
            }

            if (!isShowBadgeDialog) {
                // 拥有当前直播间的粉丝徽章但未佩戴时，自动佩戴
                if (hasCurrentFansBadge() && (getWearingFansBadge() == null || getWearingFansBadge()!!.roomId != roomId)) {
                    getCurrentFansBadge()?.let { badge ->
                        wearOrUnWearBadge(badge)
                    }
                    // Returning skips setBadgeData below; the input's badge is updated by
                    // wearOrUnWearBadge's observer instead.
                    return@observe
                }
                // With no auto-wear needed, the input shows whichever badge is worn, even one from
                // another room.
                getWearingFansBadge()?.let { badge ->
                    mViewBinding.chatInput.setBadgeData(badge.currentLevelId, badge.badgeName)
                }
            }

            if (isShowBadgeDialog) {
                // The dialog receives this response's list `it`, not mFansBadges, so an empty
                // response shows an empty dialog even while older badges stay cached.
                MyBadgeDialog(
                    roomId,
                    anchor?.badgeName ?: "",
                    it,
                    object : MyBadgeDialog.OnBadgeClickListener {
                        override fun onGetBadge() {
                            confirmSendFansBadgeGift()
                        }

                        override fun onWearBadge(badge: FansBadge) {
                            wearOrUnWearBadge(badge)
                        }

                        override fun onEnterRoom(roomId: Long) {
                            // Finishes the current room before routing, so the new room replaces
                            // it instead of stacking on top.
                            requireActivity().finish()
                            RouterHelper.navToChatRoom(roomId)
                        }
                    }).showDialog(childFragmentManager)
            }
        }
    }

    /**
     * The toggle follows the badge's wearStatus before the request: 0 means it is being worn.
     * Example: wearStatus 0 and level 3 set the input to (3, name); wearStatus 1 sets level 0.
     * mFansBadges is not changed here.
     */
    private fun wearOrUnWearBadge(badge: FansBadge) {
        showLoadingDialog()
        viewModel.wearOrUnWearBadge(badge).observe(this) {
            val isWear = badge.wearStatus == 0
            mViewBinding.chatInput.setBadgeData(isWear.ternary(badge.currentLevelId, 0), badge.badgeName)
            // Broadcasts the badge so other listeners can react to the change.
            LiveEventBus.get<Any>("key_wear_badge_succeed").post(badge)
        }
    }

    private fun addFloatWindow(config: FloatWindowConfig, index: Int) {
        // Example: index 2 gives the key "key_show_live_float_window2". The flag defaults to true
        // so windows show until it is set false, and the same key goes to the view.
        val key = "key_show_live_float_window$index"
        if (!SpUtils.getBoolean(key, true)) {
            return
        }

        context?.let {
            val view = ActivityFloatWindowView(it, null, 0, key)
            view.setData(config)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.bottomMargin = 20.dp2px()
            // Each view is inserted at index 0, so configs [a, b, c] end up stacked c, b, a.
            mViewBinding.llFloatWindow.addView(view, 0, params)
        }
    }

    /**
     * Fills sender fields from ext and posts the chat line only when a nickname is present;
     * otherwise the message is dropped.
     */
    private fun addGiftMessage(message: ReceiveChatMessage, gift: SendGiftBean) {
        message.headImg = gift.userImage ?: ""
        message.username = message.ext?.userNickName ?: ""
        message.userNobilityLevel = StringUtils.toSafeInt(message.ext?.userNobilityLevel)

        if (message.username.isNoEmpty()) {
            message.messageEnd = "X" + message.ext?.giftQuantity
            // Loads the icon asynchronously. Success attaches the bitmap with short text and
            // failure writes the gift name into the text; either way the message is added once.
            loadBitmap(context, gift.giftIcon, object : OnImageLoadListener {
                override fun onFail(msg: String) {
                    message.message = "赠送主播 ${message.ext?.giftName} "
                    mViewBinding.messagePanel.addMessageToUi(message)
                }

                override fun onSuccess(bitmap: Bitmap?) {
                    message.lastBitmap = bitmap
                    message.message = "赠送主播"
                    mViewBinding.messagePanel.addMessageToUi(message)
                }
            })
        }
    }

    private fun showGiftMessage(message: ReceiveChatMessage, giftBean: SendGiftBean) {
        // Runs on the UI thread because it touches views and starts image loading.
        requireActivity().runOnUiThread {
            // Copies the sender's nobility level onto the bean before addGiftMessage and the
            // animation use it.
            giftBean.userNobilityLevel = message.userNobilityLevel
            addGiftMessage(message, giftBean)

            // In video mode the animation goes to the video screen over the event bus, and the
            // block setting below is not checked.
            if (VideoModeHelper.isVideoMode()) {
                LiveEventBus.get("key_live_video_gift_send", SendGiftBean::class.java).post(giftBean)
            } else {
                // Block setting 2 suppresses only the animation; the chat line was already added
                // above.
                if (SpUtils.getBoolean("key_chat_msg_block_set_2", false)) {
                    return@runOnUiThread
                }
                if (giftBean.isLarge) {
                    mViewBinding.giftDisplayView.sendGift(giftBean)
                    mViewBinding.giftDisplayView.sendGift(giftBean)
                } else {
                    mViewBinding.giftDisplayView.sendGift(giftBean)
                }
            }
        }
    }

    /**
     * Matches on ext.giftId and writes the sender data into the catalogue bean itself, so the
     * returned object is shared and overwritten by the next matching message. A null ext never
     * matches.
     */
    private fun getGiftBean(message: ReceiveChatMessage): SendGiftBean? {
        for (bean in giftList) {
            val ext = message.ext
            if (ext != null && bean.id == ext.giftId) {
                bean.userName = message.ext?.userNickName ?: ""
                bean.userImage = message.ext?.userHead ?: ""
                bean.giftId = message.ext?.giftId ?: 0L
                bean.sendGiftSize = message.ext?.giftQuantity ?: 0
                return bean
            }
        }
        return null
    }

    private fun createGiftDialog(number: String = "1") {
        // Builds a new dialog each time, carrying over the previous dialog's selected gift and
        // position (0 when there was none). number is text from the number-input dialog,
        // defaulting to "1".
        gifDialog = GiftDialogFragment.newInstance(number, gifDialog?.getSelectedGift(), gifDialog?.getPosition() ?: 0)
        gifDialog?.setOnGiftDialogListener(this)
        gifDialog?.show(childFragmentManager, "LiveChatFragment show present")
        // Balance updates reach the dialog only while it is added. Each call adds another
        // observer to userBalance.
        getUserBalance()
    }

    /**
     * On success it notifies the dialog, offers continue-send for a single small gift and
     * completes two tasks. Example: isBigGift=false with number 1 shows the continue dialog,
     * number 5 does not.
     */
    private fun giftSend(isBigGift: Boolean, giftId: Long, number: Int, isPackage: Boolean) {
        viewModel.userGivesGifts(roomId.toString(), giftId, number, isPackage).observe(this) {

            if (it.isSuccess) {
                gifDialog?.paySuccess()
                LogUtils.log("===>礼物赠送成功！")

                if (!isBigGift && number == 1) {
                    showGiftContinueSendDialog()
                }
                TaskHelper.completeTask(TaskCode.FIRST_REWARD)
                TaskHelper.completeTask(TaskCode.GIVE_GIFT)
            } else {
                // Falls back to a fixed failure text when the server sends no message.
                showToast(it.msg ?: "礼物赠送失败")
            }
        }
    }

    private fun showGiftContinueSendDialog() {
        // The null check allows only one continue-send dialog at a time.
        if (giftContinueSendPayDialog == null) {
            giftContinueSendPayDialog = GiftContinueSendPayDialog.newInstance()
            giftContinueSendPayDialog?.setOnContinueSendListener(object : GiftContinueSendPayDialog.OnContinueSendListener {
                override fun onContinueSend(count: Int) {
                    // count is not used; the gift dialog resends its current selection, which
                    // returns through onGiftSend.
                    gifDialog?.sendGift()
                }

                override fun onAnimationEnd() {
                    giftContinueSendPayDialog = null
                }
            })
            giftContinueSendPayDialog?.showDialog(childFragmentManager)
        }
    }

    private fun checkPermissionDialog() {
        // Requests storage read and write permission each time initViews runs.
        PermissionHelper.request(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    }

    /**
     * Asks for payment confirmation with the formatted price. Button 0 cancels and any higher
     * index unlocks.
     */
    private fun openRoom(roomId: Long, price: Long) {
        val priceText = StringUtils.formatPrice(price.toString())
        val buttons = arrayListOf(
            DialogButBean("取消"),
            DialogButBean("支付确认", R.color.colorPrimaryDark)
        )
        CommonDialog.newInstance().setButtons(buttons)
            .setContent(StringUtils.getHighlightText(priceText + ResUtils.getString(R.string.money), "解锁该房间吗？"))
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    if (position > 0) {
                        // Success hides the lock and runs the deferred initChatDetailData. Failure
                        // opens the recharge dialog when the message calls for a recharge,
                        // otherwise toasts it.
                        viewModel.openRoom(roomId).observe(this@LiveChatFragment) {

                            if (it.isSuccess) {
                                if (it.msg.isNoEmpty()) {
                                    ToastUtils.show(it.msg)
                                }
                                //显示房间
                                mViewBinding.lockChatView.visibility = View.GONE
                                initChatDetailData()
                            } else {
                                if (PayFailDialog.isNeedRecharge(it.msg)) {
                                    PayFailDialog.showRechargeDialog(childFragmentManager)
                                } else {
                                    ToastUtils.show(it.msg)
                                }
                            }
                        }
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    /**
     * Reached from MyBadgeDialog's get-badge action; confirming goes to sendFansBadgeGift.
     */
    private fun confirmSendFansBadgeGift() {
        CommonDialog().setContent("您将送给当前主播1个粉丝牌以获取粉丝徽章")
            .setDialogWidth(270.dp2px())
            .setDialogHeight(160.dp2px())
            .setButtons(arrayListOf(
                DialogButBean("取消", R.color.color_999999),
                DialogButBean("确定", R.color.colorPrimaryDark)
            ))
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    if (position > 0) {
                        sendFansBadgeGift()
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    /**
     * Shown after the user follows the anchor while no badge for this room is cached; confirming
     * sends the badge gift.
     */
    private fun showGetFansBadgeDialog() {
        CommonDialog().setTitle("您已成功关注主播")
            .setContent("赠送一个粉丝牌将获得主播专属粉丝徽章")
            .setButtons(arrayListOf(
                DialogButBean("取消", R.color.color_999999),
                DialogButBean("赠送", R.color.colorPrimaryDark)
            ))
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    if (position > 0) {
                        sendFansBadgeGift()
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    private fun showWearBadgeDialog() {
        CommonDialog().setContent("恭喜您获得粉丝徽章，快佩戴 上看看吧")
            .setDialogWidth(270.dp2px())
            .setDialogHeight(160.dp2px())
            .setButtons(arrayListOf(
                DialogButBean("取消", R.color.color_999999),
                DialogButBean("佩戴", R.color.colorPrimaryDark)
            ))
            .setOnButtonClickListener(object : CommonDialog.OnButtonClickListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    if (position > 0) {
                        // Builds a badge for this room at level 1 with the anchor's badge name and
                        // sends it through the wear toggle.
                        wearOrUnWearBadge(
                            FansBadge(
                                roomId = roomId,
                                currentLevelId = 1,
                                badgeName = anchor?.badgeName ?: ""
                            )
                        )
                    }
                }
            })
            .showDialog(childFragmentManager)
    }

    /**
     * Compares the user's balance with the badge gift's price. Example: a balance of 50 against a
     * price of 100 opens ToPayDialog, whose pay button leads to PayDialog; otherwise the gift is
     * sent.
     */
    private fun sendFansBadgeGift() {
        showLoadingDialog()
        viewModel.getUserBalance().observe(this) { balance ->
            val ugoldNum = balance.getUgoldNum()
            showLoadingDialog()

            viewModel.getFansBadgeGift().observe(this) { gift ->
                if (ugoldNum < gift.purchasePrice) {
                    val dialog = ToPayDialog.newInstance()
                    dialog.setOnPayClickListener {
                        dialog.dismiss()
                        PayDialog().showDialog(childFragmentManager)
                    }
                    dialog.showDialog(childFragmentManager)
                    return@observe
                }
                // Sent as a big gift with quantity 1, so giftSend does not offer continue-send,
                // and isPackage=false takes it from the balance, not the backpack.
                giftSend(true, gift.id, 1, false)
            }
        }
    }

    /**
     * The box view is disabled by its click handler, and both the error lambda and the success
     * observer enable it again.
     */
    private fun showTreasureBoxDialog() {
        showLoadingDialog()
        viewModel.getTreasureBoxList {
            dismissLoadingDialog()
            mViewBinding.treasureBoxView.isEnabled = true
        }.observe(this) { config ->
            mViewBinding.treasureBoxView.isEnabled = true

            // Ignores the response while a box dialog is already showing, so repeated taps don't
            // stack dialogs.
            if (mBoxDialog != null && mBoxDialog?.isDialogShowing() == true) {
                return@observe
            }

            mBoxDialog = TreasureBoxDialog(config.configs).setOnReceiveListener(object : TreasureBoxDialog.OnReceiveListener {
                override fun onReceive(item: TreasureBox, position: Int) {
                    viewModel.receiveTreasureBox(item.index).observe(this@LiveChatFragment) {
                        LiveEventBus.get("key_treasure_box_receive_succeed", Int::class.java).post(position)
                        // giftType 3 rewards go to the backpack and any other type to the balance,
                        // hence the two texts.
                        showToast((item.giftType == 3).ternary("领取成功，已放入背包，快去打赏给主播吧", "领取成功，已放入余额"))
                        val boxView = mViewBinding.treasureBoxView
                        // Lowers the waiting count locally by one, e.g. mWaitDrawNum 3 becomes 2,
                        // without asking the server again.
                        boxView.updateNum(boxView.mWaitDrawNum - 1)
                    }
                }
            })

            mBoxDialog?.showDialog(childFragmentManager)
        }
    }

    /**
     * Registers every bus observer against this fragment's lifecycle, plus the box and gift
     * display listeners.
     */
    override fun initEvents() {
        super.initEvents()

        // Retry from the error placeholder reruns the whole first load.
        setErrorRetryListener { lazyInitData() }

        mViewBinding.giftDisplayView.setListener(this)
        LiveEventBus.get<Any>("key_gift_number_input").observe(this) {
            gifNumberInput.show(childFragmentManager, "")
        }

        LiveEventBus.get<Any>("key_gift_number_input_hind").observe(this) {
            // The 100 ms delay lets the input dialog close before the keyboard is hidden.
            delayRun(100L) {
                KeyboardUtils.hideSoftInput(requireContext())
            }
        }

        LiveEventBus.get("key_message_live_shut_up", Long::class.java).observe(this) {

            // A non-zero value is the mute length in seconds and starts the countdown; 0 sets the
            // input to -1.
            if (it != 0L) {
                shutUpIng = true
                startDownTimer(it)
            } else {
                mViewBinding.chatInput.setShutUp(-1L)
            }
        }

        LiveEventBus.get<Any>("key_live_hide_gift_dialog").observe(this) {
            gifDialog?.dismiss()
        }

        gifNumberInput.setInputListener(object : GifNumberInputDialogFragment.OnInputListener {
            override fun onInput(number: String) {
                // The keyboard is hidden at 100 ms and the gift dialog reopens at 200 ms with the
                // typed number, so the keyboard is gone before the dialog opens.
                delayRun(100L) {
                    KeyboardUtils.hideSoftInput(requireContext())
                }
                delayRun(200L) {
                    createGiftDialog(number)
                }
            }
        })

        LiveEventBus.get<Any>("key_live_video_gift_click").observe(this) {
            delayRun(100L) {
                onPresentClick()
            }
        }

        LiveEventBus.get("key_expert_receive_message", ReceiveChatMessage::class.java).observe(this) {

            // Removes every copy of the nickname from the text and then prefixes it once. Example:
            // user "Tom" and message "Tom won" give msg " won" and the log line "Tom won".
            if (it.ext != null) {
                val user = it.ext!!.userNickName.orEmpty()
                val msg = if (it.message.contains(user)) {
                    it.message.replace(user, "")
                } else {
                    it.message
                }
                addLogMessage(user + msg)

                // Type 9 marks an expert message for giftDisplayView; only the avatar and text are
                // set.
                val giftBean = SendGiftBean(
                    giftType = 9, userImage = it.ext?.userHead,
                    title = msg
                )
                giftBean.userName = user
                mViewBinding.giftDisplayView.sendGift(giftBean)
            }
        }

        LiveEventBus.get("key_gift_receive_message", ReceiveChatMessage::class.java).observe(this) { message ->

            if (gifDialog != null) {
                gifDialog?.getGiftBean(message)?.let {
                    showGiftMessage(message, it)
                }
            } else {
                getGiftBean(message)?.let {
                    showGiftMessage(message, it)
                }
            }
        }

        LiveEventBus.get("key_message_live_nobility_welcome", ReceiveChatMessage::class.java).observe(this) {

            // Block setting 1 hides nobility welcome animations.
            if (SpUtils.getBoolean("key_chat_msg_block_set_1", false)) {
                return@observe
            }

            // Only levels 1 to 5 with an image URL animate, as giftType 7.
            if (it.userNobilityLevel in 1..5 && it.presentImageUrl.isNoEmpty()) {
                val bean = SendGiftBean()
                bean.giftType = 7
                bean.giftName = it.horseName
                bean.userNobilityLevel = it.userNobilityLevel
                bean.userImage = it.headImg
                bean.userName = it.username
                bean.giftAnimation = it.presentCartoonUrl
                bean.presentImageUrl = it.presentImageUrl
                bean.giftId = it.ext?.giftId ?: 0L

                mViewBinding.giftDisplayView.sendGift(bean)
            }
        }

        LiveEventBus.get("key_red_packet_message", RedPacketMessage::class.java).observe(this) {

            // Red packets from other rooms are ignored.
            if (it.roomId == roomId) {
                mViewBinding.messagePanel.addRedPacketMessage(it)
            }
        }

        LiveEventBus.get<Any>("key_gift_dialog_open_noble").observe(this) {
            PathRouter.navigate("/USER/VipOpenActivity")
        }

        LiveEventBus.get("key_nobility_message", NobilityMessage::class.java).observe(this) {

            if (roomId == it.roomId) {
                mViewBinding.messagePanel.addNobilityMessage(it)
            }
        }

        //其他直播间点击这个悬浮窗 结束当前页面 直接跳转到 点击的这个直播间
        LiveEventBus.get("key_click_noble_open_renew_float", Long::class.java).observe(this) {

            // A tap for this same room is ignored; only a different room id closes this page.
            if (it != roomId) {
                mActivity?.finish()
                RouterHelper.navToChatRoom(it)
            }
        }

        LiveEventBus.get("key_user_login_success", Boolean::class.java).observe(this) {

            // A successful login reruns the full load, which also lifts the login redirect for
            // locked rooms.
            if (it) {
                lazyInitData()
            }
        }

        mViewBinding.treasureBoxView.setBoxListener(object : TreasureBoxView.TreasureBoxListener {
            override fun onBoxClick() {
                // Guests are handled by checkLogin. Disabling the view blocks repeat taps until
                // showTreasureBoxDialog gets a response.
                if (UserManager.checkLogin()) {
                    mViewBinding.treasureBoxView.isEnabled = false
                    showTreasureBoxDialog()
                }
            }

            override fun onCountDownFinish(num: Int) {
                // The server returns the new waiting count when a box countdown ends.
                viewModel.treasureBoxCountDownFinish(num).observe(this@LiveChatFragment) {
                    mViewBinding.treasureBoxView.updateNum(it)
                }
            }
        })

        LiveEventBus.get<Any>("key_on_input_badge_click").observe(this) {

            if (!UserManager.checkLogin()) {
                return@observe
            }
            // Opens the badge dialog mode; login is checked first.
            getMyBadges(true)
        }

        LiveEventBus.get("key_live_anchor_refresh_attention", Boolean::class.java).observe(this) {

            // Prompts for a badge only after a follow and only when no badge for this room is
            // cached; before getMyBadges has loaded, that is always the case.
            if (it && !hasCurrentFansBadge()) {
                showGetFansBadgeDialog()
            }
        }

        LiveEventBus.get("key_fans_badge_level_up_msg", FansBadgeLevelUpMsg::class.java).observe(this) {

            // Level-ups apply only when their badge name matches the badge shown in the input.
            if (mViewBinding.chatInput.mFansBadgeName == it.badgeName) {
                mViewBinding.chatInput.setBadgeData(it.currentLevel, it.badgeName)
            }
        }

        LiveEventBus.get("key_user_get_fans_badge", FansBadge::class.java).observe(this) {

            if (it.roomId == roomId) {
            }
        }

        LiveEventBus.get("key_live_send_announcement", LiveAnnouncement::class.java).observe(this) {

            // receiveType 2 needs the anchor online, 3 needs this room listed, and other values
            // pass. displayType 2 shows only to the anchor, 3 to everyone but the anchor.
            if (it.receiveType == 2) {
                if (!anchorIsOnLine) {
                    return@observe
                }
            } else if (it.receiveType == 3) {
                // Matches whole ids: "12,34" passes room 34, but "12,345" does not.
                if (!it.roomIds.split(",").contains(roomId.toString())) {
                    return@observe
                }
            }

            if (it.displayType == 2) {
                if (anchor?.uid.toString() != UserManager.getUid()) {
                    return@observe
                }
            } else if (it.displayType == 3) {
                if (anchor?.uid.toString() == UserManager.getUid()) {
                    return@observe
                }
            }

            // Type 4 marks the banner as an announcement; its click goes to
            // onLargeGiftNoticeClickEvent.
            val giftBean = SendGiftBean()
            giftBean.giftType = 4
            giftBean.title = it.message
            giftBean.liveAnnouncement = it
            mViewBinding.giftDisplayView.sendGift(giftBean)
        }

        LiveEventBus.get("key_show_pay_dialog", String::class.java).observe(this) {
            // Opens PayDialog with the string carried by the event.
            PayDialog(it).showDialog(childFragmentManager)
        }

        LiveEventBus.get<Any>("key_first_recharge_succeed").observe(this) {
            mViewBinding.chatInput.showFirstRechargeIcon(false)
        }

        LiveEventBus.get("key_online_user_enter", ChatOnlineUser::class.java).observe(this) {
            mViewBinding.messagePanel.addOnlineUser(it)
        }
    }

    override fun onLargeGiftNoticeClickEvent(item: SendGiftBean) {
        // Opens the live room that the clicked announcement banner points to.
        RouterHelper.navToLive(item.liveAnnouncement)
    }

    override fun getViewBinding(): ChatLiveRoomFragmentBinding {
        return ChatLiveRoomFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        val property = ChatInputPanel.InputBuilder()
        // needPresent is set false before the builder is applied to the chat input.
        property.needPresent = false

        mViewBinding.anchorLinkPanel.setData(anchor)
        mViewBinding.chatInput.build(property)

        checkPermissionDialog()
        mViewBinding.ivLike.addClickScale()
        mViewBinding.ivLike.setOnClickListener {

            // Taps during the like animation are ignored, so it is never restarted midway.
            if (!mViewBinding.ivLikeAnimation.isAnimating()) {
                mViewBinding.ivLikeAnimation.startAnimation()
            }
        }
    }

    override fun onSystemNoticeClickEvent(item: SendGiftBean) {

    }

    override fun onFirstRechargeClick() {
        FirstRechargeDialog(mFirstRechargeConfig).showDialog(childFragmentManager)
    }

    override fun getChatInput(): ChatInputPanel {
        return mViewBinding.chatInput
    }

    override fun getMessagePanel(): MessagePanelWidget {
        return mViewBinding.messagePanel
    }

    override fun getRedPacketView(): RedPacketView {
        return mViewBinding.redPacketView
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.placeholderView
    }

    /**
     * time is in seconds, e.g. 30 gives a 30000 ms timer ticking each second with the milliseconds
     * left. If shutUpIng is cleared, the next tick cancels the timer and onFinish never runs; a
     * normal finish sets the input to 0.
     */
    override fun startDownTimer(time: Long) {
        downTimer?.cancel()
        downTimer = object : CountDownTimer(time * 1000, 1000L) {
            override fun onFinish() {
                mViewBinding.chatInput.setShutUp(0L)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (shutUpIng) {
                    mViewBinding.chatInput.setShutUp(millisUntilFinished)
                } else {
                    downTimer?.cancel()
                }
            }
        }
        downTimer?.start()
    }

    override fun onGiftSend(giftId: Long, number: Int, isBigGift: Boolean, isPackage: Boolean) {
        // The gift dialog's send callback; every send, including continue-send, passes through
        // here.
        giftSend(isBigGift, giftId, number, isPackage)
    }

    override fun onPresentClick() {
        // Guests are handled by checkLogin; logged-in users get a fresh gift dialog with quantity
        // "1".
        if (UserManager.checkLogin()) {
            createGiftDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Resets the gift display after a configuration change such as rotation.
        mViewBinding.giftDisplayView.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup so the chat input gets the anchor once the view exists.
        mViewBinding.chatInput.anchor = anchor
    }

    override fun onPause() {
        super.onPause()
        // Pauses and later resumes gift display playback along with the fragment.
        mViewBinding.giftDisplayView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.giftDisplayView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the mute timer and releases the box and gift views. Clearing gifDialog makes the
        // gift-receive handler use giftList again.
        downTimer?.cancel()
        mViewBinding.treasureBoxView.onDestroy()
        mViewBinding.giftDisplayView.onDestroy()
        gifDialog = null
    }
}
