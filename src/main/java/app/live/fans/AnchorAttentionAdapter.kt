/*
 * Binds each followed-anchor row with a circular avatar, nickname, follower count and a follow
 * toggle that is shown only after setSelf(true). Toggle clicks go to listener. The caller reports
 * the result back through updateAdapter, which edits the item in place and redraws its row.
 */
package app.live.fans

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.CmsFlowAnchor
import app.image.loader.loadCircle
import com.module.live.R

class AnchorAttentionAdapter :
    BaseQuickAdapter<CmsFlowAnchor, BaseViewHolder>(R.layout.live_item_author_attention) {

    var listener: OnClickListener? = null
    private var isSelf = false


    override fun convert(helper: BaseViewHolder, item: CmsFlowAnchor) {
        val itemAvatarIv = helper.getView<ImageView>(R.id.itemAvatarIv)
        itemAvatarIv.loadCircle(item.user_img, R.mipmap.ic_def_avatar)
        helper.setText(R.id.itemNicknameTv, item.nickname)

        val mFansTv = helper.getView<TextView>(R.id.tvFans)
        mFansTv.text = "粉丝数：${item.fans}"

        val mAttentionTv = helper.getView<TextView>(R.id.tvAttention)
        // The toggle stays hidden unless isSelf is set. setSelf rebinds every row, so a change
        // shows at once.
        mAttentionTv.visibility = if (isSelf) View.VISIBLE else View.GONE
        mAttentionTv.text = if (item.isAttention) "已关注" else "+关注"
        mAttentionTv.isSelected = item.isAttention
        // The item's isAttention value at click time picks the listener method. adapterPosition is
        // read at that moment, so it can be -1 if the row is no longer bound.
        mAttentionTv.setOnClickListener {
            if (!item.isAttention) {
                listener?.onCancelClick(helper.adapterPosition, item)
            } else {
                listener?.onAttentionClick(helper.adapterPosition, item)
            }
        }
    }


    /**
     * Mutates data directly: fans 10 becomes 11 on follow or 9 on unfollow. The parameter shadows
     * the adapter's list, hence this.data below.
     */
    fun updateAdapter(position: Int, data: CmsFlowAnchor, attention: Boolean) {
        if (attention) {
            data.fans += 1
            data.isAttention = true
        } else {
            data.fans -= 1
            data.isAttention = false

        }

        // An out-of-range position such as -1 skips only the redraw, because the item has already
        // changed.
        if (position in 0 until this.data.size) {
            notifyItemChanged(position)
        }
    }

    fun setSelf(self: Boolean) {
        this.isSelf = self
        notifyDataSetChanged()
    }


    interface OnClickListener {

        fun onAttentionClick(position: Int, item: CmsFlowAnchor)

        fun onCancelClick(position: Int, item: CmsFlowAnchor)

    }
}
