/*
 * Binds each reservation to a row showing the match date and time, the league name, the two teams
 * with their logos, and up to three anchor avatars with a count. convert runs on every bind of a
 * recycled holder. It first hides all avatar views, then shows only the ones the current item
 * fills. Avatar taps open that anchor's live room directly. Taps on the reserve icon go to the
 * single listener set through setOnReservesCancelListener.
 */
package live.reserves.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ReservesBean
import app.helper.AccountService
import app.utils.DateUtils
import app.image.loader.loadImage
import com.module.live.R

class ReservesAdapter : BaseQuickAdapter<ReservesBean, BaseViewHolder>(
    R.layout.live_item_reserves,
) {
    /**
     * Holds one cancel listener. While it is null, taps on the reserve icon do nothing, and a
     * later call replaces it.
     */
    private var onReservesCancelListener: OnReservesCancelListener? = null

    override fun convert(holder: BaseViewHolder, item: ReservesBean) {
        //日期
        val tvDate = holder.getView<TextView>(R.id.tvDate)
        tvDate.text = DateUtils.formatDate(item.match_start_time)

        // The avatars are reset before binding so that a recycled row does not keep avatars from
        // an earlier item that had more anchors.
        holder.setGone(R.id.reservesAnchorIv1, true)
        holder.setGone(R.id.reservesAnchorIv2, true)
        holder.setGone(R.id.reservesAnchorIv3, true)

        // sportId 2: home and away are shown swapped, with basketball default logos
        if (item.sportId == 2) {
            holder.setText(R.id.hostTeamTv, item.away_team_name)
            holder.setText(R.id.guestTeamTv, item.home_team_name)

            holder.getView<ImageView>(R.id.hostTeamIv).loadImage(
                item.away_logo, R.mipmap.icon_baskeball_default_team_logo
            )
            holder.getView<ImageView>(R.id.guestTeamIv).loadImage(
                item.home_logo, R.mipmap.icon_baskeball_default_team_logo
            )
        } else {
            // Any sportId other than 2 keeps the home team in the host slot and uses the football
            // default logos.
            holder.setText(R.id.hostTeamTv, item.home_team_name)
            holder.setText(R.id.guestTeamTv, item.away_team_name)

            holder.getView<ImageView>(R.id.hostTeamIv).loadImage(
                item.home_logo, R.mipmap.icon_football_default_team_logo
            )
            holder.getView<ImageView>(R.id.guestTeamIv).loadImage(
                item.away_logo, R.mipmap.icon_football_default_team_logo
            )
        }

        //取消预约通知
        holder.getView<View>(R.id.reservesIv).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows the row
            // if items move after binding.
            onReservesCancelListener?.onCancel(item, holder.adapterPosition)
        }

        holder.setVisible(R.id.liveInGt, false)
        //预约数量
        if (item.anchorNums > 3) {
            // The count appears only above three, because at most three avatars are drawn. For
            // example, 5 anchors gives "5位", while 3 or fewer leaves the text empty.
            holder.setText(R.id.anchorCountTv, "${item.anchorNums}位")
        } else {
            holder.setText(R.id.anchorCountTv, "")
        }
        //头像设置
        if (!item.anchors.isNullOrEmpty()) {
            // getOrNull lets lists shorter than three leave the unused avatars hidden. For
            // example, two anchors show only the first two images.
            val anchor = item.anchors?.getOrNull(0)
            val anchor2 = item.anchors?.getOrNull(1)
            val anchor3 = item.anchors?.getOrNull(2)
            if (anchor != null) {
                holder.setGone(R.id.reservesAnchorIv1, false)
                holder.getView<ImageView>(R.id.reservesAnchorIv1).apply {
                    loadImage(anchor.user_img, R.mipmap.ic_def_avatar)
                    setOnClickListener { AccountService.openLiveRoom(anchor.roomId) }
                }
            }
            if (anchor2 != null) {
                holder.setGone(R.id.reservesAnchorIv2, false)
                holder.getView<ImageView>(R.id.reservesAnchorIv2).apply {
                    loadImage(anchor2.user_img, R.mipmap.ic_def_avatar)
                    setOnClickListener { AccountService.openLiveRoom(anchor2.roomId) }
                }
            }
            if (anchor3 != null) {
                holder.setGone(R.id.reservesAnchorIv3, false)
                holder.getView<ImageView>(R.id.reservesAnchorIv3).apply {
                    loadImage(anchor3.user_img, R.mipmap.ic_def_avatar)
                    setOnClickListener { AccountService.openLiveRoom(anchor3.roomId) }
                }
            }
        }

        holder.setText(
            R.id.timeTv, DateUtils.formatTime(item.match_start_time)
        )
        holder.setText(
            R.id.dateTv, DateUtils.formatDate(item.match_start_time)
        )
        holder.setText(R.id.leagueNameTv, item.match_type_name)
    }

    /**
     * 取消预约通知 回调
     */
    interface OnReservesCancelListener {
        fun onCancel(data: ReservesBean, position: Int)
    }

    /**
     * 设置预约直播取消 数据回调监听
     */
    fun setOnReservesCancelListener(onReservesCancelListener: OnReservesCancelListener) {
        this.onReservesCancelListener = onReservesCancelListener
    }
}
