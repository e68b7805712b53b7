/*
 * Binds a mixed list of match rows and date headers for a match search screen: items with type 1
 * or 2 use the hot-match layout and type 0 uses the header layout, while convert branches on the
 * item's class. For a SaichengBean row, convert fills team names, logos, scores, status and a
 * follow icon, then lays out an optional anchor avatar with a looping PAG animation. Because
 * holders are recycled, every bind resets visibility, text, listeners and the animation state.
 * Taps open either the match or the anchor's room through AccountService.
 */
package app.ui.search.match

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.helper.AccountService
import app.image.loader.load
import app.image.loader.loadAvatar
import app.image.loader.parseColor
import app.image.loader.parseColorValue
import app.image.loader.setBold
import app.match.util.loadPagAsset
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import com.common.base.widget.round.RoundTextView
import com.dalvito.view.RecommendNumberView
import org.libpag.PAGView

/**
 * showAtt is read only while binding, so changing it affects only rows bound afterwards, for
 * example after the adapter is told its data changed.
 */
class HotMatchListItemAdapter(var showAtt: Boolean = true) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Layout selection goes by each item's itemType, so a SaichengBean whose type is neither 1 nor
     * 2 has no registered layout here.
     */
    init {

        addItemType(1, R.layout.match_item_hot_match)
        addItemType(2, R.layout.match_item_hot_match)
        addItemType(0, R.layout.match_item_match_root)
    }

    private fun openMatchDetail(item: MultiItemEntity, view: View) {
        // The cast holds because this is only wired up from the SaichengBean branch of convert.
        val saichengBean = (item as SaichengBean)
        AccountService.jumpToMatch(saichengBean.matchId,saichengBean.type)
    }

    private fun openAnchorRoom(matchAnchor: MatchAnchor, view: View) {
        // roomId is passed as text; the view argument is unused.
        AccountService.jumpToRoom(matchAnchor.roomId.toString())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is SaichengBean) {
            val matchHostScoreTv = R.id.matchHostScoreTv
            holder.getView<TextView>(matchHostScoreTv).setTypeface(FontUtil.getDinTypeface())

            val matchGuestScoreTv = R.id.matchGuestScoreTv
            holder.getView<TextView>(matchGuestScoreTv).setTypeface(FontUtil.getDinTypeface())

            val leagueNameTv = R.id.leagueNameTv
            // The second argument acts as the fallback color when leagueColor cannot be used.
            holder.getView<TextView>(leagueNameTv).setTextColor(parseColor(item.leagueColor, "#019901"))

            holder.getView<RecommendNumberView>(R.id.tvPlan).setData(item.planNumber)
            // The follow icon is gone when showAtt is false and is still given its selected state.
            holder.setGone(R.id.matchAttIv, !showAtt)
            holder.getView<ImageView>(R.id.matchAttIv).isSelected = item.isSelected
            val matchHostNameTv = R.id.matchHostNameTv
            val matchGuestNameTv = R.id.matchGuestNameTv
            setBold(arrayOf(
                holder.getView<TextView>(matchHostNameTv),
                holder.getView<TextView>(matchGuestNameTv)))

            holder.setText(leagueNameTv, item.leagueName)
            // For type 2 the Ke fields fill the host slots and the Zhu fields fill the guest
            // slots, with the basketball placeholder. Every other type uses the reverse order and
            // the football placeholder, so the names, logos and scores always stay paired on the
            // same side.
            if (item.type == 2) {
                holder.setText(matchHostNameTv, item.nameKe)
                holder.setText(matchGuestNameTv, item.nameZhu)

                holder.getView<ImageView>(R.id.matchHostIv).load(item.iconKe, placeHolder = R.mipmap.icon_baskeball_default_team_logo)
                holder.getView<ImageView>(R.id.matchGuestIv).load(item.iconZhu, placeHolder = R.mipmap.icon_baskeball_default_team_logo)

                holder.setText(matchHostScoreTv, "${item.bifenKe}")
                holder.setText(matchGuestScoreTv, "${item.bifenZhu}")
            } else {
                holder.setText(matchHostNameTv, item.nameZhu)
                holder.setText(matchGuestNameTv, item.nameKe)

                holder.getView<ImageView>(R.id.matchHostIv).load(item.iconZhu, placeHolder = R.mipmap.icon_football_default_team_logo)
                holder.getView<ImageView>(R.id.matchGuestIv).load(item.iconKe, placeHolder = R.mipmap.icon_football_default_team_logo)

                holder.setText(matchHostScoreTv, "${item.bifenZhu}")
                holder.setText(matchGuestScoreTv, "${item.bifenKe}")
            }
            // A waiting or abnormal match shows empty scores, which overrides the text set just
            // above.
            if (item.isWaiting || item.isAbnormal) {
                holder.setText(matchHostScoreTv, "")
                holder.setText(matchGuestScoreTv, "")
                holder.setTextColor(matchHostScoreTv, AppUtils.getColor(com.common.base.R.color.color_B3B3B7))
                holder.setTextColor(matchGuestScoreTv, AppUtils.getColor(com.common.base.R.color.color_B3B3B7))
            } else {
                holder.setTextColor(matchHostScoreTv, AppUtils.getColor(R.color.color_red_list))
                holder.setTextColor(matchGuestScoreTv, AppUtils.getColor(R.color.color_red_list))
            }

            holder.setText(R.id.matchStateTv, item.time)
            // Statuses 1 to 3 get their own label in one shared gray, and any other value,
            // including 0, falls to the red error label.
            when (item.status) {
                1 -> {
                    holder.setText(R.id.tvStatus, "未")
                    holder.setTextColor(R.id.tvStatus, AppUtils.getColor(R.color.color_8B8B8B))
                }
                2 -> {
                    holder.setText(R.id.tvStatus, "进行中")
                    holder.setTextColor(R.id.tvStatus, AppUtils.getColor(R.color.color_8B8B8B))
                }
                3 -> {
                    holder.setText(R.id.tvStatus, "完")
                    holder.setTextColor(R.id.tvStatus, AppUtils.getColor(R.color.color_8B8B8B))
                }
                else -> {
                    holder.setText(R.id.tvStatus, "异常")
                    holder.setTextColor(R.id.tvStatus, AppUtils.getColor(R.color.color_FF0000))
                }
            }

            // This runs after the waiting and abnormal color step, so the score color shown always
            // comes from here: one color for status 3 and another for every other status.
            if (item.status == 3) {
                holder.getView<TextView>(matchHostScoreTv).setTextColor(parseColorValue("#EA3323"))
                holder.getView<TextView>(matchGuestScoreTv).setTextColor(parseColorValue("#EA3323"))
            }else{
                holder.getView<TextView>(matchHostScoreTv).setTextColor(parseColorValue("#0071E3"))
                holder.getView<TextView>(matchGuestScoreTv).setTextColor(parseColorValue("#0071E3"))
            }


            val clRoot = holder.getView<View>(R.id.clRoot)
            clRoot.setOnClickListener { view -> openMatchDetail(item, view) }

            val flAnchor = holder.getView<View>(R.id.flAnchor)
            // Both branches begin with the anchor area gone and all three avatar slots hidden,
            // which clears state left over from a recycled row.
            if (item.anchorList.isEmpty()) {
                flAnchor.visibility = View.GONE
            } else {
                flAnchor.visibility = View.GONE
                holder.getView<View>(R.id.ivAnchor1).visibility = View.GONE
                holder.getView<View>(R.id.ivAnchor2).visibility = View.GONE
                holder.getView<View>(R.id.ivAnchor3).visibility = View.GONE

                // An anchor with an empty headImg is skipped. Any anchor with a headImg makes the
                // area visible, but only index 0 maps to a view. For example, with anchors
                // [headImg "", headImg "a.png"], index 1 makes the area visible while view is
                // null, so no avatar, listener or label gets set.
                for ((index, matchAnchor) in item.anchorList.withIndex()) {
                    if (!TextUtils.isEmpty(matchAnchor.headImg)) {
                        flAnchor.visibility = View.VISIBLE
                        // Only the first anchor slot is filled
                        val view = when (index) {
                            0 -> {
                                holder.getView<ImageView>(R.id.ivAnchor1)
                            }
                            else -> {
                                null
                            }
                        }

                        view?.let {

                            view.visibility = View.VISIBLE
                            view.loadAvatar(matchAnchor.headImg)

                            // The click listener is cleared and clicking disabled for a closed
                            // room, so a recycled view cannot keep an earlier row's listener.
                            if (matchAnchor.isOpen) {
                                view.setOnClickListener { view -> openAnchorRoom(matchAnchor, view) }
                            } else {
                                view.setOnClickListener(null)
                                view.isClickable = false
                            }

                            val tvLive = holder.getView<RoundTextView>(R.id.tvLive)

                            if (matchAnchor.isOpen) {
                                holder.getView<View>(R.id.pagView).visibility = View.VISIBLE
                                tvLive.text = "直播中"
                            } else {
                                holder.getView<View>(R.id.pagView).visibility = View.INVISIBLE
                                tvLive.text = "主播"
                            }

                            // isPay is checked after isOpen, so a paid anchor always shows the
                            // paid label and amber background, even when the room is open.
                            if (matchAnchor.isPay) {
                                tvLive.delegate.backgroundColor = AppUtils.getColor(R.color.color_F2AC2D)
                                tvLive.text = "付费"
                            } else {
                                tvLive.delegate.backgroundColor = AppUtils.getColor(R.color.color_EA3323)
                            }

                        }
                    }
                }

                // The animation loads and plays whenever the anchor list is non-empty, even if no
                // anchor had a headImg.
                val pagView = holder.getView<PAGView>(R.id.pagView)
                pagView.loadPagAsset(pagView.context.assets, "app_match_live_anchor.pag", 0).play()
            }

            // When the anchor area is hidden, any animation is stopped, and the match icon shows
            // live first, then animation, then nothing. When the area is visible, the icon is
            // always hidden.
            if (flAnchor.visibility != View.VISIBLE) {
                val pagView = holder.getView<PAGView>(R.id.pagView)
                if (pagView.isPlaying) {
                    pagView.stop()
                }

                if (item.isLive) {
                    holder.setVisible(R.id.matchIconIv, true)
                    holder.setImageResource(R.id.matchIconIv, R.drawable.match_vector_icon_saicheng_live)
                } else if (item.isDonghua) {
                    holder.setVisible(R.id.matchIconIv, true)
                    holder.setImageResource(R.id.matchIconIv, R.mipmap.match_vector_icon_saicheng_weikaisai)
                } else {
                    holder.setVisible(R.id.matchIconIv, false)
                    // A resource id of 0 clears the image so a recycled row does not keep an old
                    // icon.
                    holder.setImageResource(R.id.matchIconIv, 0)
                }
            } else {
                holder.setVisible(R.id.matchIconIv, false)
                holder.setImageResource(R.id.matchIconIv, 0)
            }
            // The next-page arrow is gone whenever the match icon or the anchor area is showing,
            // so it appears only on rows with neither.
            holder.setGone(R.id.ivNexPage, holder.getView<View>(R.id.matchIconIv).visibility == View.VISIBLE || flAnchor.visibility == View.VISIBLE)

        } else if (item is MatchRootBean) {
            // Header rows show only the date text.
            holder.setText(R.id.matchRootTv, item.date)
        }
    }
}
