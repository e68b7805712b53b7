/*
 * Binds a match card: league, issue, a status badge and state label, start date and time, football
 * half and corner scores, team names, plan count, follow icon and a nested list of
 * recommendations. The status codes 1 to 4 drive both the badge and the state label. Tapping the
 * card or any nested recommendation opens match detail through JumpHelper using only matchId and
 * sportId. Tapping the follow icon is passed on to the host through listener, which the host must
 * assign.
 */
package ui.index.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.Excellent
import com.common.base.widget.round.RoundTextView
import com.module.nuggets.R

import app.image.loader.load
import app.utils.DateUtils
import app.base.text.AppUtils
import com.common.app.router.JumpHelper
import app.match.util.MatchUtils

class MatchExcellentAdapter : BaseQuickAdapter<Excellent, BaseViewHolder>(R.layout.nug_item_match_excellent) {

    /**
     * Set by the host to receive follow taps; while it is null, follow taps do nothing.
     */
    var listener:OnClickListener? = null

    private fun openMatchDetail(entity: Excellent, view: View) {
        JumpHelper.jumpToMatchDetail(entity.matchId, entity.sportId)
    }

    /**
     * The destination depends only on the outer card's entity, so every recommendation in one card
     * opens the same match detail.
     */
    private fun onRecommendItemClick(
        entity: Excellent,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        JumpHelper.jumpToMatchDetail(entity.matchId, entity.sportId)
    }

    private fun onFollowIconClick(adapter: MatchExcellentAdapter, holder: BaseViewHolder, entity: Excellent, view: View) {
        // adapterPosition is read when the tap happens, not when the row was bound, so it reflects
        // the row's current place in the list.
        adapter.listener?.onFollowClick(holder.adapterPosition,entity)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Excellent) {
        holder.getView<TextView>(R.id.tvMatchName).text = item.leagueName
        holder.getView<TextView>(R.id.tvWeek).text = item.lotteryIssue
        val tvProgress = holder.getView<RoundTextView>(R.id.tvProgress)
        // The badge is visible only while the match is in progress (status 2). For other statuses
        // its text is still set, but INVISIBLE keeps its space in the layout.
        tvProgress.visibility = if (item.matchStatus == 2) View.VISIBLE else View.INVISIBLE
        when (item.matchStatus) {
            1 -> {
                tvProgress.text = "未开赛"
            }
            2 -> {
                tvProgress.text = "进行中"
            }
            3 -> {
                tvProgress.text = "完赛"
            }
            4 -> {
                tvProgress.text = "异常"
            }
        }

        // matchTime is converted twice, once for the date part and once for the time part, and the
        // two are joined with a space.
        holder.getView<TextView>(R.id.tvDate).text =
            DateUtils.formatDate(AppUtils.toDate(item.matchTime)) + " " + DateUtils.formatTime(AppUtils.toDate(item.matchTime))

        val holderView = holder.getView<TextView>(R.id.tvState)

        // Statuses 1 to 3 get short labels; any other value, including 4, shows "异常".
        when (item.matchStatus) {
            1 -> {
                //未开赛
                holderView.text = "未"
            }

            2 -> {
                //已经开赛
                val matchProgressTime: String = if (item.sportId == 1) {
                    MatchUtils.getFootballStatusTime(
                        item.matchProgressTime, 0
                    )
                } else {
                    MatchUtils.getStatusTime(
                        item.matchProgressTime
                    )
                }
                holderView.text = matchProgressTime
            }

            3 -> {
                //完场
                holderView.text = "完"
            }

            else -> {
                //异常
                holderView.text = "异常"
            }
        }


        // 比分 只有足球有
        val items = holder.getView<TextView>(R.id.tvBanJiao)
        if (item.sportId == 1) {
            //半角
            items.visibility = View.VISIBLE
            val ret = StringBuilder()
            // Entries 2 and 3 of matchScore feed the "半" pair and entries 8 and 9 feed the "角"
            // pair; a null list or a missing index passes null to AppUtils.toIntOrDefault.
            val banb = (AppUtils.toIntOrDefault(item.matchScore?.getOrNull(2))
            )
            val bana = (AppUtils.toIntOrDefault(item.matchScore?.getOrNull(3)))
            val jiaob = (AppUtils.toIntOrDefault(item.matchScore?.getOrNull(8)))
            val jiaoa = (AppUtils.toIntOrDefault(item.matchScore?.getOrNull(9)))
            // A pair is added only when it is not 0:0. For example, values 1, 0, 5, 3 give "  半1:0
            // 角5:3  ", while all zeros leave the text empty but the view visible.
            if (!(banb == 0 && bana == 0)) {
                ret.append("  半" + banb + ":" + bana + "  ")
            }
            if (!(jiaob == 0 && jiaoa == 0)) {
                ret.append("  角" + jiaob + ":" + jiaoa + "  ")
            }
            items.text = ret
        } else {
            items.visibility = View.GONE
        }

        holder.getView<TextView>(R.id.tvHost).text = item.homeName
        holder.getView<TextView>(R.id.tvGuest).text = item.awayName

        holder.getView<TextView>(R.id.tvNumber).text = item.planSize.toString() + "条方案"
        // 隔行颜色区分
        holder.getView<View>(R.id.clHead).background = if ((holder.adapterPosition + 1) % 2 == 0) {
            AppUtils.getDrawable(R.drawable.nug_bg_excellent_1)
        } else {
            AppUtils.getDrawable(R.drawable.nug_bg_excellent_2)
        }
        holder.getView<View>(R.id.tvFocus).visibility =
            if (item.recommendList.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The listener is reattached on each bind so that it captures the item currently in this
        // row.
        holder.itemView.setOnClickListener {
            openMatchDetail(item, it)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rvIntelligence)
        if (item.recommendList.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            holder.getView<View>(R.id.llMore).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.llMore).visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            // A new nested adapter is created on every bind, so the inner list always shows this
            // item's recommendList.
            val recommendAdapter = MatchIntelligenceAdapter()
            recommendAdapter.setList(item.recommendList)
            recommendAdapter.setOnItemClickListener { adapter, view, position ->
                onRecommendItemClick(item, adapter, view, position)
            }
            recyclerView.adapter = recommendAdapter
        }

        val followIcon = holder.getView<ImageView>(R.id.ivFollow)
        if (item.isAttention) {
            followIcon.load(
                R.drawable.nug_bg_excellent_followed
            )
        } else {
            followIcon.load(
                R.drawable.nug_ic_excellent_unfollow
            )
        }
        followIcon.setOnClickListener { onFollowIconClick(this,holder, item, it) }

    }


    /**
     * Implemented by the host to handle follow taps; it receives the row's position at tap time
     * and the bound item.
     */
    interface OnClickListener {
        fun onFollowClick(position: Int,item: Excellent)
    }
}
