/*
 * Binds each online user to an avatar image, with a default placeholder while it loads, and to a
 * VIP badge; it backs the avatar strip of the message panel.
 */
package com.module.chat.widget

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ChatOnlineUser
import app.image.loader.load
import com.module.chat.R

class OnlineUserAdapter(layoutResId: Int) :
    BaseQuickAdapter<ChatOnlineUser, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChatOnlineUser) {
        holder.getView<ImageView>(
            R.id.ivAvatar
        ).load(item.headImg, placeholder = R.mipmap.ic_def_avatar)
        // isVip is compared with true, so both null and false hide the badge.
        holder.getView<View>(
            R.id.ivVip
        ).visibility =
            if (item.isVip == true) View.VISIBLE else View.GONE
    }
}
