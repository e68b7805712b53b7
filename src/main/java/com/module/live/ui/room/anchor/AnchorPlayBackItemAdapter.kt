/*
 * Binds a playback card with its cover image, shown with the shared placeholder, and its title.
 */
package com.module.live.ui.room.anchor

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.LivePlaybackDetail
import com.module.live.R

class AnchorPlayBackItemAdapter : BaseQuickAdapter<LivePlaybackDetail, BaseViewHolder>(R.layout.live_item_expert_playback_info) {

    override fun convert(holder: BaseViewHolder, item: LivePlaybackDetail) {
        holder.getView<ImageView>(R.id.playBackIv).load(item.cover, placeholder = R.drawable.base_ic_placeholder)
        holder.setText(R.id.playBackTitleTv, item.title)
    }
}
