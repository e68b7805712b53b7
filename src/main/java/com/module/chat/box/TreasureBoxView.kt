/*
 * A FrameLayout that shows a pending-draw badge and a chain of per-box countdowns whose remaining
 * time is kept across reloads on the same day. setData takes a TreasureBoxConfig, updates the
 * badge, and then either shows completion or loads the box list and starts the first countdown,
 * resuming from a remaining time stored in SpUtils. Each tick stores the remaining milliseconds
 * and a timestamp. When a countdown finishes, the listener is told which box index ended and the
 * next box's countdown starts, until the list runs out. Callers should call onDestroy to cancel
 * the running timer.
 */
package com.module.chat.box

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.image.loader.select
import com.common.app.data.bean.live.TreasureBox
import com.common.app.data.bean.live.TreasureBoxConfig
import app.base.text.SpUtils
import app.utils.DateUtils
import app.binding2.ChatTreasureBoxBinding as ChatViewTreasureBoxBinding

class TreasureBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the layout as this view's only child.
     */
    private val binding = ChatViewTreasureBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds a copy of config.configs; onFinish reads it by currentIndex to chain the next
     * countdown.
     */
    private val boxes = mutableListOf<TreasureBox>()

    /**
     * At most one timer is kept, because startCountDown cancels the previous one before replacing
     * it.
     */
    private var timer : CountDownTimer? = null

    private var currentIndex = 0

    var mWaitDrawNum = 0

    private var boxListener: TreasureBoxListener? = null

    init {
        binding.ivClose.setOnClickListener {
            // Closing only hides the view; a running timer keeps ticking and saving its progress.
            visibility = View.GONE
        }

        binding.ivBox.setOnClickListener {
            boxListener?.onBoxClick()
        }
    }

    fun onBoxClick() {

    }

    fun onDestroy() {
        timer?.cancel()
    }

    fun updateNum(num: Int) {
        mWaitDrawNum = num
        // A count of zero or less hides the badge, although its text is still set.
        binding.tvNum.visibility = if (mWaitDrawNum > 0) View.VISIBLE else View.GONE
        binding.tvNum.text = "${num}"
    }

    fun setBoxListener(listener: TreasureBoxListener) {
        this.boxListener = listener
    }

    fun setData(config: TreasureBoxConfig) {
        updateNum(config.waitDrawNum)
        // Status 1 shows completion, stops any running timer and skips the countdown.
        if (config.finishStatus == 1 ) {
            timer?.cancel()
            binding.tvCountDown.text = "已完成"
            return
        }
        if (config.configs.isNotEmpty()) {
            boxes.clear()
            boxes.addAll(config.configs)
            currentIndex = 0

            // Holds the wall-clock time of the most recent tick or finish, written by the timer
            // callbacks.
            val savedCountDownTs = SpUtils.getLong("key_treasure_box_count_down_ts", 0L)
            
            // The saved remaining time is reset when the last tick was not recorded today, so a
            // reload on a later day starts from the first box's full countdown.
            if (!DateUtils.isToday(savedCountDownTs)) {
                SpUtils.putLong("key_treasure_box_count_down", 0L)
            }
            val savedCountDownPre = SpUtils.getLong("key_treasure_box_count_down", 0L)
            // 没有保存的剩余时间时，从第一个宝箱的倒计时开始
            startCountDown(select(savedCountDownPre == 0L, config.configs[0].countdown * 1000L, savedCountDownPre) , config.configs[0].index)
        }
    }

    private fun startCountDown(millis: Long, boxIndex: Int) {
        // A zero or negative duration starts nothing, so the chain stops there without an
        // onCountDownFinish callback.
        if (millis > 0L) {
            timer?.cancel()
            timer = object : CountDownTimer(millis, 1000L) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    SpUtils.putLong("key_treasure_box_count_down_ts", System.currentTimeMillis())
                    SpUtils.putLong("key_treasure_box_count_down", millisUntilFinished)

                    // For example, 125000 ms gives minute 2 and second 5, which the padding below
                    // turns into "02:05".
                    val minute = millisUntilFinished / 1000 / 60
                    val second = (millisUntilFinished - minute * 1000 * 60) / 1000

                    var minuteStr = minute.toString();
                    var secondStr = second.toString();
                    //分钟或秒只有一位时，在前面补零
                    if (minuteStr.length == 1) {
                        minuteStr = "0$minuteStr"
                    }
                    if (secondStr.length == 1) {
                        secondStr = "0$secondStr"
                    }
                    binding.tvCountDown.text = "$minuteStr:$secondStr"
                }

                override fun onFinish() {
                    SpUtils.putLong("key_treasure_box_count_down_ts", System.currentTimeMillis())
                    SpUtils.putLong("key_treasure_box_count_down", 0L)

                    boxListener?.onCountDownFinish(boxIndex)

                    // currentIndex is reset to 0 by setData, so it counts finished boxes
                    // since the last call.
                    currentIndex += 1

                    // With three boxes, the third finish raises currentIndex to 3, which is
                    // greater than 2, so the chain ends here.
                    if (currentIndex > boxes.size - 1) {
                        binding.tvCountDown.text = "已完成"
                        timer?.cancel()
                        return
                    }

                    val box = boxes.getOrNull(currentIndex)
                    box?.let {
                        // Calling this from inside onFinish replaces the timer field with a new
                        // timer for the next box.
                        startCountDown(it.countdown * 1000L, it.index)
                    }
                }
            }
            timer?.start()
        }
    }

    interface TreasureBoxListener {
        fun onBoxClick()

        fun onCountDownFinish(boxIndex: Int)
    }
}
