/*
 * Shows a horizontal strip of other anchors inside a frame. The strip is a HorizontalRecyclerView
 * built in code and placed into the inflated layout's contentLayout. setData fills the strip's
 * adapter, and the panel hides itself when there is no data. Tapping a row opens that anchor's
 * room through AccountService.
 */
package com.module.live.ui.home.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.live.AnchorUserBean
import app.helper.AccountService
import app.base.text.GridLayoutFactory
import com.common.base.widget.HorizontalRecyclerView
import com.module.live.databinding.LiveViewOtherAnchorBinding

class LiveOtherAnchorPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated on first access and attached to this panel. initView, run from init,
     * is that first access, so the layout exists before the list is added to it.
     */
    private val viewBindingDelegate by lazy {
        LiveViewOtherAnchorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var recyclerViewLive: RecyclerView? = null
    private var adapterLiveHot: LiveOtherAnchorAdapter = LiveOtherAnchorAdapter()

    init {
        initView()
    }

    private fun initView() {
        val ctx = context
        recyclerViewLive = HorizontalRecyclerView(ctx,true)
        viewBindingDelegate.contentLayout.addView(recyclerViewLive)

        recyclerViewLive?.let {
            it.layoutManager = GridLayoutFactory.createHorizontalLayoutManager(context)
            it.adapter = adapterLiveHot
            it.isNestedScrollingEnabled = false
        }

        // The adapter's click position is used to look up the anchor. Its room_id is passed on as
        // a string.
        adapterLiveHot.setOnItemClickListener(this::onAnchorItemClick)
    }

    private fun onAnchorItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapterLiveHot.getItem(position)
        AccountService.openRoom(item.room_id.toString())
    }

    /**
     * A null or empty list collapses the panel with GONE. Otherwise the panel is shown and holds
     * at most the first 10 anchors, so a list of 15 shows items 0 to 9. In both branches the old
     * rows are cleared and the change is announced before the new rows are added, so earlier data
     * never stays on screen.
     */
    fun setData(list: List<AnchorUserBean>?) {
        if (list.isNullOrEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            val list1 = ArrayList(list)
            if (list.size > 10) {
                val list2 = list.subList(0, 10)
                adapterLiveHot.data.clear()
                adapterLiveHot.notifyDataSetChanged()
                adapterLiveHot.addData(list2)
            } else {
                adapterLiveHot.data.clear()
                adapterLiveHot.notifyDataSetChanged()
                adapterLiveHot.addData(list1)
            }

        }
    }
}
