/*
 * Shows up to ten anchors in a horizontally scrolling grid and opens a tapped anchor's room.
 * Construction inflates the layout, adds the list and wires the adapter and click handler; setData
 * then replaces the adapter's items or hides the panel.
 */
package com.module.live.ui.home.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.text.GridLayoutFactory
import app.helper.AccountService
import app.live.hot.HotAnchorAdapter as LiveHotAnchorAdapter
import com.common.app.data.bean.live.AnchorUserBean
import com.common.base.widget.HorizontalRecyclerView
import com.module.live.databinding.LiveViewHotAnchorBinding

/**
 * 热门主播
 */
class LiveHotAnchorPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var recyclerViewLive: RecyclerView? = null
    private var adapterLiveHot = LiveHotAnchorAdapter()

    /**
     * First accessed from initView during construction, which inflates the layout and attaches it
     * to this panel.
     */
    private val viewBinding by lazy {
        LiveViewHotAnchorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Must run after the binding delegate above is initialized
    init {
        initView()
    }

    private fun initView() {
        recyclerViewLive = HorizontalRecyclerView(context, true)
        viewBinding.contentLayout.addView(recyclerViewLive)
        recyclerViewLive?.layoutManager = GridLayoutFactory.layoutManager(context)
        recyclerViewLive?.adapter = adapterLiveHot
        recyclerViewLive?.isNestedScrollingEnabled = false
        adapterLiveHot.setOnItemClickListener { _, _, position ->
            val item = adapterLiveHot.getItem(position)
            AccountService.enterRoom(item.room_id.toString())
        }
    }

    fun setData(list: List<AnchorUserBean>?) {
        // Null or empty input only hides the panel; the adapter keeps its previous items.
        if (list.isNullOrEmpty().not()) {
            visibility = VISIBLE
            val newItems = mutableListOf<AnchorUserBean>()
            newItems.addAll(list!!)
            var limitList: List<AnchorUserBean> = newItems
            // Fifteen anchors show indexes 0 to 9; the cut is a subList view of the caller's list,
            // not of the copy.
            if (list.size > 10) {
                limitList = list.subList(0, 10)
            }
            // Clearing and notifying first makes addData replace the old items rather than append
            // to them.
            adapterLiveHot.data.clear()
            adapterLiveHot.notifyDataSetChanged()
            adapterLiveHot.addData(limitList)
        } else {
            visibility = GONE
        }
    }
}
