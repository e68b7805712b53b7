/*
 * Binds one multi-match plan card. It sets the title and fills a nested RecyclerView with one row
 * per match through the inner adapter. Once every match has a nonzero hit status, it shows a
 * result icon and a "total中hits" tally. Each row builds a time/league line, a team/score line and
 * a strip of LotteryDetailItemView cells. isShowContent and lotteryClass are read whenever rows
 * bind, so set them before convert is called.
 */
package com.module.nuggets.ui.details.convert

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.base.text.StringUtils
import app.helper.AccountService
import app.image.loader.dpToPx
import app.image.loader.isNoEmpty
import app.image.loader.parseColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.MatchPlanTrade
import com.common.app.data.bean.nuggets.MatchPlanTradeMulti
import com.common.app.data.bean.nuggets.PlanTradeBean
import com.module.nuggets.R
import com.module.nuggets.ui.details.widget.LotteryDetailItemView

class LotteryMultiConvert(private val mContext: Context) {
    /**
     * Passed to every cell's bindData.
     */
    var isShowContent = false

    /**
     * Only the values 1 and 2 allow the extra handicap cell in front of a row's trade cells.
     */
    var lotteryClass = 0

    @SuppressLint("SetTextI18n")
    fun convert(holder: BaseViewHolder, item: MatchPlanTradeMulti) {
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        val recyclerView = holder.getView<RecyclerView>(R.id.rvContent)
        // A new adapter is created on every bind, so rows never keep data from the item this
        // holder showed before.
        val adapter = MyAdapter()
        recyclerView.adapter = adapter
        adapter.setList(item.list)

        // Only show the result once every match has a hit status
        val newList = item.list.filter { it.matchHitStatus != 0 }
        // An empty list passes this check (0 == 0), ends with tplus 0 and so shows the black
        // result icon.
        if (newList.size == item.list.size) {
            var tplus = 0
            var total = 0

            // For statuses [1, 2, 1], total is 3 and tplus is 2, which shows "3中2". Other nonzero
            // statuses count toward neither number.
            for (planTrade in item.list) {
                when (planTrade.matchHitStatus) {
                    1 -> {
                        total++
                        tplus++
                    }
                    2 -> {
                        total++
                    }
                }
            }

            // With no hits, only the black icon shows and the tally stays hidden.
            if (tplus == 0) {
                holder.getView<ImageView>(R.id.ivResult).apply {
                    setImageResource(R.drawable.app_ic_result_black_plan)
                    isVisible = true
                }
                holder.getView<View>(R.id.tvMulti).isVisible = false
            } else {

                holder.getView<ImageView>(R.id.ivResult).apply {
                    setImageResource(R.drawable.app_ic_result_multi_plan)
                    isVisible = true
                }

                holder.getView<TextView>(R.id.tvMulti).apply {
                    text = "${total}中${tplus}"
                    isVisible = true
                }
            }
        } else {
            // Both views are hidden explicitly because a recycled holder may still show them from
            // an earlier item.
            holder.getView<View>(R.id.ivResult).isVisible = false
            holder.getView<View>(R.id.tvMulti).isVisible = false
        }
    }


    /**
     * Opens the match detail page through AccountService, using only the item's matchId and
     * sportType.
     */
    private fun openMatchDetail(item: MatchPlanTrade, view: View?) {
        val matchId = item.matchId
        val sportType = item.sportType
        AccountService.toMatchDetail(matchId, sportType)
    }

    private inner class MyAdapter : BaseQuickAdapter<MatchPlanTrade, BaseViewHolder>(R.layout.nug_item_lottery_multi_item) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: MatchPlanTrade) {
            // 添加点击回调
            holder.itemView.setOnClickListener {
                openMatchDetail(item, it)
            }
            val position = holder.adapterPosition
            // The row number is 1-based.
            holder.getView<TextView>(R.id.tvPosition).text = (position + 1).toString()
            // 比赛联赛时间
            val builder = StringBuilder().apply {
                append(item.matchTimeStr)
                append(" ")
                append(item.leagueName)
            }

            // Marks the match as finished once it has any hit status.
            holder.getView<View>(R.id.tvFinish).isVisible = item.matchHitStatus != 0

            // 让半上下等信息，
            holder.getView<TextView>(R.id.tvHalf).apply {
                val matchRain = item.tradeDesc
                text = matchRain
                setTextColor(item.tradeDescColor.parseColor())
                // Hidden when tradeDesc is null or empty, so no blank label takes space.
                isVisible = (!matchRain.isNullOrEmpty())
            }

            holder.getView<TextView>(R.id.tvTitle).text = builder.toString()

            // 比赛名称
            val team = StringBuilder()
            // sportType 1 puts the home team first and sportType 2 puts the guest team first. Any
            // other value leaves this line empty. Only the home name goes through
            // getShortNameSpan.
            when (item.sportType) {
                1 -> {
                    team.append(StringUtils.getShortNameSpan(item.homeTeamName, 0, item.sportType, false))
                    team.append(" ${item.matchScore?.uppercase()} ")
                    team.append(item.guestTeamName)
                }
                2 -> {
                    team.append(item.guestTeamName)
                    team.append(" ${item.matchScore?.uppercase()} ")
                    team.append(StringUtils.getShortNameSpan(item.homeTeamName, 0, item.sportType, false))
                }
            }

            holder.getView<TextView>(R.id.tvMatchTeamInfo).text = team.toString()

            val viewItem = holder.getView<LinearLayout>(R.id.viewItem0)
            // Cells from an earlier bind of this holder are removed before new ones are added.
            viewItem.removeAllViews()

            var order: List<PlanTradeBean> = item.getPlanTrades(true)

            // For sportType 2 the trades are reversed, so the cells follow the guest-first team
            // order above.
            if (item.sportType == 2) {
                order = order.reversed()
            }
            // The handicap cell is added only before the first trade, only for sportType other
            // than 2, only with at most three trades and only when playIndex is set. With three
            // trades, its weight of 0.8 against 1.0 each gives it 0.8/3.8 of the width.
            order.forEachIndexed { index, planTradeBean ->
                if ((lotteryClass == 1 || lotteryClass == 2)
                    && index == 0
                    && item.sportType != 2
                    && order.size <= 3
                    && item.playIndex.isNoEmpty()) {
                    val playIndexView = LotteryDetailItemView(mContext).apply {
                        layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                            weight = 0.8f
                            marginEnd = dpToPx(2)
                        }
                        // A positive index gets an explicit plus sign, so "1" shows as "让球\n+1". A
                        // negative index keeps its own minus sign, and zero is shown unsigned.
                        if (AppUtils.parseFloat(item.playIndex) > 0.0f) {
                            text = "让球\n+" + item.playIndex
                        } else {
                            text = "让球\n" + item.playIndex
                        }
                    }
                    viewItem.addView(playIndexView)
                }

                val view = LotteryDetailItemView(mContext).apply {
                    textSize = 9.0f
                    layoutParams = LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
                        weight = 1.0f
                        marginEnd = dpToPx(2)
                    }

                    bindData(planTradeBean, isShowContent)
                }
                viewItem.addView(view)
            }
            // This also applies the 9sp size to the handicap cell, which was not sized when it was
            // created.
            for (child in viewItem.children) {
                if (child is LotteryDetailItemView) {
                    child.textSize = 9.0f
                }
            }
        }
    }
}
