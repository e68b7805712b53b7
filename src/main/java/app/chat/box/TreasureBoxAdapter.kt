/*
 * Binds treasure boxes as a waiting countdown (status 1), a claim button (status 3) or the won
 * gift (status 4). convert picks each row's look from its status and starts a countdown for a
 * waiting box that is first or follows a non-waiting box. One CountDownTimer is shared by the
 * adapter, and countingView records which TextView it writes. A finished timer marks its box
 * claimable and rebinds every row, which lets the next waiting box begin counting.
 */
package app.chat.box

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.Logger2 as Logger
import app.base.text.SpUtils
import app.image.loader.load
import app.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.TreasureBox
import com.common.base.widget.round.RoundTextView
import com.module.chat.R

/**
 *    desc   : 宝箱
 */
class TreasureBoxAdapter(boxs: MutableList<TreasureBox>) :
    BaseQuickAdapter<TreasureBox, BaseViewHolder>(R.layout.chat_item_treasure_box, boxs) {

    /**
     * Only one timer exists at a time: each start replaces it, and it is cancelled when its row
     * detaches.
     */
    private var countDownTimer: CountDownTimer? = null
    private var countingView: TextView? = null

    private fun startCountDown(view: TextView, position: Int) {
        // 新的一天 倒计时重置为0
        if (DateUtils.isNotToday(SpUtils.getLong("key_treasure_box_count_down_ts", 0L))) {
            SpUtils.putLong("key_treasure_box_count_down", 0L)
        }

        // A stored remaining time, in milliseconds, takes priority over the box's own countdown,
        // which is in seconds and multiplied by 1000 below.
        var countDown = SpUtils.getLong("key_treasure_box_count_down", 0L)
        val box = data[position]

        // 没有保存的剩余时间时，使用宝箱自带的倒计时
        countDown = (if (countDown == 0L) box.countdown * 1000 else countDown).toLong()

        // A zero or negative result starts no timer and leaves the row's text as it was.
        if (countDown > 0) {
            // Cancelling first keeps repeated binds from leaving several timers writing to views.
            countDownTimer?.cancel()
            countingView = view
            countDownTimer = object : CountDownTimer(countDown, 1000) {

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    val total = millisUntilFinished.div(1000)
                    val minute = total / 60
                    // Whole minutes are removed before dividing, so 125400 ms gives total 125,
                    // minute 2 and second (125400 - 120000) / 1000 = 5, shown as "02:05".
                    val second = (millisUntilFinished - minute * 1000 * 60) / 1000
                    var minuteText = minute.toString()
                    var secondText = second.toString()
                    if (minuteText.length == 1) {
                        minuteText = "0$minuteText"
                    }
                    if (secondText.length == 1) {
                        secondText = "0$secondText"
                    }
                    view.text = "$minuteText:$secondText"
                }

                override fun onFinish() {
                    Logger.errorWithTag("boxAdapter", "onFinish")
                    // Rebinding all rows shows the claim button here, and the following box, now
                    // preceded by a non-waiting box, starts its own countdown.
                    box.status = 3
                    notifyDataSetChanged()

                    if (position == data.size - 1) {
                        countDownTimer?.cancel()
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    override fun convert(holder: BaseViewHolder, item: TreasureBox) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tv = holder.getView<RoundTextView>(R.id.tvOperation)
        ivIcon.setImageResource(R.drawable.chat_ic_treasure_box)
        // Visibility is reset on every bind because a recycled holder may still carry the status 4
        // layout.
        holder.setVisible(R.id.tvOperation, true)
        holder.setGone(R.id.tvReward, true)
        when (item.status) {
            1 -> {
                val position = getItemPosition(item)
                val isFirstOne = 0 == position
                // getOrNull gives null for the first row, so prevCompleted is false there and
                // isFirstOne decides.
                val prev = data.getOrNull(position - 1)
                val prevCompleted = prev != null && prev.status != 1
                tv.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_E8E4E6))
                tv.setTextColor(AppUtils.getColor(R.color.color_333333))
                //第一个宝箱，或前一个宝箱已不在等待状态时，开始倒计时
                if (isFirstOne || prevCompleted) {
                    startCountDown(tv, position)
                } else {
                    tv.text = "请稍候"
                }
            }

            3 -> {
                tv.delegate.setBackgroundColor(AppUtils.getColor(R.color.colorPrimaryDark))
                tv.setTextColor(Color.WHITE)
                tv.text = "领取"
            }
            4 -> {
                holder.setGone(R.id.tvOperation, true)
                holder.setVisible(R.id.tvReward, true)
                holder.setText(R.id.tvReward, item.giftName)
                ivIcon.load(item.giftPic, resId = R.drawable.gift_gift_def_icon)
            }
        }
    }

    //item 销毁时取消倒计时
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the counting row's leaving stops the timer; rows laid out past the list's end leave too.
        if (holder.getViewOrNull<TextView>(R.id.tvOperation) == countingView) countDownTimer?.cancel()
    }
}
