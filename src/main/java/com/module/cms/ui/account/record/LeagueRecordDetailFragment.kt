/*
 * Shows one league's match records for a target user as a white-card list, with the view model,
 * list loading and divider placement supplied through BaseRecyclerFragment overrides. newInstance
 * stores the league and user ids on the instance, and getListExtParam passes them to the list
 * request. ItemDivider adds horizontal margins and spaces the cards out by their adapter position.
 */
package com.module.cms.ui.account.record

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.dp
import app.image.loader.parseColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.view.dynamic.match.DynamicMatchListView
import com.dalvito.view.dynamic.match.DynamicMatchView

class LeagueRecordDetailFragment : BaseRecyclerFragment<LeagueRecordDetailViewModel, DynamicMatchView.DynamicMatchBean>() {

    private var leagueId: String? = null
    private var targetUserId: String? = null

    companion object {
        /**
         * Sets the ids as plain fields on the new instance, so they are present by the time the
         * base class asks for list parameters.
         */
        fun newInstance(leagueId: String?, userId: String?): LeagueRecordDetailFragment {
            return LeagueRecordDetailFragment().apply {
                this.leagueId = leagueId
                this.targetUserId = userId
            }
        }
    }

    /**
     * The shared match-list adapter gets a white item background here, built once per fragment
     * instance.
     */
    private val adapter: DynamicMatchListView.MyAdapter = DynamicMatchListView.MyAdapter().apply {
        itemBgColor = "#FFFFFF".parseColor()
    }

    override fun getViewModel(): Class<LeagueRecordDetailViewModel> {
        return LeagueRecordDetailViewModel::class.java
    }

    override fun getAdapter(): BaseQuickAdapter<DynamicMatchView.DynamicMatchBean, BaseViewHolder> {
        return adapter
    }

    /**
     * Both ids pass through as they are; a null id stays a null value under its key.
     */
    override fun getListExtParam(): Map<String, String?> {
        return mapOf(
            "leagueId" to leagueId,
            "targetUserId" to targetUserId,
        )
    }

    override fun getItemDivider(): RecyclerView.ItemDecoration {
        return ItemDivider()
    }

    class ItemDivider: RecyclerView.ItemDecoration() {
        /**
         * Every card gets 12dp side margins; vertical spacing depends on position. With three
         * items: position 0 gets top 8, bottom 0; position 1 gets top 12, bottom 0; position 2
         * gets top 12, bottom 12.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = 12.dp
            outRect.right = 12.dp
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition == 0) {
                outRect.top = 8.dp
                // A lone item is both first and last, so it takes the 8dp bottom here rather than
                // the last-item branch.
                outRect.bottom = if (state.itemCount == 1) 8.dp else 0
            } else if (childAdapterPosition == state.itemCount - 1) {
                outRect.top = 12.dp
                outRect.bottom = 12.dp
            } else {
                outRect.top = 12.dp
                outRect.bottom = 0
            }
        }
    }

}
