/*
 * Binds ranking entries into leaderboard rows showing rank number, avatar, nickname, level,
 * popularity and a follow button. Tapping the row opens the user's page, using uid or anchorUid as
 * the id. Tapping the follow button only reports the row position to the external listener. The
 * follow label shown comes from attentionStatus on the next bind.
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

class RankingAnchorAdapter : BaseQuickAdapter<Ranking, BaseViewHolder>(R.layout.live_item_leader) {

    interface OnAttentionClick {
        fun onAttention(position: Int)
    }

    var listener: OnAttentionClick? = null

    private fun openProfile(item: Ranking) {
        AccountService.openUserPage(getUserId(item))
    }

    /**
     * Tries uid first, then anchorUid, then 0. For uid "abc" and anchorUid "12" the result is 12.
     * If neither parses, 0 is passed to openUserPage.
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
        // Numbering starts at 4: the row at adapter position 0 shows "4" and position 1 shows "5".
        holder.setText(R.id.tvNumber, "${holder.adapterPosition + 4}")

        holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, placeholder = R.mipmap.ic_def_avatar)
        holder.getView<TextView>(R.id.tvNickname).text = item.nickname

        val ivLevel = holder.getView<LevelView>(R.id.ivLevel)
        ivLevel.setLevel(item.level)

        val tvPopularity = holder.getView<TextView>(R.id.tvPopularity)
        tvPopularity.visibility = if (item.score > 0) View.VISIBLE else View.GONE
        tvPopularity.text = "人气${NumFormatUtils.formatWanRoundHalfUp(item.score, 1, "W")}"

        val tvAttention = holder.getView<TextView>(R.id.tvAttention)
        // Only attentionStatus 1 counts as followed, and the selected state then picks the label.
        tvAttention.isSelected = item.attentionStatus == 1
        tvAttention.text = if (tvAttention.isSelected) "已关注" else "+ 关注"
        tvAttention.setOnClickListener { onAttentionClicked(holder) }
    }

    /**
     * The position is read when the click happens, not captured at bind time, so it follows later
     * inserts or removals. It can be RecyclerView's NO_POSITION (-1) while the holder has no
     * adapter position.
     */
    private fun onAttentionClicked(holder: BaseViewHolder) {
        listener?.onAttention(holder.adapterPosition)
    }
}
