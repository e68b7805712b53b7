/*
 * Shows a red-packet banner for the first item of a list, with a count label when there are
 * several items and an mm:ss countdown for that item. addData(list) stores the list and passes its
 * first element to addData(bean). That call cancels any running timer, shows or hides the view,
 * and either counts down the item's remaining seconds or shows the grab hint. A tap on the banner,
 * or the countdown reaching zero, sends an item id to the listener, while the close icon only
 * hides the view.
 */
package com.module.chat.redpacket

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.loader.gone
import app.image.loader.ViewUtils
import com.common.app.data.bean.user.RedPacketItemBean
import app.binding2.ChatRedPacketBinding as ChatViewRedPacketBinding

/**
 * <pre>
 *     desc   : 倒计时
 * </pre>
 */

class RedPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRedPacketListener {

        fun onRedPacketDetail(redId: Long)

    }

    private val mBinding: ChatViewRedPacketBinding

    private val redPacketTimeHint = "抢红包"

    private var timer: CountDownTimer? = null

    private var onRedPacketListener: OnRedPacketListener? = null

    private var mData: List<RedPacketItemBean>? = null


    /**
     * The view starts hidden, and only addData with a non-null item makes it visible.
     */
    init {

        mBinding = ChatViewRedPacketBinding.inflate(LayoutInflater.from(context), this, true)
        gone()
        setOnClickListener(this::onPacketClick)
        mBinding.closeIv.setOnClickListener(this::onActionClick)

    }

    private fun onPacketClick(v: View) {

        // Only the first list entry is used, so with no list or an empty one the listener receives
        // id 0.
        val s = mData?.getOrNull(0)

        onRedPacketListener?.onRedPacketDetail(s?.id ?: 0)

    }

    private fun onActionClick(v: View) {

        gone()

    }

    fun setOnRedPacketListener(onRedPacketListener: OnRedPacketListener) {
        this.onRedPacketListener = onRedPacketListener
    }

    private fun startTime(time: Long, redId: Long) {
        if (time > 0) {
            // The earlier timer is cancelled first so that only one countdown writes to timeTv.
            cancelTime()
            timer = object : CountDownTimer(time, 1000) {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 125400 ms left gives d=125 and minute=2, then
                    // second=(125400-120000)/1000=5, which is shown as "02:05".
                    val d = millisUntilFinished / 1000
                    val minute = d / 60
                    val second = (millisUntilFinished - minute * 1000 * 60) / 1000

                    var mm = minute.toString()
                    if (mm.length == 1) {
                        mm = "0$mm"
                    }
                    var ss = second.toString()
                    if (ss.length == 1) {
                        ss = "0$ss"
                    }
                    mBinding.timeTv.text = "$mm:$ss"
                }

                override fun onFinish() {
                    mBinding.timeTv.text = redPacketTimeHint
                    // When the timer expires it calls the same detail callback as a tap, using the
                    // id that was passed to startTime.
                    onRedPacketListener?.onRedPacketDetail(redId)
                }

            }
            timer?.start()
        }
    }

    fun reset() {
    }

    fun addData(bean: RedPacketItemBean?) {
        cancelTime()
        ViewUtils.setVisible(this, bean != null)
        bean?.let {
            if (it.remainingTime > 0) {
                // remainingTime is treated as seconds and multiplied into milliseconds for the
                // timer; a value of zero or less skips the countdown.
                startTime(it.remainingTime * 1000, it.id)
            } else {
                mBinding.timeTv.text = redPacketTimeHint
            }
        }
    }

    fun addData(data: List<RedPacketItemBean>?) {

        mData = data

        val n = data?.size ?: 0

        mBinding.redPacketCountTv.text = "${data?.size}"

        // The count label is shown only when the list holds two or more items.
        ViewUtils.setVisible(mBinding.redPacketCountTv, n > 1)

        addData(data?.getOrNull(0))

    }

    fun cancelTime() {
        // The timer reference is kept, so calling this again, or before any timer has started, has
        // no further effect.
        timer?.cancel()
    }

}
