/*
 * Binds a mixed list into three layouts: date header rows (type 0), in-play or finished basketball
 * rows (type 1) and not-yet-started rows (type 2). convert first branches on the item's class,
 * then on itemType. Waiting rows fill the odds columns through setOdds. Playing rows set fonts and
 * score colours, then call setPlayingPl for the handicap and setScoreData for the per-period
 * columns, in that order, because both write to the same shared view IDs. Login state, read from
 * AppConfig on every bind, decides which odds views are gone, and the anchor block's visibility is
 * computed before it decides the status icon and the next-page arrow.
 */
package com.module.match.ui.schedule.basketball.list2

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.helper.AccountService
import app.config2.AppConfig
import app.image.loader.ViewUtils
import app.image.loader.getNoZeroString
import app.image.loader.isEmpty
import app.image.loader.load
import app.image.loader.parseColor
import app.image.loader.parseColorOr
import app.match.util.loadPagAsset
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import com.common.base.widget.round.RoundTextView
import com.dalvito.view.RecommendNumberView
import com.module.match.R
import com.module.match.ui.schedule.base.OnMatchListAdapterListener
import match.utils.MatchUtils
import org.libpag.PAGView

/**
 * 篮球赛事列表适配器
 */
class BasketballAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Stays null until setOnAttentionClickListener is called; while it is null, attention taps do
     * nothing and matchAttIv falls back to visible.
     */
    private var onMatchListAdapter: OnMatchListAdapterListener? = null

    /**
     * These keys are the values convert later compares against item.itemType: 1 and 2 pick the
     * playing and waiting branches, and 0 is the date header layout.
     */
    init {
        addItemType(1, R.layout.match_item_match_basketball_playing)
        addItemType(2, R.layout.match_item_match_basketball_waiting)
        addItemType(
            0,
            R.layout.match_item_match_root
        )
    }

    /**
     * 赔率文字：封盘原样返回，空值返回空串，否则加上前缀
     */
    private fun getOddString(value: String, def: String): String {
        // The "封" check comes before the empty check so a closed-market marker is shown bare
        // instead of prefixed; e.g. ("1.85", "大") gives "大1.85", ("封", "小") gives "封", and an
        // empty value gives "".
        return if (value == "封") {
            "封"
        } else if (isEmpty(value)) {
            ""
        } else {
            def + value
        }
    }

    /**
     * Reads slots 2, 10, 8, 3, 11, 1 and 9 of basketballOdds; getOrNull means a null or short list
     * passes null into the AppUtils formatters instead of throwing here.
     */
    private fun setOdds(holder: BaseViewHolder, item: SaichengBean) {
        val odds1 = AppUtils.toOddsValue(item.basketballOdds?.getOrNull(2)) // 盘口/让分 -6.5
        val odds2 = getNoZeroString(AppUtils.formatOdds(item.basketballOdds?.getOrNull(10))) // 大小 6.5
        val odds3 = getNoZeroString(AppUtils.formatOdds(item.basketballOdds?.getOrNull(8)))

        // Only when the handicap is 0.0 and both total-line strings are empty are the handicap and
        // column-3 views cleared and greyed; any single non-empty value takes the red branch.
        if (odds1 == 0.0 && isEmpty(odds2)&& isEmpty(odds3)) {
            holder.setText(R.id.matchHostPLTv, "")
            holder.setText(R.id.matchGuestPLTv, "")
            holder.setText(R.id.matchScoreHostValueTv3, "")
            holder.setText(R.id.matchScoreGuestValueTv3, "")

            holder.setTextColor(
                R.id.matchHostPLTv,
                AppUtils.getColor(R.color.color_BBBBBB)
            )

            holder.setTextColor(
                R.id.matchGuestPLTv,
                AppUtils.getColor(R.color.color_BBBBBB)
            )
        } else {

            // 盘口/让分 直接一个值 主让是减
            holder.setText(
                R.id.matchHostPLTv,
                if (odds1 > 0) odds1.toString() else ""
            )

            holder.setText(
                R.id.matchGuestPLTv,
                if (odds1 < 0) Math.abs(odds1).toString() else ""
            )

            // Slot 10 goes to host column 3 and slot 8 to guest column 3, already passed through
            // getNoZeroString.
            holder.setText(
                R.id.matchScoreHostValueTv3,
                odds2 // 大小 6.5
            )

            holder.setText(
                R.id.matchScoreGuestValueTv3,
                odds3
            )


            // Red is applied to both handicap views even when one of them was just set to an empty
            // string.
            holder.setTextColor(
                R.id.matchHostPLTv,
                parseColor("#EA3323")
            )

            holder.setTextColor(
                R.id.matchGuestPLTv,
                parseColor("#EA3323")
            )
        }

        // Columns 1 and 2 are written outside the if/else, so they are refreshed on every
        // waiting-row bind whether or not the handicap block was blanked.
        holder.setText(
            R.id.matchScoreHostValueTv1,
            getNoZeroString(
                AppUtils.formatOdds(item.basketballOdds?.getOrNull(3)) // 赔率
            )
        )

        val odds4 = getNoZeroString(AppUtils.formatOdds(item.basketballOdds?.getOrNull(11))) // 小赔率
        // Slot 11 is shown with a "小" prefix, e.g. "0.90" becomes "小0.90", while "封" stays bare.
        holder.setText(R.id.matchScoreHostValueTv2, getOddString(odds4, "小"))

        holder.setText(
            R.id.matchScoreGuestValueTv1,
            getNoZeroString(
                AppUtils.formatOdds(item.basketballOdds?.getOrNull(1)) // 赔率
            )
        )

        val odds5 = getNoZeroString(AppUtils.formatOdds(item.basketballOdds?.getOrNull(9))) // 大赔率
        // Slot 9 is shown with a "大" prefix on the guest side, mirroring slot 11 on the host side.
        holder.setText(R.id.matchScoreGuestValueTv2, getOddString(odds5, "大"))
    }

    /**
     * 滚球赔率 只显示 盘口/让分
     */
    private fun setPlayingPl(holder: BaseViewHolder, item: SaichengBean) {
        // Uses slot 2 for the handicap and slot 4 only to detect the closed-market marker; unlike
        // setOdds, it never touches the value columns.
        val margin = AppUtils.toOddsValue(item.basketballOdds?.getOrNull(2)) // 盘口/让分 -6.5
        val lowerMargin = getNoZeroString(AppUtils.formatOdds(item.basketballOdds?.getOrNull(4))) // 小 145
        // A 0.0 handicap clears both views; otherwise the sign decides the side, exactly as in
        // setOdds.
        if (margin == 0.0) {
            holder.setText(R.id.matchHostPLTv, "")
            holder.setText(R.id.matchGuestPLTv, "")
        } else {
            holder.setText(
                R.id.matchHostPLTv,
                if (margin > 0) margin.toString() else ""
            )

            holder.setText(
                R.id.matchGuestPLTv,
                if (margin < 0) Math.abs(margin).toString() else ""
            )
        }
        // Runs after the handicap text is set, so a closed market on an in-play row overwrites
        // both sides with "封"; when the row is not playing, the marker is ignored and the handicap
        // stays.
        if (lowerMargin == "封" && item.isPlaying) {
            holder.setText(R.id.matchHostPLTv, lowerMargin)
            holder.setText(R.id.matchGuestPLTv, lowerMargin)
        }
    }

    /**
     * 设置比分数据
     */
    private fun setScoreData(holder: BaseViewHolder, item: SaichengBean, isNCAA: Boolean) {
        // Views whose IDs say Host receive the basketGuest strings and Guest views receive the
        // basketHost strings, the same crossing used for the team names and total scores in
        // convert. Columns 1, 4 and 5 are fixed; only 2 and 3 depend on isNCAA.
        holder.setText(
            R.id.matchScoreHostValueTv1,
            item.basketGuest1Str
        )

        holder.setText(
            R.id.matchScoreGuestValueTv1,
            item.basketHost1Str
        )

        if (isNCAA) {
            // NCAA 时第2、3项数据互换显示
            holder.setText(
                R.id.matchScoreHostValueTv2,
                item.basketGuest3Str
            )

            holder.setText(
                R.id.matchScoreGuestValueTv2,
                item.basketHost3Str
            )

            holder.setText(
                R.id.matchScoreHostValueTv3,
                item.basketGuest2Str
            )

            holder.setText(
                R.id.matchScoreGuestValueTv3,
                item.basketHost2Str
            )
        } else {
            holder.setText(
                R.id.matchScoreHostValueTv2,
                item.basketGuest2Str
            )

            holder.setText(
                R.id.matchScoreGuestValueTv2,
                item.basketHost2Str
            )

            holder.setText(
                R.id.matchScoreHostValueTv3,
                item.basketGuest3Str
            )

            holder.setText(
                R.id.matchScoreGuestValueTv3,
                item.basketHost3Str
            )
        }

        // Column 4 and column 5 (the add-time strings) are written the same way for NCAA and
        // non-NCAA rows.
        holder.setText(
            R.id.matchScoreHostValueTv4,
            item.basketGuest4Str
        )

        holder.setText(
            R.id.matchScoreGuestValueTv4,
            item.basketHost4Str
        )

        holder.setText(
            R.id.matchScoreHostValueTv5,
            item.guestAddTimeStr
        )

        holder.setText(
            R.id.matchScoreGuestValueTv5,
            item.hostAddTimeStr
        )


    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {

        // Header rows only get the text style and the date; none of the match views below exist in
        // that layout.
        if (item is MatchRootBean) {
            ViewUtils.applyTextStyle(
                arrayOf(
                    holder.getView<TextView>(R.id.matchRootTv)
                )
            )
            holder.setText(R.id.matchRootTv, item.date)
        } else if (item is SaichengBean) {
            // When logged out, the handicap views are hidden, and waiting rows also hide all odds
            // views while other rows show them. When logged in, these views are shown again.
            if (!AppConfig.isLogin()) {
                // 未登录时隐藏赔率
                holder.setGone(R.id.matchHostPLTv, true)
                holder.setGone(R.id.matchGuestPLTv, true)

                holder.setGone(R.id.matchScoreHostValueTv1, item.isWaiting)
                holder.setGone(R.id.matchScoreHostValueTv2, item.isWaiting)
                holder.setGone(R.id.matchScoreHostValueTv3, item.isWaiting)
                holder.setGone(R.id.matchScoreGuestValueTv1, item.isWaiting)
                holder.setGone(R.id.matchScoreGuestValueTv2, item.isWaiting)
                holder.setGone(R.id.matchScoreGuestValueTv3, item.isWaiting)
            } else {
                // Visibility is set explicitly in both branches because views are recycled; a row
                // bound while logged out would otherwise keep its odds views gone after login.
                holder.setGone(R.id.matchHostPLTv, false)
                holder.setGone(R.id.matchGuestPLTv, false)
                holder.setGone(R.id.matchScoreHostValueTv1, false)
                holder.setGone(R.id.matchScoreHostValueTv2, false)
                holder.setGone(R.id.matchScoreHostValueTv3, false)
                holder.setGone(R.id.matchScoreGuestValueTv1, false)
                holder.setGone(R.id.matchScoreGuestValueTv2, false)
                holder.setGone(R.id.matchScoreGuestValueTv3, false)
            }

            // "#019901" is the colour handed to parseColorOr alongside leagueColor, shared by the
            // league label text and the left line so the two match.
            holder.getView<RoundTextView>(R.id.matchItemLeagueTv).setTextColor(parseColorOr(item.leagueColor, "#019901"))
            holder.getView<RoundTextView>(R.id.tvLeftLine).delegate.setBackgroundColor(parseColorOr(item.leagueColor, "#019901"))
            holder.getView<RecommendNumberView>(com.common.app.R.id.tvPlan).setData(item.planNumber)
            holder.getView<ImageView>(R.id.matchAttIv).isSelected = item.isSelected
            // adapterPosition is read when the tap happens, not at bind time, so the listener
            // receives the row's current position even after items move.
            holder.getView<View>(R.id.matchAttIv).setOnClickListener {
                onMatchListAdapter?.onAttentionClick(holder.adapterPosition)
            }
            holder.setVisible(
                R.id.matchAttIv,
                onMatchListAdapter?.isAttentionVisible ?: true
            )

            // A null leagueName yields false; the flag feeds both the time formatter and the
            // column 2/3 swap in setScoreData.
            val isNcaa = item.leagueName?.startsWith("NCAA") == true
            holder.setText(
                R.id.matchStateTv,
                MatchUtils.getFootballTime(
                    item.timePlayed.toLong(),
                    item.statusXiao,
                    isNcaa
                )
            )

            // Status 1 and 3 are grey; 2 and every other value, including unknown ones, are red,
            // so the explicit 2 branch behaves like the else branch.
            when (item.status) {
                1, 3 -> {
                    holder.setTextColor(
                        R.id.matchStateTv,
                        AppUtils.getColor(R.color.color_848484)
                    )
                }
                2 -> {
                    holder.setTextColor(
                        R.id.matchStateTv,
                        AppUtils.getColor(R.color.color_EA3323)
                    )
                }
                else -> {
                    holder.setTextColor(
                        R.id.matchStateTv,
                        AppUtils.getColor(R.color.color_EA3323)
                    )
                }
            }

            ViewUtils.applyTextStyle(
                arrayOf(
                    holder.getView<TextView>(R.id.matchHostNameTv),
                    holder.getView<TextView>(R.id.matchGuestNameTv)
                )
            )
            // 2 对应 basketball_waiting 布局，1 对应 basketball_playing 布局
            if (item.itemType == 2) {
                setOdds(holder, item)
            } else if (item.itemType == 1) {
                // The DIN typeface is assigned on every bind of a playing row, covering all ten
                // value columns plus both total-score views.
                holder.getView<TextView>(R.id.matchScoreHostValueTv1).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreHostValueTv2).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreHostValueTv3).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreHostValueTv4).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreHostValueTv5).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchHostScoreTv).typeface = FontUtil.getDinTypeface()

                holder.getView<TextView>(R.id.matchScoreGuestValueTv1).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreGuestValueTv2).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreGuestValueTv3).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreGuestValueTv4).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchScoreGuestValueTv5).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchGuestScoreTv).typeface = FontUtil.getDinTypeface()

                // Status 3 colours both totals red; any other status on a playing-layout row
                // colours them blue.
                when(item.status){
                    3 -> {
                        //已结束
                        holder.getView<TextView>(R.id.matchHostScoreTv).setTextColor(parseColor("#EA3323"))
                        holder.getView<TextView>(R.id.matchGuestScoreTv).setTextColor(parseColor("#EA3323"))
                    }
                    else -> {
                        holder.getView<TextView>(R.id.matchHostScoreTv).setTextColor(parseColor("#0071E3"))
                        holder.getView<TextView>(R.id.matchGuestScoreTv).setTextColor(parseColor("#0071E3"))
                    }

                }
                holder.getView<TextView>(R.id.matchHostScoreTv).typeface = FontUtil.getDinTypeface()
                holder.getView<TextView>(R.id.matchGuestScoreTv).typeface = FontUtil.getDinTypeface()

                // setPlayingPl must run before setScoreData only for the handicap views;
                // setScoreData then fills value columns 1 to 5, which setPlayingPl never writes.
                setPlayingPl(holder, item)

                ViewUtils.applyTextStyle(
                    arrayOf(
                        holder.getView<TextView>(R.id.matchHostScoreTv),
                        holder.getView<TextView>(R.id.matchGuestScoreTv)
                    )
                )

                setScoreData(holder, item, isNcaa)
                // Totals are written only for non-waiting rows; the host-side view gets bifenKe
                // and the guest-side view gets bifenZhu, matching the crossed name mapping below.
                if (!item.isWaiting) {
                    holder.setText(
                        R.id.matchHostScoreTv,
                        "${item.bifenKe}"
                    )

                    holder.setText(
                        R.id.matchGuestScoreTv,
                        "${item.bifenZhu}"
                    )
                }
            }


            // The host-side name view shows nameKe and the guest-side view shows nameZhu,
            // consistent with the score columns.
            holder.setText(
                R.id.matchHostNameTv,
                item.nameKe
            )

            holder.setText(
                R.id.matchGuestNameTv,
                item.nameZhu
            )

            holder.setText(
                R.id.matchItemTimeTv,
                item.time
            )

            holder.setText(
                R.id.matchItemLeagueTv,
                item.leagueName
            )
            // The anchor container decides the rest of the row: when it ends visible, the status
            // icon and next-page arrow are hidden.
            val flAnchor = holder.getView<View>(R.id.flAnchor)
            if (item.anchorList.isEmpty()){
                flAnchor.visibility = View.GONE
            }else{
                // Everything is hidden first so that a recycled row never keeps avatars from a
                // previous item; the container is revealed only if some entry has a non-empty
                // headImg.
                flAnchor.visibility = View.GONE
                holder.getView<View>(com.common.app.R.id.ivAnchor1).visibility = View.GONE
                holder.getView<View>(com.common.app.R.id.ivAnchor2).visibility = View.GONE
                holder.getView<View>(com.common.app.R.id.ivAnchor3).visibility = View.GONE
                item.anchorList.forEachIndexed { index, bean ->
                    if (!TextUtils.isEmpty(bean.headImg)) {
                        flAnchor.visibility = View.VISIBLE
                        (when(index) {
                            0 -> holder.getView<ImageView>(com.common.app.R.id.ivAnchor1)
                            else -> null
                        })?.let {
                            it.visibility = View.VISIBLE
                            it.load(bean.headImg)
                            // The click listener is cleared and clickability turned off for closed
                            // rooms because a recycled view may still hold an earlier row's
                            // listener.
                            if (bean.isOpen) {
                                it.setOnClickListener {
                                    AccountService.openRoom(bean.roomId.toString())
                                }
                            } else {
                                it.setOnClickListener(null)
                                it.isClickable = false
                            }
                            // Label order matters: the live or anchor text is set first, and a
                            // paid room then overwrites it with "付费" and the amber background.
                            val tvLive = holder.getView<RoundTextView>(com.common.app.R.id.tvLive)
                            if (bean.isOpen) {
                                holder.getView<View>(com.common.app.R.id.pagView).visibility = View.VISIBLE
                                tvLive.text = "直播中"
                            } else {
                                holder.getView<View>(com.common.app.R.id.pagView).visibility = View.INVISIBLE
                                tvLive.text = "主播"
                            }

                            if (bean.isPay) {
                                tvLive.delegate.setBackgroundColor(AppUtils.getColor(com.common.app.R.color.color_F2AC2D))
                                tvLive.text = "付费"
                            } else {
                                tvLive.delegate.setBackgroundColor(AppUtils.getColor(com.common.app.R.color.color_EA3323))
                            }
                        }
                    }
                }
                // The animation is loaded and started whenever the list is non-empty, even when no
                // entry had a headImg and the container stayed gone; the else branch below stops
                // it in that case.
                val pagView = holder.getView<PAGView>(com.common.app.R.id.pagView)
                pagView.loadPagAsset(pagView.context.assets, "app_match_live_anchor.pag", 0)
                    .play()
            }

            // With anchors shown, the status icon is hidden and its image cleared. Otherwise the
            // animation is stopped and the icon chosen in priority order: live, then isDonghua,
            // then none.
            if (flAnchor.visibility == View.VISIBLE){
                holder.setVisible(com.common.app.R.id.matchIconIv, false)
                holder.setImageResource(com.common.app.R.id.matchIconIv, 0)
            }else{
                holder.getView<PAGView>(R.id.pagView).run {
                    if (isPlaying)
                        stop()
                }
                if (item.isLive) {
                    holder.setVisible(com.common.app.R.id.matchIconIv, true)
                    holder.setImageResource(
                        R.id.matchIconIv,
                        R.drawable.match_vector_icon_saicheng_live
                    )
                } else if (item.isDonghua) {
                    holder.setVisible(com.common.app.R.id.matchIconIv, true)
                    holder.setImageResource(
                        R.id.matchIconIv,
                        R.mipmap.match_vector_icon_saicheng_weikaisai
                    )
                } else {
                    holder.setVisible(com.common.app.R.id.matchIconIv, false)
                    holder.setImageResource(com.common.app.R.id.matchIconIv, 0)
                }
            }

            // The next-page arrow shows only when neither the status icon nor the anchor container
            // is visible, so it must run after both are decided.
            holder.setVisible(
                com.common.app.R.id.ivNexPage,
                holder.getView<View>(com.common.app.R.id.matchIconIv).visibility != View.VISIBLE &&
                        flAnchor.visibility != View.VISIBLE
            )

        }
    }

    /**
     * 设置关注
     */
    fun setOnAttentionClickListener(listener: OnMatchListAdapterListener) {
        // Replaces any earlier listener; it is read on each bind for attention visibility and at
        // tap time for clicks.
        this.onMatchListAdapter = listener
    }
}
