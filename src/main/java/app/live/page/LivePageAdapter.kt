/*
 * Binds each live room entry to a row: avatar and cover images, nickname and title highlighted
 * against the stored keyword, a formatted heat count, a status badge and an optional tag image.
 * Tapping a row opens that room through openRoom. The keyword only affects rows bound after
 * setKeyword is called.
 */
package app.live.page

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.helper.AccountService
import app.image.loader.load
import app.image.loader.loadAvatar
import app.image.loader.setTextViewsLinkable
import app.utils.NumFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.LiveBean
import com.common.base.widget.HtmlTextView
import com.module.live.R
import com.module.live.ui.room.landscape.LiveLandscapeActivity

class LivePageAdapter : BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.live_item_room_page) {

    private var mKeyword = ""

    /**
     * Assumes the adapter's context is an Activity. When it is the landscape room screen, that
     * screen is finished before the new room is entered.
     */
    private fun openRoom(item: LiveBean) {
        val activity = context as Activity
        if (activity is LiveLandscapeActivity) activity.finish()
        AccountService.enterLiveRoom(item.room_id)
    }

    override fun convert(holder: BaseViewHolder, item: LiveBean) {
        holder.getView<ImageView>(R.id.ivAvatar).loadAvatar(item.head_image, R.mipmap.ic_def_avatar)
        holder.getView<ImageView>(R.id.pageCover).load(item.cover, placeholder = 0)
        holder.getView<HtmlTextView>(R.id.liveNicknameTv).setHighlightText(item.nickname, mKeyword)
        holder.getView<HtmlTextView>(R.id.liveContentTv).setHighlightText(item.title, mKeyword)
        holder.setText(R.id.liveLikeCountTv,NumFormatUtils.formatWanRoundHalfUp(item.heat, 1, "万"))
        holder.setGone(R.id.liveTypeView, item.status == 0) //直播状态
        setTextViewsLinkable(holder.getView(R.id.liveContentTv))
        // Both branches set visibility because rows are recycled. Without the GONE branch, a
        // reused row would keep the previous item's tag.
        if (item.isShowTag) {
            holder.getView<ImageView>(R.id.anchorTagIv).apply {
                visibility = View.VISIBLE
                load(item.tagImg)
            }
        } else {
            holder.getView<ImageView>(R.id.anchorTagIv).visibility = View.GONE
        }
        holder.itemView.setOnClickListener { openRoom(item) }
    }

    /**
     * Only stores the keyword and refreshes nothing, so rows already on screen keep their old
     * highlight until they are rebound.
     */
    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }
}
