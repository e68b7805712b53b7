/*
 * Binds one recommendation row: a label pill whose text, stroke and tinted background colors all
 * come from item.color, plus the content text and the formatted time. When the label is empty, the
 * pill is hidden but keeps its space.
 */
package ui.index.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.ExcellentRecommend
import com.common.base.widget.round.RoundTextView
import com.module.nuggets.R

import app.utils.DateUtils
import app.base.text.AppUtils
import app.image.loader.parseColor

class MatchIntelligenceAdapter : BaseQuickAdapter<ExcellentRecommend, BaseViewHolder>(R.layout.nug_item_intelligence) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ExcellentRecommend) {
        val tvType = holder.getView<RoundTextView>(R.id.tvType)
        // background uses the label color with a low alpha prefix
        tvType.delegate.setBackgroundColor(parseColor(item.color.replace("#", "#19")))
        tvType.delegate.setStrokeColor(parseColor(item.color))
        tvType.setTextColor(parseColor(item.color))
        tvType.text = item.label
        // INVISIBLE rather than GONE, so an empty label still takes up its space in the layout.
        tvType.visibility = if (TextUtils.isEmpty(item.label)) View.INVISIBLE else View.VISIBLE
        holder.getView<TextView>(R.id.tvContent).text = item.content
        // Like the match card, item.time is converted twice and shown as the date, a space, then
        // the time.
        holder.getView<TextView>(R.id.tvTime).text =
            DateUtils.formatDate(AppUtils.toDate(item.time)) + " " + DateUtils.formatTime(AppUtils.toDate(item.time))
    }
}
