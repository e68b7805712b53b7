/*
 * Shows the user's submitted feedback records as a list and opens the detail screen for a tapped
 * record. The base recycler fragment runs the loading through FeedBackRecordViewModel. This class
 * supplies the adapter and the view model class, and adds the tab event and the click handling.
 */
package com.module.user.ui.feedback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FeedBackRecord
import com.common.base.app.fragment.BaseRecyclerFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import user.ui.feedback.FeedBackRecordAdapter

/**
 * 反馈记录列表
 */
class FeedBackRecordFragment : BaseRecyclerFragment<FeedBackRecordViewModel, FeedBackRecord>() {
    override fun initEvents() {
        super.initEvents()

        // When the tab event carries 1, the list reloads; any other value or a null is ignored.
        LiveEventBus.get("key_feed_back_witch_tab", Int::class.java)
            .observe(this, { witch ->
                if (witch != null && witch == 1) {
                    refreshData()
                }
            })
    }

    override fun getAdapter(): BaseQuickAdapter<FeedBackRecord, BaseViewHolder> = FeedBackRecordAdapter()

    override fun initView() {
        super.initView()

        binding.root.setBackgroundColor(resources.getColor(R.color.color_FAFAFA))

        getRecyclerAdapter()?.setOnItemClickListener { _, _, position ->
            context?.run {
                val bean = getRecyclerAdapter()?.getItem(position)
                FeedBackDetailActivity.startActivity(this, bean?.feedbackId ?: 0)
                // Clears the record's unread-message flag and redraws only that row, so the marker
                // goes away without a reload. A missing item opens the detail with id 0.
                bean?.hasMsgStatus = 0
                getRecyclerAdapter()?.notifyItemChanged(position)
            }
        }
    }

    override fun getViewModel() = FeedBackRecordViewModel::class.java

}
