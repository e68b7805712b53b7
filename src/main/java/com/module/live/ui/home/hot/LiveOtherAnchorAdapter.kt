/*
 * Binds each anchor as avatar, name and fan count. The online badge is hidden for offline anchors,
 * and the top mark is always hidden.
 */
package com.module.live.ui.home.hot

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.AnchorUserBean
import com.module.live.R

class LiveOtherAnchorAdapter : BaseQuickAdapter<AnchorUserBean, BaseViewHolder>(R.layout.live_item_hot_anchor) {

    override fun convert(holder: BaseViewHolder, item: AnchorUserBean) {
        // The default avatar shows until the image loads.
        holder.getView<ImageView>(R.id.avatarIv).load(item.user_img, placeholder = R.mipmap.ic_def_avatar)
        holder.setText(R.id.anchorNameTv, item.nickname)
        // A fans value of 1200 reads as 1200粉丝.
        holder.setText(R.id.introductionTv, "${item.fans}粉丝")
        holder.setGone(R.id.anchorStateIv, !item.isOnline)
        holder.setGone(R.id.ivTop, true)
    }
}
