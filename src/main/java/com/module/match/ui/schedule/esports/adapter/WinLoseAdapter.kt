/*
 * Renders recent results as small square badges built in code rather than inflated from a layout.
 * This is why the layout id is 0 and the view-holder factory is overridden.
 */
package com.module.match.ui.schedule.esports.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** 近期胜负标记：胜为红底，其余为灰底 */
class WinLoseAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // A 16dp square converted with screen density; for example, density 3 gives 48px, with a
        // 12px end margin.
        val size = (parent.resources.displayMetrics.density * 16).toInt()
        return BaseViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 4 }
            gravity = Gravity.CENTER
            textSize = 10f
            setTextColor(Color.WHITE)
        })
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Counts "胜", "W" or "w", and "1" as a win; any other value is shown as 负.
        val win = item == "胜" || item.equals("W", true) || item == "1"
        (holder.itemView as TextView).apply {
            text = if (win) "胜" else "负"
            setBackgroundColor(if (win) Color.parseColor("#F04B4B") else Color.parseColor("#9E9E9E"))
        }
    }
}
