/*
 * Lists the sources a match can be watched from. Each row is either a MatchVideoInfo or a
 * MatchLiveInfo, so the adapter is typed on Any and branches on the runtime type. Video rows show
 * a fixed launcher icon and the name, with no watch count. Live rows show the host avatar, the
 * nickname and an online count whose number part is tinted. Views are reached through the private
 * View extensions at the end, and each of them runs findViewById on every access.
 */
package com.module.match.ui.schedule.detail2

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.image.loader.ViewUtils
import app.image.loader.hide
import app.image.loader.isEmpty
import app.image.loader.loadCircle
import app.image.loader.show
import app.utils.NumFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchLiveInfo
import com.common.app.data.bean.match.MatchVideoInfo
import com.module.match.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class SelectLiveListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.match_item_live_list) {

    //数据填充
    override fun convert(holder: BaseViewHolder, item: Any) = with(holder.itemView) {
        when (item) {
            is MatchVideoInfo -> {
                // Clearing the drawable first stops an avatar loaded earlier for a recycled live
                // row from covering the background icon.
                ivAvatar.setImageDrawable(null)
                ivAvatar.setBackgroundResource(R.mipmap.ic_launcher_round)
                tvNickName.text = item.name
                tvWatchCount.hide()
            }
            is MatchLiveInfo -> {
                if (isEmpty(item.headImg)) {
                    holder.itemView.ivAvatar.setImageDrawable(null)
                    holder.itemView.ivAvatar.setBackgroundResource(R.mipmap.ic_def_avatar)
                } else {
                    holder.itemView.ivAvatar.loadCircle(item.headImg, R.mipmap.ic_def_avatar)
                }
                holder.itemView.tvNickName.text = "主播：${item.nickName}"
                //数据处理 文案变色
                val countText = NumFormatUtils.formatWanRoundHalfUp(item.onlineCounts, 1, "w")
                val playCount = countText + " 人在看"
                //处理文案变色
                val spannable = SpannableString(playCount)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(recyclerView.context, R.color.color_5A5A5A))
                spannable.setSpan(
                    colorSpan,
                    0,
                    countText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.itemView.tvWatchCount.show()
                holder.itemView.tvWatchCount.text = spannable
            }
        }
        // The divider is hidden on the last row only. With three items, position 2 gets GONE.
        ViewUtils.setVisibleOrGone(vDivider, holder.adapterPosition != data.size - 1)
    }

}

private val View.ivAvatar: ImageView get() = findViewById(R.id.ivAvatar)
private val View.tvNickName: TextView get() = findViewById(R.id.tvNickName)
private val View.tvWatchCount: TextView get() = findViewById(R.id.tvWatchCount)
private val View.vDivider: View get() = findViewById(R.id.vDivider)
