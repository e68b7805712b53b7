/*
 * Binds live football match events into list rows that all share one layout, which has a host
 * side, a guest side and a centre status strip. convert makes the line, both sides and their
 * shadows visible, then branches on typeId. A known event sets its icon, keeps only the side given
 * by type (1 host, 2 guest) and passes the row to a goal, card, corner or substitution binder;
 * typeId 13 shows only the centre strip, and unknown ids hide everything. setMatchTime then writes
 * the minute. Corner and card ordinals count down from totals stored by updateDataWithCounts
 * alongside the list.
 */
package football.live.event

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.FootballEventBean
import com.common.base.widget.round.RoundRelativeLayout
import com.module.match.R

import app.base.text.FontUtil
import app.base.text.StringUtils

/**
 * Every event kind uses this one row layout, and the binders only change visibility and text
 * inside it. Because RecyclerView rows are reused, each bind must set every view it depends on, or
 * the row keeps values from the event it showed before.
 */
class LiveEventAdapter : BaseQuickAdapter<FootballEventBean, BaseViewHolder>(R.layout.match_item_football_outs_live_event) {

    // 黄牌数量
    private var yellowCardCount: Int = 0

    // 红牌数量
    private var redCardCount: Int = 0

    // 角球数量
    private var cornerCount: Int = 0

    /**
     * Written by setStatus and returned by getStatus; the row binding in convert does not read it.
     */
    private var status: Int = 0

    /**
     * Keeps only the side the event belongs to. Type 1 shows the host container and its shadow and
     * hides the guest pair; type 2 does the reverse. Any other type writes nothing, so both sides
     * stay visible, as convert set them.
     */
    private fun setHostAndGuestVisible(helper: BaseViewHolder?, item: FootballEventBean?) {
        when (item?.type) {
            1 -> {
                helper?.getView<ConstraintLayout>(R.id.rlHostEvent)?.visibility = View.VISIBLE
                helper?.getView<ConstraintLayout>(R.id.rlGuestEvent)?.visibility = View.GONE
                helper?.getView<View>(R.id.rlGuestEventShadow)?.visibility = View.GONE
                helper?.getView<View>(R.id.rlHostEventShadow)?.visibility = View.VISIBLE
            }
            2 -> {
                helper?.getView<ConstraintLayout>(R.id.rlHostEvent)?.visibility = View.GONE
                helper?.getView<ConstraintLayout>(R.id.rlGuestEvent)?.visibility = View.VISIBLE
                helper?.getView<View>(R.id.rlGuestEventShadow)?.visibility = View.VISIBLE
                helper?.getView<View>(R.id.rlHostEventShadow)?.visibility = View.GONE
            }
        }
    }

