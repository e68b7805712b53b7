/*
 * A match-room chat screen: it sets up a reduced input panel (no present, red packet, badge or
 * menu), plays a like animation, and handles gift sending. A present click opens a gift dialog for
 * logged-in users and fills it with the balance observed from the view model. The dialog reports
 * back through onGiftSend, which posts the gift through the view model; on success it may open a
 * continue-send dialog and queries two task rewards. Event bus messages hide the keyboard or
 * re-enter the IM room after login, and chat data loads lazily.
 */
package com.module.chat.base

import com.alibaba.android.arouter.facade.annotation.Route
import app.binding2.ChatMatchRoomFragmentBinding
import app.chat.panel.ChatItemIcon
import app.helper.QueryTaskRewardHelper
import app.helper.UserManager
import app.image.loader.ThreadUtils
import app.image.loader.showLongToast
import app.base.text.KeyboardUtils
import app.base.text.Logger2
import app.view.anim.addClickScale
import com.common.app.data.bean.user.TaskCode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.widget.ChatInputPanel
import com.module.chat.widget.MessagePanelWidget
import com.module.gift.dialog.GiftContinueSendPayDialog
import com.module.gift.dialog.GiftDialogFragment

@Route(path = "/CHAT/MatchChatFragment")
class MatchChatFragment : BaseChatFragment<ChatMatchRoomFragmentBinding>(),
    GiftDialogFragment.OnGiftDialogListener {

    /**
     * Replaced each time the dialog opens; the old instance still supplies the selected gift and
     * position to its successor.
     */
    private var gifDialog: GiftDialogFragment? = null
    /**
     * Non-null while a continue-send dialog is showing, and it acts as the guard against opening a
     * second one.
     */
    private var giftContinueSendPayDialog: GiftContinueSendPayDialog? = null

    override fun initViews() {
        super.initViews()
        val inputBuilder = ChatInputPanel.InputBuilder()
        inputBuilder.apply {
            needPresent = false
            needRedPacket = false
            showBadgeView = false
            showMenuView = false
        }
        mViewBinding.messagePanel.iChatItemColor = ChatItemIcon()
        mViewBinding.chatInput.build(inputBuilder)
        mViewBinding.ivLike.addClickScale()
        mViewBinding.ivLike.setOnClickListener {
            // Taps during a running animation are ignored, so the animation is never restarted
            // midway.
            if (!mViewBinding.ivLikeAnimation.isAnimating()) {
                mViewBinding.ivLikeAnimation.startAnimation()
            }
        }
    }

    private fun createGiftDialog(number: String = "1") {
        // On the first open there is no earlier dialog, so the selected gift is null and the
        // position falls back to 0. If newInstance yields null, the field becomes null and nothing
        // is shown.
        gifDialog = GiftDialogFragment.newInstance(number, gifDialog?.getSelectedGift(), gifDialog?.getPosition() ?: 0)?.apply {
            setOnGiftDialogListener(this@MatchChatFragment)
        }
        gifDialog?.show(childFragmentManager, "LiveChatFragment show present")
        getUserBalance()
    }


    private fun getUserBalance() {
        mViewModel.getUserBalance().observe(this) {
            // The balance is applied only while the dialog is visible; a dismissed dialog is
            // skipped.
            gifDialog?.takeIf { it.isVisible }?.setMoneyData(it)
        }
    }

    override fun onGiftSend(
        giftId: Long,
        number: Int,
        isBigGift: Boolean,
        isPackage: Boolean
    ) {
        giftSend(isBigGift, giftId, number, isPackage)
    }

    private fun giftSend(
        isBigGift: Boolean,
        giftId: Long,
        number: Int,
        isPackage: Boolean
    ) {
        // Each send observes its own result with this fragment as lifecycle owner.
        mViewModel.userGivesGifts(null, giftId, number, isPackage).observe(this) { result ->
            if (result.isSuccess) {
                gifDialog?.paySuccess()
                Logger2.error("===>礼物赠送成功！")
                //检测是否需要弹出连击礼物豆不足弹框
                if (!isBigGift && number == 1) {
                    showGiftContinueSendDialog()
                }
                //触发首次赠送礼物任务
                QueryTaskRewardHelper.queryTaskReward(TaskCode.FIRST_REWARD)
                //触发赠送礼物任务
                QueryTaskRewardHelper.queryTaskReward(TaskCode.GIVE_GIFT)
            } else {
                showLongToast(result.msg ?: "礼物赠送失败")
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get<Any>("key_gift_number_input_hind").observe(this) {
            // The keyboard is hidden 100 ms after the event rather than at once.
            ThreadUtils.runDelayed(100) {
                // 隐藏输入法
                KeyboardUtils.hideKeyboard(requireContext())
            }
        }
        LiveEventBus.get("key_user_login_success", Boolean::class.java).observe(this) {
            // A successful login re-enters the IM room, passing false.
            enterRoomIm(false)
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        initChatData()
    }

    override fun onPresentClick() {
        if (UserManager.isLogin()) {
            // When the user is logged out, the click does nothing.
            createGiftDialog()
        }
    }

    override fun onFirstRechargeClick() {

    }

    private fun showGiftContinueSendDialog() {
        // The field is cleared only in onAnimationEnd, so another dialog can appear only after
        // that callback runs.
        if (null != giftContinueSendPayDialog) {
            return
        }
        giftContinueSendPayDialog = GiftContinueSendPayDialog.newInstance()
        giftContinueSendPayDialog?.setOnContinueSendListener(object : GiftContinueSendPayDialog.OnContinueSendListener {
            override fun onSendGift(count: Int) {
                // The count argument is unused, and the resend goes through the current gift
                // dialog if one exists.
                gifDialog?.sendGift()
            }

            override fun onAnimationEnd() {
                giftContinueSendPayDialog = null
            }
        })
        giftContinueSendPayDialog?.showDialog(childFragmentManager)
    }

    override fun getViewBinding(): ChatMatchRoomFragmentBinding =
        ChatMatchRoomFragmentBinding.inflate(layoutInflater)

    /**
     * Supplies the base class with the panel that received the ChatItemIcon in initViews.
     */
    override fun getMessagePanel(): MessagePanelWidget = mViewBinding.messagePanel

    override fun getChatInput(): ChatInputPanel = mViewBinding.chatInput
}
