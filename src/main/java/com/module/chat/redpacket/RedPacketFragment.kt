/*
 * Shows one red packet in chat and takes it from countdown through the grab to the result
 * animation. newInstance stores the packet bean; initViews fills the avatar, name and blessing and
 * then either runs a CountDownTimer or sets up the open button, and initEvents wires the clicks
 * and bus events. A tap on the button after the countdown goes through getRedPacket to the view
 * model, and a success chains shake, split, scale-in and reveal animations, each started from the
 * previous one's end listener. Follow-gated packets post a follow request on LiveEventBus and
 * retry the grab when the attention refresh event reports true. The isRequesting and redPacketOpen
 * flags keep these paths from overlapping.
 */
package com.module.chat.redpacket

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.base.core.utils.AnimationEndListener
import app.base.text.AppUtils
import app.binding2.RedPacketFragmentBinding as ChatFragmentRedPacketBinding
import app.chat.utils.UserLevelUtil
import app.image.loader.hide
import app.image.loader.loadCircle
import app.image.loader.show
import app.image.loader.showLongToast
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.app.data.bean.user.RedPacketOpen
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.CommonBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R

/**
 * Short private aliases over the generated binding fields, so the code below reads by role; each
 * getter just returns the field named on its right.
 */
private val ChatFragmentRedPacketBinding.redPacketOpenTv get() = redPacketOpenButton
private val ChatFragmentRedPacketBinding.redPacketAmountTv get() = redPacketOpenAmountTv
private val ChatFragmentRedPacketBinding.redPacketBlessTv get() = redPacketHintTv1
private val ChatFragmentRedPacketBinding.redPacketHintTv get() = redPacketHintTv2
private val ChatFragmentRedPacketBinding.redPacketFinishTv get() = redPacketHintTv3
private val ChatFragmentRedPacketBinding.redPacketRecordTv get() = redPacketHintTv4
private val ChatFragmentRedPacketBinding.redPacketLayout get() = rootLayout
private val ChatFragmentRedPacketBinding.redPacketResultLayout get() = redPacketOpenSuccessLayout
private val ChatFragmentRedPacketBinding.redPacketOpenLottie get() = ltBgAnimation
private val ChatFragmentRedPacketBinding.redPacketTopIv get() = redPacketBackgroundTop
private val ChatFragmentRedPacketBinding.redPacketBottomIv get() = redPacketBackgroundBottom

class RedPacketFragment : BaseVMFragment<ChatFragmentRedPacketBinding, RedPacketViewModel>() {
    companion object {
        /**
         * The bean lives in a plain field, not in fragment arguments, so only the instance built
         * here has it; a fragment recreated by the system has mData null and every mData?.let
         * block below skips its work.
         */
        fun newInstance(data: RedPacketItemBean): RedPacketFragment {
            return RedPacketFragment()
                .also { it.mData = data }
        }
    }

    private var mData: RedPacketItemBean? = null
    /**
     * Countdown shown on the open button; startTime replaces it and onDestroyView cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set just before a grab request; cleared by the result observer or by the loading observer in
     * initEvents.
     */
    private var isRequesting = false
    private fun cancelTime() {
        timer?.cancel()
    }

    private fun getRedPacket() {
        mData?.let {
            //普通用户关注主播，在抢红包
            if (it.underConditions == 1 && !it.isAttention_2) {
                redPacketOpen = true
                LiveEventBus.get<Any>("key_live_attention_click").post(true)
                return
            }
            // Clicks are ignored while a request is waiting for its result. The
            // shake animation turns the button off only after a success.
            if (isRequesting) return
            isRequesting = true
            // Each call observes a new LiveData with the fragment as owner; every result clears
            // the guard and is handled by openRedPacket.
            mViewModel.requestRedPacket(it.id).observe(this) { r ->
                isRequesting = false
                openRedPacket(r)
            }
        }
    }

