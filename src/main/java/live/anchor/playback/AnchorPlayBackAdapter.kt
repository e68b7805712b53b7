/*
 * Binds each LivePlayback row into a playback list item by showing its time and, when the row has
 * a detail list, handing that list to an AnchorPlayBackPanel. The click listener given to the
 * adapter is passed on to every panel it fills.
 */
package live.anchor.playback

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.LivePlayback
import com.module.live.R
import com.module.live.ui.room.anchor.AnchorPlayBackPanel

class AnchorPlayBackAdapter(private var onExpertItemClickListener: OnExpertItemClickListener): BaseQuickAdapter<LivePlayback, BaseViewHolder>(R.layout.live_item_anchor_playback) {

    override fun convert(holder: BaseViewHolder, item: LivePlayback) {
        // Only the holder at layout position 1 shows liveAnchorTopLayout and hides lineViewTop.
        // Every other position does the reverse, so both views are reset whenever a holder is
        // reused.
        if (holder.layoutPosition == 1) {
            holder.setGone(R.id.liveAnchorTopLayout, false)
            holder.setGone(R.id.lineViewTop, true)
        } else {
            holder.setGone(R.id.liveAnchorTopLayout, true)
            holder.setGone(R.id.lineViewTop, false)
        }
        holder.getView<TextView>(R.id.itemTimeTv).text = item.time
        // With a null detail list the panel is hidden, so a recycled holder does not show the
        // previous row's data.
        holder.setGone(R.id.anchorPlayBackPanel, item.detailList == null)
        item.detailList?.let {
            val anchorPlayBackPanel = holder.getView<AnchorPlayBackPanel>(R.id.anchorPlayBackPanel)
            anchorPlayBackPanel.setData(it)
            anchorPlayBackPanel.setOnExpertItemClickListener(onExpertItemClickListener)
        }
    }

    /**
     * Implemented by the adapter's caller and forwarded to each panel, which reports the clicked
     * entity and a position.
     */
    interface OnExpertItemClickListener {
        fun onExpertItemClick(item: MultiItemEntity, position: Int)
    }
}
