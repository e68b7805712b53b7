/*
 * Binds a mixed list of date headers and football match rows into RecyclerView holders, choosing
 * the row branch by checking whether each entity is a MatchRootBean or a SaichengBean. For a match
 * row, convert rewrites every view it touches on each bind: the status label, scores, card counts,
 * half-time and corner text, pre-match odds rows, anchor avatar and right-hand icons. A recycled
 * holder therefore carries nothing over from its previous item. Clicks on the attention and
 * receiver views are passed to a FootballItemListener stored by setOnMatchListAdapter, along with
 * the holder's current adapter position. Later steps read visibilities set by earlier ones: the
 * anchor block decides the match icon, and both decide the next-page arrow, so their order in
 * convert matters.
 */
package app.match.football.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.helper.AccountService
import app.image.loader.ViewUtils
import app.image.loader.load
import app.image.loader.parseColor
import app.image.loader.parseColorDefault
import app.match.util.loadPagAsset
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.FootBallSettings
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import com.common.base.widget.round.RoundTextView
import com.dalvito.view.RecommendNumberView
import com.module.match.R
import app.match.schedule.adapter.FootballItemListener
import match.utils.MatchUtils
import org.libpag.PAGView

class FootballMatchAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * An entity whose itemType is 1 is inflated with the match row layout and one with 0 gets the
     * header layout; convert then picks its branch by the entity's class, not by this type number.
     */
    init {
        addItemType(1, R.layout.match_item_match_football)
        addItemType(0, R.layout.match_item_match_root)
    }

    /**
     * Receives row clicks and supplies isAttentionVisible; while it is null, clicks do nothing and
     * the attention icon falls back to visible.
     */
    private var onMatchListAdapter: FootballItemListener? = null

    fun setOnMatchListAdapter(listener: FootballItemListener) {
        onMatchListAdapter = listener
    }

    /**
     * Reads adapterPosition when the click happens rather than when the row was bound, so the
     * listener gets the row's current position even after items above it were inserted or removed.
     */
    private fun onAttentionClick(baseViewHolder: BaseViewHolder, view: View) {
        onMatchListAdapter?.onAttentionClick(baseViewHolder.adapterPosition)
    }


    private fun onReceiverClick(baseViewHolder: BaseViewHolder, view: View) {
        onMatchListAdapter?.onReceiverClick(baseViewHolder.adapterPosition)
    }

    /**
     * Fills one holder from one entity; an entity that is neither a MatchRootBean nor a
     * SaichengBean leaves the holder untouched.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(baseViewHolder: BaseViewHolder, multiItemEntity: MultiItemEntity) {
        if (multiItemEntity is MatchRootBean) {
            ViewUtils.setFakeBold(arrayOf<TextView>(baseViewHolder.getView(R.id.matchRootTv)))
            baseViewHolder.setText(R.id.matchRootTv, multiItemEntity.date)
        } else if (multiItemEntity is SaichengBean) {
            // Read once per bind; when false, every red and yellow counter below is hidden
            // whatever its value.
            val isShowRedYellow = FootBallSettings.isShowRedYellow
            //更换字体
            baseViewHolder.getView<TextView>(R.id.matchHostScoreTv).typeface = FontUtil.dinTypeface
            // Typefaces and fake bold are reapplied on every bind because the holder may be reused
            // from another row.
            baseViewHolder.getView<TextView>(R.id.matchGuestScoreTv).typeface = FontUtil.dinTypeface
            baseViewHolder.getView<TextView>(R.id.footballHostYellowTv).typeface = FontUtil.dinTypeface
            baseViewHolder.getView<TextView>(R.id.footballHostRedTv).typeface = FontUtil.dinTypeface
            baseViewHolder.getView<TextView>(R.id.footballGuestRedTv).typeface = FontUtil.dinTypeface
            baseViewHolder.getView<TextView>(R.id.footballGuestYellowTv).typeface = FontUtil.dinTypeface
            ViewUtils.setFakeBold(arrayOf(
                    baseViewHolder.getView<TextView>(R.id.matchHostScoreTv),
                    baseViewHolder.getView<TextView>(R.id.matchGuestScoreTv),
                    baseViewHolder.getView<TextView>(R.id.matchHostNameTv),
                    baseViewHolder.getView<TextView>(R.id.matchGuestNameTv)))
            //点击事件
            baseViewHolder.getView<ImageView>(R.id.matchAttIv).setOnClickListener { onAttentionClick(baseViewHolder, it) }
            // Listeners are set again on each bind and capture the holder, not the item, so a
            // click resolves to whatever item sits at the holder's position at that moment.
            baseViewHolder.getView<View>(R.id.ivReceiver).setOnClickListener { onReceiverClick(baseViewHolder, it) }
            // The selected state mirrors the item's isSelected flag, so the icon's drawable can
            // reflect whether the match is followed.
            baseViewHolder.getView<View>(R.id.matchAttIv).isSelected = multiItemEntity.isSelected
            baseViewHolder.setVisible(R.id.matchAttIv, onMatchListAdapter?.isAttentionVisible ?: true)
            baseViewHolder.getView<RoundTextView>(R.id.matchItemLeagueTv).setTextColor(parseColor(multiItemEntity.leagueColor,
                "#019901"))
            baseViewHolder.getView<RecommendNumberView>(R.id.tvPlan).setData(multiItemEntity.planNumber)
            // Status 1 and status 3 each get a fixed grey label, and status 2 shows the
            // elapsed-time text from MatchUtils.getFootballTime. Any other value, 4 included, gets
            // a red fallback label.
            when (multiItemEntity.status) {
                1 -> {
                    baseViewHolder.setText(R.id.matchStateTv, "未")
                    baseViewHolder.setTextColor(R.id.matchStateTv, AppUtils.getColor(R.color.color_848484))
                }
                2 -> {
                    baseViewHolder.setText(R.id.matchStateTv, MatchUtils.getFootballTime(multiItemEntity.timePlayed.toLong(), multiItemEntity.statusXiao))
                    baseViewHolder.setTextColor(R.id.matchStateTv, AppUtils.getColor(R.color.color_EA3323))
                }
                3 -> {
                    baseViewHolder.setText(R.id.matchStateTv, "完")
                    baseViewHolder.setTextColor(R.id.matchStateTv, AppUtils.getColor(R.color.color_848484))
                }
                else -> {
                    baseViewHolder.setText(R.id.matchStateTv, "异常")
                    baseViewHolder.setTextColor(R.id.matchStateTv, AppUtils.getColor(R.color.color_EA3323))

                }
            }
            // The ivSecond image appears only during status 2, and then only when the time text is
            // not "中". If getFootballTime returns "中" for the given timePlayed and statusXiao, the
            // image stays hidden. The time text is computed again here from the same inputs as the
            // label above.
            if (multiItemEntity.status == 2) {
                Glide.with(context).load(R.drawable.app_second).into(baseViewHolder.getView<ImageView>(R.id.ivSecond))
                baseViewHolder.setVisible(R.id.ivSecond, TextUtils.equals(MatchUtils.getFootballTime(multiItemEntity.timePlayed.toLong(), multiItemEntity.statusXiao), "中").not())
            } else {
                baseViewHolder.setVisible(R.id.ivSecond, false)
            }
            // A count of zero counts as empty. With hongZhu = 2 and the setting on, the host red
            // counter shows "2". With hongZhu = 0 it is gone and its text is not rewritten, which
            // does not show because the view is hidden.
            val isHongzhuEmpty = multiItemEntity.hongZhu == 0
            val isHongkeEmpty = multiItemEntity.hongKe == 0
            val isHuangzhuEmpty = multiItemEntity.huangZhu == 0
            val isHuangkeEmpty = multiItemEntity.huangKe == 0
            baseViewHolder.setGone(R.id.footballHostRedTv, isHongzhuEmpty || isShowRedYellow.not())
            baseViewHolder.setGone(R.id.footballGuestRedTv, isHongkeEmpty || isShowRedYellow.not())
            if (isHongzhuEmpty.not()) baseViewHolder.setText(R.id.footballHostRedTv, multiItemEntity.hongZhu.toString())
            if (isHongkeEmpty.not()) baseViewHolder.setText(R.id.footballGuestRedTv, multiItemEntity.hongKe.toString())

            baseViewHolder.setGone(R.id.footballHostYellowTv, isHuangzhuEmpty || isShowRedYellow.not())
            baseViewHolder.setGone(R.id.footballGuestYellowTv, isHuangkeEmpty || isShowRedYellow.not())
            if (isHuangzhuEmpty.not()) baseViewHolder.setText(R.id.footballHostYellowTv, multiItemEntity.huangZhu.toString())
            if (isHuangkeEmpty.not()) baseViewHolder.setText(R.id.footballGuestYellowTv, multiItemEntity.huangKe.toString())
            // Live (2) and finished (3) matches get one line with half-time and corner scores. For
            // example, banZhu 1, banKe 0, jiaoZhu 5 and jiaoKe 3 give "  半1-0    角5-3  ", with the
            // padding spaces kept. Other statuses clear the text so a recycled row shows none.
            if (multiItemEntity.status == 2 || multiItemEntity.status == 3) {
                val matchScoreHalfSb = StringBuilder()
                matchScoreHalfSb.append("  半" + multiItemEntity.banZhu + "-" + multiItemEntity.banKe + "  ")
                matchScoreHalfSb.append("  角" + multiItemEntity.jiaoZhu + "-" + multiItemEntity.jiaoKe + "  ")
                baseViewHolder.setText(R.id.matchScoreHalfTv, matchScoreHalfSb)
            } else {
                baseViewHolder.setText(R.id.matchScoreHalfTv, "")
            }
            // 赛程
            baseViewHolder.getView<View>(R.id.vgInfoStart).visibility = View.GONE
            // Both odds rows start hidden on every bind and are shown only when the checks below
            // succeed.
            baseViewHolder.getView<View>(R.id.vgInfoEnd).visibility = View.GONE
            if (multiItemEntity.status == 1) {
                // Only status-1 rows look at basketballOdds. Each String element is copied in
                // order and any other element type is skipped, so infoArray stays null when the
                // list holds no strings.
                var infoArray: java.util.ArrayList<String>? = null
                multiItemEntity.basketballOdds?.map {
                    when (it) {
                        is String -> {
                            if (infoArray == null) {
                                infoArray = ArrayList()
                            }
                            infoArray?.add(it)
                        }
                    }
                }
                // Exactly 12 strings are required; with 11 or 13, both rows stay hidden. For
                // strings s0 to s11, the first row shows s1, s4 and s3 and the second shows s8,
                // s11 and s10, in that view order.
                if (infoArray?.size == 12) {
                    infoArray?.also {
                        baseViewHolder.getView<TextView>(R.id.tvInfoStart1).text = it[1]
                        baseViewHolder.getView<TextView>(R.id.tvInfoStart2).text = it[4]
                        baseViewHolder.getView<TextView>(R.id.tvInfoStart3).text = it[3]
                        baseViewHolder.getView<TextView>(R.id.tvInfoEnd1).text = it[8]
                        baseViewHolder.getView<TextView>(R.id.tvInfoEnd2).text = it[11]
                        baseViewHolder.getView<TextView>(R.id.tvInfoEnd3).text = it[10]

                        baseViewHolder.getView<View>(R.id.vgInfoStart).visibility = View.VISIBLE
                        baseViewHolder.getView<View>(R.id.vgInfoEnd).visibility = View.VISIBLE
                    }
                }
            }
            baseViewHolder.setText(R.id.matchHostNameTv, multiItemEntity.nameZhu)
            baseViewHolder.setText(R.id.matchGuestNameTv, multiItemEntity.nameKe)
            baseViewHolder.setText(R.id.matchItemTimeTv, multiItemEntity.time)
            baseViewHolder.setText(R.id.matchItemLeagueTv, multiItemEntity.leagueName)
            // Scores are shown only for an item that is not waiting and whose status is not 4.
            // Status 3 colors both scores and the separator red, any other shown status colors
            // them blue, and the receiver icon is hidden.
            multiItemEntity.let {
                if (it.isWaiting.not() && it.status != 4) {
                    baseViewHolder.setText(R.id.matchHostScoreTv, it.bifenZhu.toString())
                    baseViewHolder.setText(R.id.matchGuestScoreTv, it.bifenKe.toString())
                    when (it.status) {
                        3 -> {
                            baseViewHolder.setTextColor(R.id.matchHostScoreTv, parseColorDefault("#EA3323"))
                            baseViewHolder.setTextColor(R.id.matchGuestScoreTv, parseColorDefault("#EA3323"))

                            baseViewHolder.setTextColor(R.id.tvBar, parseColorDefault("#EA3323"))
                        }
                        else -> {
                            baseViewHolder.setTextColor(R.id.matchHostScoreTv, parseColorDefault("#0071E3"))
                            baseViewHolder.setTextColor(R.id.matchGuestScoreTv, parseColorDefault("#0071E3"))

                            baseViewHolder.setTextColor(R.id.tvBar, parseColorDefault("#0071E3"))
                        }
                    }
                    baseViewHolder.setVisible(R.id.matchHostScoreTv, true)
                            .setVisible(R.id.matchGuestScoreTv, true)
                            .setVisible(R.id.tvBar, true)
                            .setVisible(R.id.ivReceiver, false)

                } else {
                    // The text is reset to "-" before hiding, so the holder does not keep the
                    // previous item's score.
                    baseViewHolder.setText(R.id.matchHostScoreTv, "-")
                    baseViewHolder.setText(R.id.matchGuestScoreTv, "-")
                    baseViewHolder.setVisible(R.id.matchHostScoreTv, false)
                            .setVisible(R.id.matchGuestScoreTv, false)
                            .setVisible(R.id.tvBar, false)
                    // Status 4 hides ivReceiver.
                    // Only a waiting match with another status turns it on.
                    baseViewHolder.setVisible(R.id.ivReceiver, it.status != 4)
                }
            }

            val flAnchor = baseViewHolder.getView<View>(R.id.flAnchor)

            // 主播
            if (multiItemEntity.anchorList.isEmpty()) {
                // With no anchors the whole block is hidden, and the PAG animation is stopped by
                // the step further down.
                flAnchor.visibility = View.GONE
            } else {
                // The block and all three avatar slots start hidden; any anchor with a non-empty
                // headImg makes the block visible again.
                flAnchor.visibility = View.GONE
                baseViewHolder.getView<View>(R.id.ivAnchor1).visibility = View.GONE
                baseViewHolder.getView<View>(R.id.ivAnchor2).visibility = View.GONE
                baseViewHolder.getView<View>(R.id.ivAnchor3).visibility = View.GONE
                multiItemEntity.run {
                    anchorList?.forEachIndexed { index: Int, matchAnchor: MatchAnchor ->
                        matchAnchor.let { mAnchor ->
                            if (TextUtils.isEmpty(mAnchor.headImg).not()) {
                                flAnchor.visibility = View.VISIBLE
                                // Only index 0 maps to an avatar view. Later anchors can still
                                // make the block visible but get no image, so ivAnchor2 and
                                // ivAnchor3 stay hidden and the label below reflects only the
                                // first anchor.
                                val ivAnchor: ImageView? = when (index) {
                                    0 -> {
                                        baseViewHolder.getView<ImageView>(R.id.ivAnchor1)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                                ivAnchor?.let { ivAnchor ->
                                    ivAnchor.visibility = View.VISIBLE
                                    ivAnchor.load(mAnchor.headImg)
                                    if (mAnchor.isOpen) {
                                        // The click listener is set only for an open room. A
                                        // closed anchor has its listener cleared.
                                        ivAnchor.setOnClickListener {
                                            AccountService.openRoom(mAnchor.roomId.toString())
                                        }
                                    } else {
                                        ivAnchor.setOnClickListener(null)
                                        ivAnchor.isClickable = false
                                    }
                                    // The label text is set from isOpen and then overridden by
                                    // isPay. An open, paid room shows "付费" on the gold background
                                    // while the PAG view stays visible; an unpaid one keeps the
                                    // red background.
                                    baseViewHolder.getView<RoundTextView>(R.id.tvLive).apply {
                                        if (mAnchor.isOpen) {
                                            baseViewHolder.getView<PAGView>(R.id.pagView).visibility = View.VISIBLE
                                            text = "直播中"
                                        } else {
                                            baseViewHolder.getView<PAGView>(R.id.pagView).visibility = View.INVISIBLE
                                            text = "主播"
                                        }
                                        if (mAnchor.isPay) {
                                            delegate.backgroundColor = AppUtils.getColor(R.color.color_F2AC2D)
                                            text = "付费"
                                        } else {
                                            delegate.backgroundColor = AppUtils.getColor(R.color.color_EA3323)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Whenever the list is non-empty the animation asset is loaded and started, even
                // if no anchor had a head image; the branch below stops it in that case.
                baseViewHolder.getView<PAGView>(R.id.pagView).also {
                    it.loadPagAsset(it.context.assets, "app_match_live_anchor.pag", 0).play()
                }
            }

            // The right-hand match icon gives way to the anchor block: while the block is visible,
            // the icon is hidden and its image cleared.
            if (flAnchor.visibility == View.VISIBLE) {
                //主播隐藏右侧icon
                baseViewHolder.setVisible(R.id.matchIconIv, false).setImageResource(R.id.matchIconIv, 0)
            } else {
                // 取消主播放videoitem的动画
                with(baseViewHolder.getView<PAGView>(R.id.pagView)) {
                    // The animation is stopped only if it is running. This covers rows recycled
                    // from an anchor row and rows where it was just started above without a
                    // visible anchor.
                    if (isPlaying) stop()
                }
                // isLive is checked first, so a row with both isLive and isDonghua set shows the
                // live icon.
                if (multiItemEntity.isLive) {
                    // 直播
                    baseViewHolder.setVisible(R.id.matchIconIv, true)
                            .setImageResource(R.id.matchIconIv, R.drawable.match_vector_icon_saicheng_live)
                } else if (multiItemEntity.isDonghua) {
                    // 动画
                    baseViewHolder.setVisible(R.id.matchIconIv, true)
                            .setImageResource(R.id.matchIconIv, R.mipmap.match_vector_icon_saicheng_weikaisai)
                } else {
                    baseViewHolder.setVisible(R.id.matchIconIv, false).setImageResource(R.id.matchIconIv, 0)
                }

            }

            //赛程icon显示
            val showMatchIcon = flAnchor.visibility == View.VISIBLE || baseViewHolder.getView<View>(R.id.matchIconIv).visibility == View.VISIBLE
            // The arrow shows only when neither the anchor block nor the match icon is visible, so
            // exactly one of the three occupies the right edge. For example, a row with no anchors
            // and neither isLive nor isDonghua shows the arrow.
            baseViewHolder.setVisible(R.id.ivNexPage, showMatchIcon.not())

        }
    }
}
