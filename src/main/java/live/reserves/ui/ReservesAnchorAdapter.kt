/*
 * Binds each anchor to a row with nickname, fan count, avatar and a live-state icon. Taps on the
 * play control go to the one listener set through setOnRoomLaunchListener, which receives the
 * anchor's room id.
 */
package live.reserves.ui

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ReservesAnchor
import app.image.loader.loadImage
import com.module.live.R

class ReservesAnchorAdapter : BaseQuickAdapter<ReservesAnchor, BaseViewHolder>(
    R.layout.live_item_reserves_anchor,
) {
    /**
     * Stays null until set, and while it is null, play taps are ignored.
     */
    private var onRoomLaunchListener: OnRoomLaunchListener? = null

    override fun convert(holder: BaseViewHolder, item: ReservesAnchor) {
        holder.setText(R.id.anchorNameTv, item.nickname)
        // The fan count is appended to a fixed prefix, so 120 fans shows as "粉丝120".
        holder.setText(R.id.fansTv, "粉丝" + item.fans)
        // The state icon shows only when room_status equals 1, and any other value hides it.
        holder.setGone(R.id.anchorStateIv, item.room_status != 1)

        holder.getView<ImageView>(R.id.avatarIv).loadImage(
            item.user_img,
            R.mipmap.ic_def_avatar
        )

        holder.getView<View>(R.id.playLiveTv).setOnClickListener {
            onRoomLaunchListener?.onLaunch(item.roomId)
        }
    }

    interface OnRoomLaunchListener {
        fun onLaunch(roomId: Long)
    }

    fun setOnRoomLaunchListener(onRoomLaunchListener: OnRoomLaunchListener) {
        this.onRoomLaunchListener = onRoomLaunchListener
    }
}
