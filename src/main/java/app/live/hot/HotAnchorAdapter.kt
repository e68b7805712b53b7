/*
 * Binds AnchorUserBean items to anchor rows that show the avatar, nickname, fan count and online
 * state, and marks the first three adapter positions with rank badge drawables.
 */
package app.live.hot

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.AnchorUserBean
import com.module.live.R
import app.image.loader.load

class HotAnchorAdapter : BaseQuickAdapter<AnchorUserBean, BaseViewHolder>(R.layout.live_item_hot_anchor) {

    override fun convert(holder: BaseViewHolder, item: AnchorUserBean) {
        holder.getView<ImageView>(R.id.avatarIv).load(item.user_img, placeholder = R.mipmap.ic_def_avatar)
        holder.setText(R.id.anchorNameTv, item.nickname)
        holder.setText(R.id.introductionTv, "${item.fans}粉丝")
        // The online indicator is removed from the layout when isOnline is false.
        holder.setGone(R.id.anchorStateIv, !item.isOnline)

        // Only the first three positions get a rank badge
        val topImgResId = when (holder.adapterPosition) {
            0 -> R.drawable.app_ic_anchor_top_1
            1 -> R.drawable.app_ic_anchor_top_2
            2 -> R.drawable.app_ic_anchor_top_3
            else -> -1
        }
        // -1 marks positions 3 and up, so position 4, for example, hides ivTop. Hiding must be
        // explicit because a recycled row may still show a badge from positions 0 to 2.
        if (topImgResId == -1) {
            holder.setVisible(R.id.ivTop, false)
        } else {
            holder.setVisible(R.id.ivTop, true).getView<ImageView>(R.id.ivTop).load(topImgResId)
        }
    }
}