    //换人
    private fun setMatchChange(helper: BaseViewHolder?, item: FootballEventBean?) {
        // Hides the card and goal sub-layouts on the event's side and shows the change layout,
        // with player1 in the first name view and player2 in the second. Only that side's views
        // are written; for types 1 and 2, setHostAndGuestVisible has already hidden the other
        // side.
        when (item?.type) {
            1 -> {
                helper?.getView<LinearLayout>(R.id.rlHostCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlHostGoal)?.visibility = View.GONE
                helper?.getView<ConstraintLayout>(R.id.hostRelativeChange)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.hostHostPlayerName)?.text = item.player1
                helper?.getView<TextView>(R.id.hostGuestPlayerName)?.text = item.player2
            }
            2 -> {
                helper?.getView<LinearLayout>(R.id.rlGuestCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlGuestGoal)?.visibility = View.GONE
                helper?.getView<ConstraintLayout>(R.id.guestRelativeChange)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.guestHostPlayerName)?.text = item.player1
                helper?.getView<TextView>(R.id.guestGuestPlayerName)?.text = item.player2
            }
        }
    }

    // 卡牌
    private fun setMatchCard(cardStr: String, helper: BaseViewHolder?, item: FootballEventBean?) {
        // Only the 两黄一红 branch of convert calls this. cardStr goes into text2 unchanged and
        // carries no ordinal, unlike setCardNum, which appends 第N张 to its label.
        when (item?.type) {
            1 -> {
                helper?.getView<LinearLayout>(R.id.rlHostCard)?.visibility = View.VISIBLE
                helper?.getView<LinearLayout>(R.id.rlHostGoal)?.visibility = View.GONE

                helper?.getView<ConstraintLayout>(R.id.hostRelativeChange)?.visibility = View.GONE
                // As on the numbered card path, an empty player1 hides the name view, and a name
                // shows it again, so a recycled row keeps no earlier name.
                helper?.getView<TextView>(R.id.hostCardText1)?.visibility = if (TextUtils.isEmpty(item.player1)) View.GONE else View.VISIBLE
                if (!TextUtils.isEmpty(item.player1))
                    helper?.getView<TextView>(R.id.hostCardText1)?.text = item.player1

                helper?.getView<TextView>(R.id.hostCardText2)?.text = cardStr
            }
            2 -> {
                helper?.getView<LinearLayout>(R.id.rlGuestCard)?.visibility = View.VISIBLE
                helper?.getView<LinearLayout>(R.id.rlGuestGoal)?.visibility = View.GONE

                helper?.getView<ConstraintLayout>(R.id.guestRelativeChange)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.guestCardText1)?.visibility = if (TextUtils.isEmpty(item.player1)) View.GONE else View.VISIBLE
                if (!TextUtils.isEmpty(item.player1))
                    helper?.getView<TextView>(R.id.guestCardText1)?.text = item.player1
                helper?.getView<TextView>(R.id.guestCardText2)?.text = cardStr
            }
        }
    }

    // 进球
    @SuppressLint("SetTextI18n")
    fun setMatchGoal(goalStr: String, helper: BaseViewHolder?, item: FootballEventBean?) {
        // Goal, penalty goal, missed penalty and own goal rows all use this method and differ only
        // in goalStr and their icons. The player name follows the same show-or-hide rule as the
        // card binders, and the score in bifen goes into text2 under the extra condition below.
        when (item?.type) {
            1 -> {
                helper?.getView<LinearLayout>(R.id.rlHostCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlHostGoal)?.visibility = View.VISIBLE

                helper?.getView<ConstraintLayout>(R.id.hostRelativeChange)?.visibility = View.GONE
                // Like the card path, this sets the name view back to VISIBLE before writing to it,
                // so a name hidden by an earlier bind reappears.
                if (!TextUtils.isEmpty(item.player1)) {
                    helper?.getView<TextView>(R.id.hostGoalText1)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.hostGoalText1)?.text = item.player1
                } else
                    helper?.getView<TextView>(R.id.hostGoalText1)?.visibility = View.GONE

                // The score is shown only if bifen is non-empty and the minute is not zero. The
                // minute is StringUtils.getTimeSeconds(item.time) / 60 in whole numbers, so a
                // value of 59 gives 0 and hides the score, while 60 gives 1 and shows it. The two
                // padding spaces go before the score on the host side and after it on the guest
                // side.
                if (!TextUtils.isEmpty(item.bifen)) {
                    if ((StringUtils.getTimeSeconds(item.time) / 60) == 0) {
                        helper?.getView<TextView>(R.id.hostGoalText2)?.visibility = View.GONE
                    } else {
                        helper?.getView<TextView>(R.id.hostGoalText2)?.visibility = View.VISIBLE
                        helper?.getView<TextView>(R.id.hostGoalText2)?.text = "  ${item.bifen}"
                    }
                } else
                    helper?.getView<TextView>(R.id.hostGoalText2)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.hostGoalText3)?.text = goalStr
            }
            2 -> {
                helper?.getView<LinearLayout>(R.id.rlGuestCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlGuestGoal)?.visibility = View.VISIBLE
                helper?.getView<ConstraintLayout>(R.id.guestRelativeChange)?.visibility = View.GONE
                if (!TextUtils.isEmpty(item.player1)) {
                    helper?.getView<TextView>(R.id.guestGoalText1)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.guestGoalText1)?.text = item.player1
                } else
                    helper?.getView<TextView>(R.id.guestGoalText1)?.visibility = View.GONE

                if (!TextUtils.isEmpty(item.bifen)) {
                    if ((StringUtils.getTimeSeconds(item.time) / 60) == 0) {
                        helper?.getView<TextView>(R.id.guestGoalText2)?.visibility = View.GONE
                    } else {
                        helper?.getView<TextView>(R.id.guestGoalText2)?.visibility = View.VISIBLE
                        helper?.getView<TextView>(R.id.guestGoalText2)?.text = "${item.bifen}  "
                    }
                } else
                    helper?.getView<TextView>(R.id.guestGoalText2)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.guestGoalText3)?.text = goalStr
            }
        }


    }

    // 角球
    @SuppressLint("SetTextI18n")
    fun setCornerNum(cornerNum: Int, helper: BaseViewHolder?, item: FootballEventBean?) {
        // cornerNum is written as given. With the countDown value from convert, a corner total
        // smaller than the number of corner rows makes the later rows read 第0个 or a negative
        // ordinal.
        when (item?.type) {
            1 -> {
                helper?.getView<LinearLayout>(R.id.rlHostCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlHostGoal)?.visibility = View.VISIBLE

                helper?.getView<ConstraintLayout>(R.id.hostRelativeChange)?.visibility = View.GONE
                // The corner row reuses the goal layout: text1 holds the ordinal (shown again, as
                // a goal with no player hides it), text2 (the score slot) is hidden, and text3
                // holds the label.
                helper?.getView<TextView>(R.id.hostGoalText1)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.hostGoalText1)?.text = "第${cornerNum}个"
                helper?.getView<TextView>(R.id.hostGoalText2)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.hostGoalText3)?.text = "角球"
            }
            2 -> {
                helper?.getView<LinearLayout>(R.id.rlGuestCard)?.visibility = View.GONE
                helper?.getView<LinearLayout>(R.id.rlGuestGoal)?.visibility = View.VISIBLE

                helper?.getView<ConstraintLayout>(R.id.guestRelativeChange)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.guestGoalText1)?.visibility = View.VISIBLE
                helper?.getView<TextView>(R.id.guestGoalText1)?.text = "第${cornerNum}个"
                helper?.getView<TextView>(R.id.guestGoalText2)?.visibility = View.GONE
                helper?.getView<TextView>(R.id.guestGoalText3)?.text = "角球"
            }
        }
    }

    //卡牌 num 代表几号
    @SuppressLint("SetTextI18n")
    fun setCardNum(cardNum: Int, helper: BaseViewHolder?, item: FootballEventBean?) {
        // The prefix depends only on item.typeId. 18 gives 黄牌 and 22 gives 红牌, each with a
        // trailing space, and any other id gives an empty prefix. A yellow card with cardNum 2
        // therefore reads 黄牌 第2张, and an unknown id with cardNum 1 reads just 第1张.
        val cardStr = if (item?.typeId == 18) {
            "黄牌 "
        } else if (item?.typeId == 22) {
            "红牌 "
        } else {
            ""
        }
        when (item?.type) {
            1 -> {
                helper?.getView<LinearLayout>(R.id.rlHostCard)?.visibility = View.VISIBLE
                helper?.getView<LinearLayout>(R.id.rlHostGoal)?.visibility = View.GONE
                helper?.getView<ConstraintLayout>(R.id.hostRelativeChange)?.visibility = View.GONE
                // An empty player1 hides the name view instead of setting it; a name shows it
                // again, as the goal path does.
                if (!TextUtils.isEmpty(item.player1)) {
                    helper?.getView<TextView>(R.id.hostCardText1)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.hostCardText1)?.text = item.player1
                } else {
                    helper?.getView<TextView>(R.id.hostCardText1)?.visibility = View.GONE
                }
                helper?.getView<TextView>(R.id.hostCardText2)?.text = "${cardStr}第${cardNum}张"
            }
            2 -> {
                helper?.getView<LinearLayout>(R.id.rlGuestCard)?.visibility = View.VISIBLE
                helper?.getView<LinearLayout>(R.id.rlGuestGoal)?.visibility = View.GONE
                helper?.getView<ConstraintLayout>(R.id.guestRelativeChange)?.visibility = View.GONE
                if (!TextUtils.isEmpty(item.player1)) {
                    helper?.getView<TextView>(R.id.guestCardText1)?.visibility = View.VISIBLE
                    helper?.getView<TextView>(R.id.guestCardText1)?.text = item.player1
                } else
                    helper?.getView<TextView>(R.id.guestCardText1)?.visibility = View.GONE

                helper?.getView<TextView>(R.id.guestCardText2)?.text = "${cardStr}第${cardNum}张"
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: FootballEventBean) {
        // Each bind starts with the line, both side containers and both shadows visible, because
        // the branches below hide some of them and a reused row would otherwise keep views hidden
        // by its earlier event. centerStatus is not reset here; every branch below sets it
        // explicitly.
        helper.getView<LinearLayout>(R.id.line)?.visibility = View.VISIBLE
        helper.getView<ConstraintLayout>(R.id.rlHostEvent)?.visibility = View.VISIBLE
        helper.getView<ConstraintLayout>(R.id.rlGuestEvent)?.visibility = View.VISIBLE
        helper.getView<View>(R.id.rlGuestEventShadow)?.visibility = View.VISIBLE
        helper.getView<View>(R.id.rlHostEventShadow)?.visibility = View.VISIBLE

        // Each event branch puts the same icon on ivEventStatus, hostEvent and guestEvent, so the
        // icon is right whichever side stays visible.
        when (item.typeId) {
            // 角球
            30 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_corner)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_corner)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_corner)
                setHostAndGuestVisible(helper, item)
                // The first corner row shows the total passed to updateDataWithCounts and each
                // later one shows one less. With a count of 5, the corner rows read 第5个, 第4个,
                // 第3个, and so on, however often a row is bound again.
                setCornerNum(countDown(cornerCount, item), helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            //中场
            13 -> {
                // The halftime row hides the line and both sides and leaves only the centre strip.
                // This branch does not set the three event icons.
                helper.getView<LinearLayout>(R.id.line)?.visibility = View.GONE
                helper.getView<ConstraintLayout>(R.id.rlHostEvent)?.visibility = View.GONE
                helper.getView<ConstraintLayout>(R.id.rlGuestEvent)?.visibility = View.GONE
                helper.getView<View>(R.id.rlGuestEventShadow)?.visibility = View.GONE
                helper.getView<View>(R.id.rlHostEventShadow)?.visibility = View.GONE
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.VISIBLE
                // 中场 is two characters, so the span from index 2 to the end colours only the
                // score. For example, 中场1:0 colours just 1:0, and a null bifen is shown as 0:0.
                val spanText = SpannableString("中场${item.bifen ?: "0:0"}")
                spanText.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.colorPrimaryDark)),
                        2, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.centerStatusScore, spanText)
            }
            //比赛事件
            // 进球
            9 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_goal)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_goal)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_goal)

                setHostAndGuestVisible(helper, item)
                // The label passed here ends up in hostGoalText3 or guestGoalText3, next to the
                // player name and the optional score.
                setMatchGoal("进球", helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            // 点球
            8 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_point)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_point)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_point)
                setHostAndGuestVisible(helper, item)
                setMatchGoal("点球进球", helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }

            // 点球射失
            138 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_point_goal_no)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_point_goal_no)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_point_goal_no)
                setHostAndGuestVisible(helper, item)
                setMatchGoal("点球射失", helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }

            // 乌龙球
            99 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_oolong)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_oolong)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_oolong)
                setHostAndGuestVisible(helper, item)
                setMatchGoal("乌龙球", helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            // 黄牌
            18 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_yellow_card)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_yellow_card)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_yellow_card)
                setHostAndGuestVisible(helper, item)
                // Same countdown as corners, but for yellow cards: a starting count of 3 yields
                // 第3张, then 第2张, then 第1张.
                setCardNum(countDown(yellowCardCount, item), helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            // 红牌
            22 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_red_card)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_red_card)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_red_card)
                setHostAndGuestVisible(helper, item)
                // Red cards count down from redCardCount on their own, because countDown counts
                // only earlier rows with the same typeId. countDown finds the row by identity
                // (===); if the bean is not in the adapter's data, no rows count as above it and
                // the full total is shown.
                setCardNum(countDown(redCardCount, item), helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            // 两黄一红
            21 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_2yellow_1red)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_2yellow_1red)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_2yellow_1red)
                setHostAndGuestVisible(helper, item)
                // Two-yellows-one-red (typeId 21) rows get no ordinal and use neither card
                // counter.
                setMatchCard("两黄一红", helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            // 换人
            23 -> {
                helper.getView<ImageView>(R.id.ivEventStatus)?.setImageResource(R.mipmap.match_icon_infor_pop_substitution)
                helper.getView<ImageView>(R.id.hostEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_substitution)
                helper.getView<ImageView>(R.id.guestEvent)?.setImageResource(R.mipmap.match_icon_infor_pop_substitution)
                setHostAndGuestVisible(helper, item)
                setMatchChange(helper, item)
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
            }
            else -> {
                // An unrecognised typeId hides every part of the row made visible above;
                // setMatchTime still runs afterwards and may still write the time.
                helper.getView<RoundRelativeLayout>(R.id.centerStatus)?.visibility = View.GONE
                helper.getView<LinearLayout>(R.id.line)?.visibility = View.GONE
                helper.getView<ConstraintLayout>(R.id.rlHostEvent)?.visibility = View.GONE
                helper.getView<ConstraintLayout>(R.id.rlGuestEvent)?.visibility = View.GONE
                helper.getView<View>(R.id.rlGuestEventShadow)?.visibility = View.GONE
                helper.getView<View>(R.id.rlHostEventShadow)?.visibility = View.GONE
            }
        }

        // Runs after every branch, including the halftime and unknown-id rows.
        setMatchTime(helper, item)
    }

    // 时间
    @SuppressLint("SetTextI18n")
    fun setMatchTime(helper: BaseViewHolder?, item: FootballEventBean) {
        helper?.getView<TextView>(R.id.tvTime)?.typeface = FontUtil.getDinTypeface()
        // The host and guest branches format the time the same way. For a type other than 1 or 2,
        // tvTime is not written and keeps whatever text the reused row showed last.
        if (item.type == 1) {
            // A minute of 0 shows a bare 0 with no apostrophe, unlike every other case.
            if ((StringUtils.getTimeSeconds(item.time) / 60) == 0) {
                helper?.getView<TextView>(R.id.tvTime)?.text = "0"
            } else {
                // State 1 caps the shown minute at 45 and state 2 at 90, and shows the excess as
                // added time. With state 1 and a getTimeSeconds value of 2820, the minute is 47
                // and the text is 45+2'. With state 2 and 5580, the minute is 93 and the text is
                // 90+3'. A minute at or under the cap, or any other state, prints plainly, for
                // example 60'.
                if (item.state == 1 && (StringUtils.getTimeSeconds(item.time) / 60) > 45) {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "45+${(StringUtils.getTimeSeconds(item.time) / 60 - 45)}\'"
                } else if (item.state == 2 && (StringUtils.getTimeSeconds(item.time) / 60) > 90) {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "90+${(StringUtils.getTimeSeconds(item.time) / 60 - 90)}\'"
                } else {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "${(StringUtils.getTimeSeconds(item.time) / 60)}\'"
                }
            }
        } else if (item.type == 2) {
            if ((StringUtils.getTimeSeconds(item.time) / 60) == 0) {
                helper?.getView<TextView>(R.id.tvTime)?.text = "0"
            } else {
                if (item.state == 1 && (StringUtils.getTimeSeconds(item.time) / 60) > 45) {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "45+${(StringUtils.getTimeSeconds(item.time) / 60 - 45)}\'"
                } else if (item.state == 2 && (StringUtils.getTimeSeconds(item.time) / 60) > 90) {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "90+${(StringUtils.getTimeSeconds(item.time) / 60 - 90)}\'"
                } else {
                    helper?.getView<TextView>(R.id.tvTime)?.text =
                            "${(StringUtils.getTimeSeconds(item.time) / 60)}\'"
                }
            }
        }
    }

    /**
     * Only stores the value for getStatus; no rows are refreshed.
     */
    fun setStatus(status: Int) {
        this.status = status
    }

    fun getStatus(): Int {
        return status
    }

    /** [total] less the rows of the same event type above [item] in the list. */
    private fun countDown(total: Int, item: FootballEventBean): Int =
        total - data.subList(0, data.indexOfFirst { it === item }.coerceAtLeast(0)).count { it.typeId == item.typeId }

    /**
     * Sets the counters that convert counts down for corners and cards. They are set together with
     * the data, which gives each matching row its place in the count.
     */
    fun updateDataWithCounts(data: MutableCollection<out FootballEventBean>, yellowCardCountVal: Int,
                             redCardCountVal: Int, cornerCountVal: Int) {
        // The list is replaced first and the totals after it. countDown reads both the list and
        // the totals whenever a corner or card row is bound, so the totals should describe this
        // same list.
        this.replaceData(data)
        // The totals are not checked against the rows. With a yellow total of 2 and three yellow
        // rows, the rows read 第2张, 第1张, 第0张.
        this.yellowCardCount = yellowCardCountVal
        this.redCardCount = redCardCountVal
        this.cornerCount = cornerCountVal
    }
}
