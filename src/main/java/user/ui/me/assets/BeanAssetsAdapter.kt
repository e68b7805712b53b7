/*
 * Binds bean tasks into rows with an icon, a title with progress, a reward text and an action
 * button. Clicks on tvGo are routed to the adapter's child-click listener. Each status branch sets
 * the button's text, color, background and enabled state, so a recycled row never keeps the
 * previous task's look.
 */
package user.ui.me.assets

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.TaskBean
import com.common.base.widget.round.RoundTextView
import com.module.user.R

/**
 * 金豆任务
 */
class BeanAssetsAdapter : BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.user_item_assets_bean_task) {

    init {
        // Registers tvGo so that taps reach the item-child-click listener. The button is disabled
        // in status 2, so done tasks produce no clicks.
        addChildClickViewIds(R.id.tvGo)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TaskBean) {
        holder.getView<ImageView>(R.id.ivIcon).load(url = item.pic)
        // Progress is shown only for tasks with a total above one. For example, 1 of 3 shows
        // "name（1/3）", while a one-time task shows just its name.
        holder.getView<TextView>(R.id.tvTitle).text = if (item.taskTotalNum > 1) {
            "${item.name}（${item.taskCompletedNum}/${item.taskTotalNum}）"
        } else {
            item.name
        }
        holder.getView<TextView>(R.id.tvSummary).text = "奖励：${item.beanNum}金豆"
        val tvGo = holder.getView<RoundTextView>(R.id.tvGo)
        when (item.status) {
            // Status 2 is done; any other value, including unknown ones, shows an enabled button,
            // which claims the reward at status 1.
            2 -> {//已完成：灰色按钮，不可点击
                tvGo.text = "已完成"
                tvGo.setTextColor(AppUtils.getColor(R.color.color_999999))
                tvGo.delegate.backgroundColor = Color.parseColor("#DCDEE3")
                tvGo.isEnabled = false
            }
            else -> {
                tvGo.text = if (item.status == 1) "领取" else "去完成"
                tvGo.setTextColor(AppUtils.getColor(android.R.color.white))
                tvGo.delegate.backgroundColor = AppUtils.getColor(R.color.color_record_red)
                tvGo.isEnabled = true
            }
        }
    }
}
