/*
 * Binds anchor search results: avatar, nickname with the keyword highlighted, fan count, and a
 * follow button whose toggles are reported to the host through OnFollowClickListener. The adapter
 * sends no follow request itself and leaves that to the host. A tap on the card opens the anchor's
 * live room.
 */
package com.module.live.ui.home.search.anchor

import android.widget.ImageView
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.widget.FollowButton
import com.common.base.widget.HtmlTextView
import com.module.live.R

/**
 * 搜索到的主播：关键字高亮，可关注；点击进入主播的直播间
 */
class SearchAnchorResultAdapter(private val listener: OnFollowClickListener) :
    BaseQuickAdapter<SearchAnchorResult, BaseViewHolder>(R.layout.live_item_search_result_anchor) {

    /**
     * Empty until setKeyword is called, and read when each row binds.
     */
    private var keyword = ""

    interface OnFollowClickListener {
        /**
         * Receives the item, its adapter position at tap time, the button's new follow state and
         * the button itself.
         */
        fun onFollowClick(data: SearchAnchorResult, poistion: Int, isFollow: Boolean, view: FollowButton)
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: BaseViewHolder, item: SearchAnchorResult) {
        holder.getView<ImageView>(R.id.ivAvatar).loadAvatar(item.user_img, R.mipmap.ic_def_avatar)
        holder.getView<HtmlTextView>(R.id.tvName).setHighlightText(item.nickname, keyword)
        holder.setText(R.id.tvFans, "${item.fans}粉丝")
        // The button starts as followed only when is_attention is 1. Any other value shows it as
        // not followed.
        holder.getView<FollowButton>(R.id.followBtn).set(item.is_attention == 1, object : FollowButton.FollowButtonListener {
            override fun onFollowButton(isFollow: Boolean, view: FollowButton) {
                // The position is read when tapped, so it reflects inserts or removals made since
                // the row was bound.
                listener.onFollowClick(item, holder.adapterPosition, isFollow, view)
            }

            // Hands the button the result of the login check.
            override fun onFollowButtonPre(): Boolean = UserManager.checkLogin()
        })
        holder.itemView.setOnClickListener { AccountService.openLiveRoom(item.roomId) }
    }
}
