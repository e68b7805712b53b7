/*
 * Shows a team's transfer records in a list under a two-tab switch, splitting the rows by
 * eventType. setData stores the full list and shows the rows that match the selected tab. Each tab
 * tap filters that stored list again into the adapter, so data can arrive before or after the user
 * switches tabs.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamTransferBean
import com.module.match.R
import com.module.match.databinding.MatchTransferRecordViewBinding

class TransferRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {
    private val binding = MatchTransferRecordViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy {
        MyAdapter()
    }

    /**
     * Holds the records from the latest setData call. Each tab shows a filtered copy of this list, so
     * switching tabs keeps the other tab's rows.
     */
    private val allList = mutableListOf<TeamTransferBean>()

    /**
     * Index of the tab last reported by the switch callback, 0 for the first and 1 for the second;
     * setData reads it to pick its filter.
     */
    private var selectedTab = 0

    init {
        binding.recyclerView.adapter = adapter
        binding.switchTabView
            .addFirstView("转入")
            .addLastView("转出")
            .build(0) {
                // Saved before filtering so that a later setData keeps showing the same tab.
                selectedTab = it
                when (it) {
                    0 -> {
                        // A row matches only when its eventType equals the tab's label string
                        // exactly.
                        val data = allList.filter { item -> item.eventType == "转入" }
                        adapter.setList(data)
                    }

                    1 -> {
                        val data = allList.filter { item -> item.eventType == "转出" }
                        adapter.setList(data)
                    }
                }
            }
    }

    /**
     * Copies the elements into allList, so later changes to the caller's list structure do not
     * affect either tab.
     */
    fun setData(data: List<TeamTransferBean>) {
        allList.clear()
        allList.addAll(data)
        // Resets the shown list to the filter of the currently selected tab.
        // Records with any other eventType appear in neither tab.
        adapter.setList(allList.filter { item -> item.eventType == if (selectedTab == 1) "转出" else "转入" })
    }

    /**
     * Binds one record per row; the adapter only receives lists already filtered by tab.
     */
    private inner class MyAdapter : BaseQuickAdapter<TeamTransferBean, BaseViewHolder>(
        R.layout.match_item_transfer_record
    ) {
        override fun convert(holder: BaseViewHolder, item: TeamTransferBean) {
            holder.getView<ImageView>(R.id.ivAvatar).load(item.avatar)
            holder.getView<TextView>(R.id.tvName).text = item.name
            holder.getView<TextView>(R.id.tvType).text = item.type
            holder.getView<TextView>(R.id.tvEvent).text = item.eventType
            holder.getView<TextView>(R.id.tvDate).text = item.date
        }
    }
}
