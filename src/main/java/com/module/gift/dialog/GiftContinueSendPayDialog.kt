package com.module.gift.dialog

import android.view.View
import android.view.ViewGroup
import app.gift.binding.GiftContinueSendBinding
import com.common.base.app.fragment.BaseDialogFragment

/**
 * 连送: a combo button shown after a gift is sent. Each tap sends the gift again and restarts the
 * countdown; when the countdown runs out the dialog closes.
 */
class GiftContinueSendPayDialog : BaseDialogFragment<GiftContinueSendBinding>() {

    interface OnContinueSendListener {
        /** A tap; [count] is the number of taps so far. */
        fun onContinueSend(count: Int) = onSendGift(count)
        fun onSendGift(count: Int) {}
        fun onAnimationEnd()
    }

    private var listener: OnContinueSendListener? = null
    private var count = 0
    private val countdownEnd = Runnable { dismiss() }

    fun setOnContinueSendListener(listener: OnContinueSendListener) {
        this.listener = listener
    }

    override fun getViewBinding(): GiftContinueSendBinding = GiftContinueSendBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getSelfWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        mViewBinding.lottieAnimation.setOnClickListener {
            count++
            listener?.onContinueSend(count)
            restartCountdown()
        }
        restartCountdown()
    }

    private fun restartCountdown() {
        mViewBinding.lottieAnimation.playAnimation()
        mViewBinding.root.removeCallbacks(countdownEnd)
        mViewBinding.root.postDelayed(countdownEnd, COUNTDOWN_MS)
    }

    override fun onDestroyView() {
        mViewBinding.root.removeCallbacks(countdownEnd)
        listener?.onAnimationEnd()
        super.onDestroyView()
    }

    companion object {
        private const val COUNTDOWN_MS = 3000L

        fun newInstance(): GiftContinueSendPayDialog = GiftContinueSendPayDialog()
    }
}
