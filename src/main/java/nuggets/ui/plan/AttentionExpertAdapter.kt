/*
 * Renders followed experts as list rows with avatar, name, win rate, collapsible introduction,
 * optional level, type and streak labels, and a follow toggle. Toggle taps go to the host through
 * listener, which can then call updateAdapter to set the item's isAttention flag and redraw that
 * row. Tapping elsewhere on a row opens the expert page for its expertId. setSelf switches the
 * toggle's visibility for every row at once.
 */
package nuggets.ui.plan

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.helper.AccountService
import app.image.loader.loadCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.MyAttentionExpert
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.module.nuggets.R
import common.ext.isPositive

class AttentionExpertAdapter : BaseQuickAdapter<MyAttentionExpert, BaseViewHolder>(R.layout.nug_item_expert_info) {
    
    interface OnClickListener {
        fun onAttentionClick(position: Int, data: MyAttentionExpert)
        fun onCancelClick(position: Int, data: MyAttentionExpert)
    }
    
    var listener: OnClickListener? = null
    
    // Shows the follow button only when enabled
    private var isSelf: Boolean = false
    
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyAttentionExpert) {
        holder.getView<TextView>(R.id.iepNameTv).apply {
            
            loadCircle(holder.getView(R.id.iepAvatarIv), item.picUrl)
            
            holder.setText(R.id.iepNameTv, item.name)
            
            holder.getView<TextView>(R.id.expertRateTv).text = "胜率" + item.rate
            
            holder.getView<ExpandableTextView>(R.id.iepContentTv).setContent(item.introduction)
            
            holder.getView<TextView>(R.id.btnAttention).apply {
                visibility = if (isSelf) View.VISIBLE else View.GONE
                text = if (item.isAttention) "已关注" else "+关注"
                isSelected = item.isAttention
                // The listener is rebound on each bind, so it reads the item's current
                // isAttention: a followed item reports onAttentionClick, an unfollowed one reports
                // onCancelClick.
                setOnClickListener {
                    if (item.isAttention) {
                        // adapterPosition can be -1 while the row is being removed, and
                        // updateAdapter's range check then skips the redraw.
                        listener?.onAttentionClick(holder.adapterPosition, item)
                    } else {
                        listener?.onCancelClick(holder.adapterPosition, item)
                    }
                }
            }
            
            holder.itemView.setOnClickListener {
                AccountService.toExpertPage(item.expertId)
            }
        }
        
        holder.getView<TextView>(R.id.tvLevel).apply {
            // The label is hidden for a null or empty levelStr, so a recycled row never keeps an
            // earlier expert's label.
            if (TextUtils.isEmpty(item.levelStr)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item.levelStr
            }
        }
        holder.getView<TextView>(R.id.tvType).apply {
            if (TextUtils.isEmpty(item.des)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item.des
            }
        }
        holder.getView<TextView>(R.id.tvRed).apply {
            // The text is set even when the label is hidden; a weekRedNum of 3 gives "3连红".
            visibility = if (item.weekRedNum.isPositive()) View.VISIBLE else View.GONE
            text = "${item.weekRedNum}连红"
        }
    }
    
    fun setSelf(isSelf: Boolean) {
        this.isSelf = isSelf
        // A full refresh is needed because isSelf changes the button in every visible row.
        notifyDataSetChanged()
    }
    
    fun updateAdapter(position: Int, data: MyAttentionExpert, isAttention: Boolean) {
        data.isAttention = isAttention
        // The flag is written before this check, so a position of -1 still updates the data but
        // redraws nothing.
        if (position in 0 until this.data.size) {
            notifyItemChanged(position)
        }
    }
    
}
