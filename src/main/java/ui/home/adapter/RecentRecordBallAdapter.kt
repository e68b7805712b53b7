/*
 * Binds each string item to a small round label whose background shape and text depend on the
 * item's value. The fixed codes "0", "1" and "3" get a black, a "走" or a red shape with a
 * one-character label at 9sp. Any other value shows its own text at 8sp, with a color chosen by
 * comparing the two parts of an "x/y" value.
 */
package ui.home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.nuggets.R

import app.base.text.AppUtils

class RecentRecordBallAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_item_record_ball) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvBall = holder.getView<TextView>(R.id.tvBall)
        // The size is reset on every bind because a recycled view may still have the 8sp set by
        // the else branch.
        tvBall.textSize = 9f
        when (item) {
            "0" -> {
                tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_black)
                tvBall.text = "黑"
            }

            "1" -> {
                tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_zou)
                tvBall.text = "走"
            }

            "3" -> {
                tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_red)
                tvBall.text = "红"
            }

            else -> {
                // "x/y" values: black when x is 0, red when x equals y, yellow otherwise
                if (item.contains("/") && item.split("/").size >= 2) {
                    // For example, "0/4" gives black, "3/3" gives red and "2/5" gives yellow.
                    val split = item.split("/")
                    if (AppUtils.toIntOrDefault(split.getOrNull(0)) == 0) {
                        tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_black)
                    } else if (AppUtils.toIntOrDefault(split.getOrNull(0))
                        == AppUtils.toIntOrDefault(split.getOrNull(1))
                    ) {
                        tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_red)
                    } else {
                        tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_yellow)
                    }
                } else {
                    // Values without a slash, such as "2", get yellow and still show their raw
                    // text.
                    tvBall.background = AppUtils.getDrawable(R.drawable.app_shape_recent_ball_yellow)
                }
                tvBall.text = item
                tvBall.textSize = 8f
            }
        }
    }
}
