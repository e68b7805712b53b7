/*
 * Binds match schedule rows. For SaichengBean items, convert sets the score fonts, picks a score
 * view or a reserve button by status, styles the row as basketball or football by type, and fills
 * in team names, logos, scores, start time and league name. The reserve button passes the bound
 * bean to the OnReservesClickListener given to setOnReservesClickListener. That listener can be
 * set before or after rows are bound, because the field is read only when a click happens.
 */
package app.live.hot

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.SaichengBean
import com.module.live.R
import app.image.loader.load
import app.base.text.AppUtils
import app.base.text.FontUtil
import app.utils.DateUtils

class HotMatchAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.live_item_hot_match) {

    /**
     * Stays null until setOnReservesClickListener is called; reserve clicks before then do
     * nothing.
     */
    private var onReservesClickListener: OnReservesClickListener? = null

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Items of any other MultiItemEntity type get no binding at all, so their row keeps
        // whatever a recycled holder last showed.
        if (item is SaichengBean) {
            holder.getView<TextView>(R.id.tv_host_team_score).typeface = FontUtil.getDinTypeface()
            holder.getView<TextView>(R.id.tv_guest_team_score).typeface = FontUtil.getDinTypeface()

            // Statuses 2 and 3 take identical branches: both scores are shown and the reserve
            // button is gone. Any other status hides the host score from the layout, makes the
            // guest score invisible but still space-taking, and shows the reserve button.
            when {
                item.status == 2 -> {
                    holder.setGone(R.id.tv_host_team_score, false).setVisible(R.id.tv_guest_team_score, true)
                            .setGone(R.id.llReceiver, true)
                }
                item.status == 3 -> {
                    holder.setGone(R.id.tv_host_team_score, false).setVisible(R.id.tv_guest_team_score, true)
                            .setGone(R.id.llReceiver, true)
                }
                else -> {
                    holder.setGone(R.id.tv_host_team_score, true).setVisible(R.id.tv_guest_team_score, false)
                            .setGone(R.id.llReceiver, false)
                }
            }

            // Label text, text colour, icon and background are set in both branches, so a recycled
            // row never mixes reserved and unreserved styling.
            if (item.isReserves) {
                holder.getView<TextView>(R.id.tvReceiver).run {
                    text = "已预约"
                    setTextColor(AppUtils.getColor(R.color.color_666666))
                }
                holder.getView<View>(R.id.ivReceiver).visibility = View.GONE
                holder.getView<View>(R.id.llReceiver).background = AppUtils.getDrawable(R.drawable.app_receiver_bg_selected)
            } else {
                holder.getView<TextView>(R.id.tvReceiver).run {
                    text = "预约"
                    setTextColor(AppUtils.getColor(android.R.color.white))
                }
                holder.getView<View>(R.id.ivReceiver).visibility = View.VISIBLE
                holder.getView<View>(R.id.llReceiver).background = AppUtils.getDrawable(R.drawable.app_receiver_bg)
            }
            // A new listener is set on every bind, so the lambda captures this row's current item
            // rather than the one the recycled view held before.
            holder.getView<View>(R.id.llReceiver).setOnClickListener {
                onReservesClickListener?.onReservesClick(item)
            }

            holder.setText(R.id.tv_start_time_hour, DateUtils.formatHour(item.matchTime))
                    .setText(R.id.tv_start_time_day_or_title, DateUtils.formatDayOrTitle(item.matchTime))

            // Type 2 gets the basketball styling; every other type value, not only football, falls
            // into the football branch.
            if (item.type == 2) {
                holder.getView<View>(R.id.llTop).background = AppUtils.getDrawable(R.drawable.app_home_match_basketball_top)
                holder.getView<TextView>(R.id.tv_score_league_name).setTextColor(AppUtils.getColor(R.color.color_home_match_basketball))
                holder.getView<ImageView>(R.id.ivTypeBg).setImageResource(R.drawable.app_ic_basketball_bg)

                // Basketball puts the "Ke" team in the host slot
                holder.setText(R.id.tv_host_team_name, item.nameKe)
                        .setText(R.id.tv_guest_team_name, item.nameZhu)
                        .getView<ImageView>(R.id.iv_host_team_logo).load(item.iconKe, placeholder = R.mipmap.icon_baskeball_default_team_logo)
                holder.getView<ImageView>(R.id.iv_guest_team_logo).load(item.iconZhu, placeholder = R.mipmap.icon_baskeball_default_team_logo)
                // Scores follow the same Ke-first order as the names, so each score sits beside
                // its own team.
                holder.setText(R.id.tv_host_team_score, item.bifenKe.toString())
                        .setText(R.id.tv_guest_team_score, item.bifenZhu.toString())
            } else {
                holder.getView<View>(R.id.llTop).background = AppUtils.getDrawable(R.drawable.app_home_match_football_top)
                holder.getView<TextView>(R.id.tv_score_league_name).setTextColor(AppUtils.getColor(R.color.color_home_match_football))
                holder.getView<ImageView>(R.id.ivTypeBg).setImageResource(R.drawable.app_ic_football_bg)

                holder.setText(R.id.tv_host_team_name, item.nameZhu)
                        .setText(R.id.tv_guest_team_name, item.nameKe)
                        .getView<ImageView>(R.id.iv_host_team_logo).load(item.iconZhu, placeholder = R.mipmap.icon_football_default_team_logo)
                holder.getView<ImageView>(R.id.iv_guest_team_logo).load(item.iconKe, placeholder = R.mipmap.icon_football_default_team_logo)
                // Football keeps the Zhu team in the host slot for names, logos and scores alike.
                holder.setText(R.id.tv_host_team_score, item.bifenZhu.toString())
                        .setText(R.id.tv_guest_team_score, item.bifenKe.toString())
            }

            holder.setText(R.id.tv_score_league_name, item.leagueName)
        }
    }

    /**
     * Replaces any previously set listener; only one is held at a time.
     */
    fun setOnReservesClickListener(onReservesClickListener: OnReservesClickListener) {
        this.onReservesClickListener = onReservesClickListener
    }


    interface OnReservesClickListener {
        fun onReservesClick(data: SaichengBean)
    }
}