    private fun openRedPacket(r: CommonBean<RedPacketOpen>) {
        when {
            r.isSuccess -> {
                mViewBinding.redPacketAmountTv.text = r.data?.amount
                startShakeViewAnim()
            }
            else -> {
                // Only code -1 with that message text counts as the packet being used up, which
                // switches to the finished state without a toast; any other failure, including one
                // with a null msg, goes to a long toast.
                if (r.code == -1 && r.msg?.contains("抢光了") == true) {
                    redPacketIsFinish()
                    return
                }
                showLongToast(r.msg)
            }
        }
    }


    private fun onOpenButtonClick(view: View) {
        // Taps do nothing while remainingTime is positive, which is while the countdown is
        // showing; a missing bean counts as 0 and reaches getRedPacket, which then does nothing.
        when {
            (mData?.remainingTime ?: 0L) <= 0L -> getRedPacket()
        }
    }

    private fun onDismissClick(view: View) {
        // The whole root layout is the dismiss target, so a tap anywhere on the packet posts this
        // event.
        LiveEventBus.get<Any>("key_click_red_packet_dismiss").post("")
    }

    //click red packet record
    private fun onRecordClick(view: View) {
        // Sends the packet id, or 0L without a bean, to whoever shows the grab record.
        LiveEventBus.get<Any>("key_click_red_packet_record").post(mData?.id ?: 0L)
    }


    /**
     * 需先关注主播，关注成功后继续抢红包
     */
    private var redPacketOpen = false
    /**
     * Only a true value acts. The bean is marked followed and the button refreshed if the
     * countdown is over; a running countdown refreshes it in onFinish. If a grab was held back for
     * following, the flag is cleared before retrying, because getRedPacket sets it again if
     * following is still not seen.
     */
    private fun onAttentionChanged(boolean: Boolean) = when {
        boolean -> {
            mData?.attention = 1
            when {
                (mData?.remainingTime ?: 0L) <= 0L -> updateOpenButtonState()
            }
            when {
                redPacketOpen -> {
                    redPacketOpen = false
                    getRedPacket()
                }
                else -> Unit
            }
        }
        else -> Unit
    }

    /**
     * Hides the opening UI; clearAnimation stops the endless pulse from startBtnViewAnim, which
     * would otherwise keep running on the hidden button.
     */
    private fun resetOpenViews() {
        mViewBinding.apply {
            redPacketOpenTv.clearAnimation()
            redPacketOpenTv.hide()
            redPacketBlessTv.hide()
            redPacketHintTv.hide()
        }
    }

    /**
     * Finished state: the sold-out and record texts appear and the open button, blessing and hint
     * go away.
     */
    private fun redPacketIsFinish() {
        mViewBinding.apply {
            redPacketFinishTv.show()
            redPacketRecordTv.show()
        }
        resetOpenViews()
    }

    private fun startBtnViewAnim() { //开启按钮缩放动画
        mViewBinding.redPacketOpenTv.show()
        // Scales from 1 to 1.1 around a pivot at 55% of the width and 50% of the height; with
        // REVERSE and INFINITE it pulses every 500 ms until cleared, and AnticipateInterpolator
        // makes it dip before each growth.
        val scaleAnimation = ScaleAnimation(
            1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.55f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 500
        scaleAnimation.apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            interpolator = AnticipateInterpolator()
        }
        val animationSet = AnimationSet(false).also {
            it.addAnimation(scaleAnimation)
        }
        mViewBinding.redPacketOpenTv.startAnimation(animationSet)
    }

