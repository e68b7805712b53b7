/*
 * Binds anchor hits in the combined results, showing the search keyword highlighted in the
 * nickname and the fan count, and a tap on a card opens that anchor's live room.
 */
package com.module.live.ui.home.search.all

import android.widget.ImageView
import app.helper.AccountService
import app.image.loader.loadAvatar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.base.widget.HtmlTextView
import com.module.live.R

/**
 * 综合搜索里的主播（横排头像）：关键字高亮，点击进入主播的直播间
 */
class SearchAllResultAnchorAdapter :
    BaseQuickAdapter<SearchAnchorResult, BaseViewHolder>(R.layout.live_search_all_result_anchor) {

    /**
     * Empty until setKeyword is called. It is read only in convert, so a change shows on rows
     * bound after it.
     */
    private var keyword = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(holder: BaseViewHolder, item: SearchAnchorResult) {
        holder.getView<ImageView>(R.id.ivAvatar).loadAvatar(item.user_img, R.mipmap.ic_def_avatar)
        holder.getView<HtmlTextView>(R.id.tvName).setHighlightText(item.nickname, keyword)
        // Shows the fan count with a suffix, so 1200 shows as 1200粉丝.
        holder.setText(R.id.tvFans, "${item.fans}粉丝")
        holder.itemView.setOnClickListener { AccountService.openLiveRoom(item.roomId) }
    }
}
