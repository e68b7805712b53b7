/*
 * Binds each row of a followed-live list with nickname, follower count, circular avatar and a
 * follow toggle that is visible only after setSelf(true). A toggle click calls onAttentionClick
 * when the item is not yet followed and onCancelClick when it is. The caller then reports the
 * result through updateAdapter, which edits the item in place and redraws its row.
 */
package app.live.fans

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.LiveBean
import app.image.loader.loadCircle
import com.module.live.R

class LiveAttentionAdapter :
    BaseQuickAdapter<LiveBean, BaseViewHolder>(R.layout.live_item_attention_anchor) {

    var listener: OnClickListener? = null

    private var isSelf = false

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: LiveBean) {
        val mNicknameTv = helper.getView<TextView>(R.id.tvNickname)
        mNicknameTv.text = item.nickname

        val mFansTv = helper.getView<TextView>(R.id.tvFans)
        mFansTv.text = "粉丝数：${item.fans}"

        val mAvatarIv = helper.getView<ImageView>(R.id.ivAvatar)
        mAvatarIv.loadCircle(item.avatar, R.mipmap.ic_def_avatar)

        val mAttentionTv = helper.getView<TextView>(R.id.tvAttention)
        // The toggle is hidden unless isSelf is set. setSelf calls notifyDataSetChanged, so every
        // bound row picks up the change.
        mAttentionTv.visibility = if (isSelf) View.VISIBLE else View.GONE
        mAttentionTv.text = if (item.isAttention) "已关注" else "+关注"
        mAttentionTv.isSelected = item.isAttention

        // adapterPosition is read when the click happens, so it is -1 if the row has been detached
        // by then.
        mAttentionTv.setOnClickListener {
            if (!item.isAttention) {
                listener?.onAttentionClick(helper.adapterPosition, item)
            } else {
                listener?.onCancelClick(helper.adapterPosition, item)
            }

        }
    }


    /**
     * Here data shadows the adapter's list, which is why the bounds check uses this.data. For
     * example, fans 5 becomes 6 on follow or 4 on unfollow.
     */
    fun updateAdapter( position: Int, data: LiveBean, attention: Boolean) {
        if (attention) {
            data.fans += 1
            data.isAttention= true
        } else {
            data.fans -= 1
            data.isAttention= false
        }

        // An out-of-range position skips only the redraw, because the item was already changed
        // above.
        if (position in 0 until this.data.size) {
            notifyItemChanged(position)
        }
    }

    fun setSelf(self: Boolean) {
        this.isSelf = self
        notifyDataSetChanged()
    }


    interface OnClickListener {

        fun onAttentionClick(position: Int, item: LiveBean)

        fun onCancelClick(position: Int, item: LiveBean)

    }
}