    private fun startPopViewAnim2() {//放大出现动画
        // Grows the whole layout from zero size about its centre in 200 ms; it is attached with
        // setAnimation, and its end listener shows the record text and starts the reveal in
        // startPopViewAnim3.
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 200
        mViewBinding.redPacketLayout.clearAnimation();
        mViewBinding.redPacketLayout.setAnimation(scaleAnimation);
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(p0: Animation?) {
                mViewBinding.redPacketRecordTv.show()
                startPopViewAnim3()
            }
        })
    }

    private fun startPopViewAnim3() { //展开出现动画
        // Reveals the result layout holding the amount set in openRedPacket: a Lottie asset plays
        // while the layout fades in over 200 ms and slides 200 px up into place over 400 ms.
        mViewBinding.redPacketResultLayout.show()
        mViewBinding.redPacketOpenLottie.apply {
            setAnimation("open_packet_end.json")
            playAnimation()
        }
        val animation1 = AlphaAnimation(0.0f, 1.0f).apply { duration = 200 }
        val animation2 = TranslateAnimation(0F, 0F, 200F, 0F).apply { duration = 400 }
        val animationSet = AnimationSet(false).also {
            it.addAnimation(animation1)
            it.addAnimation(animation2)
        }
        mViewBinding.redPacketResultLayout.startAnimation(animationSet)
    }

    private fun startRedPacketTranslateAnim() { // 向上飞动画
        // The upper pieces fade out and rise 400 px in 300 ms while the bottom image fades and
        // drops 400 px, so the packet splits apart; the listener on the shared set then clears the
        // open views and starts the scale-in.
        val animation1 = AlphaAnimation(1f, 0f).apply { duration = 300 }
        val animation2 = TranslateAnimation(0f, 0F, 0F, -400F).apply { duration = 300 }
        val animationSet = AnimationSet(false).also {
            it.addAnimation(animation1)
            it.addAnimation(animation2)
            it.setAnimationListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    resetOpenViews()
                    startPopViewAnim2()
                }
            },)
        }
        mViewBinding.redPacketTopIv.startAnimation(animationSet)
        mViewBinding.redPacketOpenTv.clearAnimation()
        mViewBinding.redPacketOpenTv.startAnimation(animationSet)
        mViewBinding.redPacketAvatarIv.startAnimation(animationSet)
        mViewBinding.redPacketNameTv.startAnimation(animationSet)
        mViewBinding.redPacketBlessTv.startAnimation(animationSet)
        mViewBinding.redPacketHintTv.startAnimation(animationSet)

        //background
        val animation4 = TranslateAnimation(0f, 0F, 0F, 400F).apply { duration = 300 }
        val animationSet1 = AnimationSet(false).also {
            it.addAnimation(animation1)
            it.addAnimation(animation4)
        }
        mViewBinding.redPacketBottomIv.startAnimation(animationSet1)
    }


    private fun startShakeViewAnim() {//抖动动画
        // Disabled only here, on success, so the button takes no more taps once opening starts;
        // after a failure it stays enabled.
        mViewBinding.redPacketOpenTv.isEnabled = false
        val shakeAnim = AnimationUtils.loadAnimation(
            AppUtils.getAppContext(), R.anim.chat_shake_anim
        )
        // When the shake loaded from resources ends, the split animation starts.
        shakeAnim?.setAnimationListener(object : AnimationEndListener() {
            override fun onAnimationEnd(p0: Animation?) {
                startRedPacketTranslateAnim()
            }
        })
        mViewBinding.redPacketLayout.startAnimation(shakeAnim)
    }

    private fun startTime(totalTime: Long) {
        // A zero or negative total starts nothing; any earlier timer is cancelled first so two
        // timers never write to the button.
        when {
            totalTime > 0 -> {
                cancelTime()
                timer = object : CountDownTimer(totalTime, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(p0: Long) {
                        // Remaining milliseconds become minutes and seconds, each padded to two
                        // digits: 125000 ms gives m = 2, s = 5 and the text 02:05. Minutes are not
                        // capped at 59, so 6000000 ms shows 100:00.
                        val s = p0 / 1000 % 60
                        val m = p0 / 1000 / 60
                        val ss = if (s.toString().length > 1) s else "0$s"
                        val mm = if (m.toString().length > 1) m else "0$m"
                        mViewBinding.redPacketOpenTv.text = "$mm:$ss"
                    }

                    override fun onFinish() {
                        // Zeroing the bean lets onOpenButtonClick pass taps through; then the
                        // countdown text gives way to the button state.
                        mData?.let { it.remainingTime = 0 }
                        updateOpenButtonState()
                    }
                }
                timer?.start()
            }
        }
    }

    /**
     * Values 1 and 2 show a condition hint; any other value, including 0 or null, leaves the hint
     * view unchanged.
     */
    private fun updateHintState() = when (mData?.underConditions) {
        //1关注、2打赏、0无条件
        1 -> {
            mViewBinding.redPacketHintTv.show()
            mViewBinding.redPacketHintTv.text = "只有关注主播的用户才可抢红包呦！"
        }
        2 -> {
            mViewBinding.redPacketHintTv.show()
            mViewBinding.redPacketHintTv.text = "给主播打赏礼物后可抢红包呦！"
        }
        else -> Unit
    }

    private fun updateOpenButtonState() {
        // The countdown text is cleared first. Values 0 and 2 get the open background, and 1 gets
        // it only when isAttention_2 is true, otherwise showing a follow label; any other value
        // changes only the text.
        mViewBinding.redPacketOpenTv.text = ""
        when (mData?.underConditions) {
            //1关注、2打赏、0无条件
            0 -> {
                mViewBinding.redPacketOpenTv.setBackgroundResource(R.drawable.chat_bg_red_packet_open_5)
            }
            1 -> {
                mData?.also {
                    if (it.isAttention_2) {
                        mViewBinding.redPacketOpenTv.setBackgroundResource(R.drawable.chat_bg_red_packet_open_5)
                    } else {
                        mViewBinding.redPacketOpenTv.text = "关注"
                    }
                }
            }
            2 -> {
                mViewBinding.redPacketOpenTv.setBackgroundResource(R.drawable.chat_bg_red_packet_open_5)
            }
            else -> Unit
        }
        updateHintState()
    }

    override fun getViewModel(): Class<RedPacketViewModel> {
        return RedPacketViewModel::class.java
    }

    override fun getViewBinding(): ChatFragmentRedPacketBinding {
        return ChatFragmentRedPacketBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        super.initEvents()
        // A grab that fails without a result still ends here, so the button can be tapped again.
        mViewModel.loadingLiveData.observe(this) { isRequesting = false }
        mViewBinding.redPacketOpenTv.setOnClickListener { onOpenButtonClick(it) }
        mViewBinding.redPacketLayout.setOnClickListener { onDismissClick(it) }
        mViewBinding.redPacketRecordTv.setOnClickListener { onRecordClick(it) }
        // Carries the follow result from elsewhere in the app; onAttentionChanged handles it.
        LiveEventBus.get("key_live_anchor_refresh_attention", Boolean::class.java)
            .observe(this) { onAttentionChanged(it) }
    }

    override fun initViews() {
        super.initViews()
        // The fragment's own background is made transparent so that only the packet views are
        // drawn over what lies beneath.
        view?.setBackgroundColor(Color.TRANSPARENT)
        mData?.let {
            loadCircle(
                mViewBinding.redPacketAvatarIv, it.headIcon,
                R.mipmap.ic_def_avatar,
                stroke = 2,
                strokeColor = AppUtils.getColor(R.color.color_FFD5AA)
            )

            // remainingTime is in seconds, hence the factor of 1000: 90 starts a 90000 ms timer
            // whose ticks arrive every 1000 ms.
            if (it.remainingTime > 0) {
                updateHintState()
                startTime(totalTime = it.remainingTime * 1000)
            } else {
                updateOpenButtonState()
            }

            // The level-styled name from UserLevelUtil gets a fixed suffix appended before it is
            // shown.
            val span: SpannableStringBuilder = UserLevelUtil.getRedPacketNameTxt(
                context = requireContext(),
                nobilityLevel = it.nobilityLevel, level = it.levelId, name = it.nickname
            ).append("的红包")
            mViewBinding.redPacketNameTv.text = span
        }

        mViewBinding.redPacketBlessTv.text = getString(R.string.app_name_head) + "红包，大吉大利"
        // The pulse starts in both branches, so it also runs while the button shows the countdown.
        startBtnViewAnim()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that onTick and onFinish never write to the binding after the view is
        // gone.
        cancelTime()
    }

    //状态栏颜色
    override fun isStatusBarForegroundBlack(): Boolean {
        // Returning false asks the base fragment for a status bar with light, not black,
        // foreground content.
        return false
    }
}
