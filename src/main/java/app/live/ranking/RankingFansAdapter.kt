/*
 * Builds fan leaderboard rows from Ranking items with the same layout and binding as the anchor
 * list: rank number, avatar, nickname, level, popularity and follow label. A row tap opens the
 * profile of the parsed uid, falling back to anchorUid. Follow taps are forwarded to listener with
 * the current adapter position and change nothing here, so the caller must update attentionStatus
 * and rebind for the label to change.
 */
package app.live.ranking

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.AccountService
import app.image.loader.load
import app.utils.NumFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.Ranking
import com.common.app.widget.LevelView
import com.module.live.R

class RankingFansAdapter : BaseQuickAdapter<Ranking, BaseViewHolder>(R.layout.live_item_leader) {

    interface OnAttentionClick {
        fun onAttention(position: Int)
    }

    var listener: OnAttentionClick? = null

    private fun openProfile(item: Ranking) {
        AccountService.openUserPage(getUserId(item))
    }

    /**
     * Returns the first id that parses as a Long. A uid of "7" gives 7 whatever anchorUid holds. A
     * uid of "" with an anchorUid of "x" gives 0.
     */
    private fun getUserId(ranking: Ranking): Long {
        return try {
            ranking.uid.toLongOrNull() ?: ranking.anchorUid.toLongOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        holder.itemView.setOnClickListener { openProfile(item) }
        // Rank text is the position plus 4, so the first row reads "4".
        holder.setText(R.id.tvNumber, "${holder.adapterPosition + 4}")

        holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, placeholder = R.mipmap.ic_def_avatar)
        holder.getView<TextView>(R.id.tvNickname).text = item.nickname

        val ivLevel = holder.getView<LevelView>(R.id.ivLevel)
        ivLevel.setLevel(item.level)

        val tvPopularity = holder.getView<TextView>(R.id.tvPopularity)
        // A score of 0 or below hides the popularity text, but the text is still set on the next
        // line either way.
        tvPopularity.visibility = if (item.score > 0) View.VISIBLE else View.GONE
        tvPopularity.text = "人气${NumFormatUtils.formatWanRoundHalfUp(item.score, 1, "W")}"

        val tvAttention = holder.getView<TextView>(R.id.tvAttention)
        tvAttention.isSelected = item.attentionStatus == 1
        if (tvAttention.isSelected) {
            tvAttention.text = "已关注"
        } else {
            tvAttention.text = "+ 关注"
        }
        tvAttention.setOnClickListener { onAttentionClicked(holder) }
    }

    /**
     * With a null listener the tap does nothing. The position may be NO_POSITION (-1) if the
     * holder has no adapter position when clicked.
     */
    private fun onAttentionClicked(holder: BaseViewHolder) {
        listener?.onAttention(holder.adapterPosition)
    }
}
