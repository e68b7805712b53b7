/*
 * Shows live rooms in a two-column grid under a titled header. setTitle sets the header icon and
 * text, and for two known titles it also sets sportType and shows the extra controls. Those
 * controls post sportType on LiveEventBus keys for other screens to act on. setData replaces the
 * grid content and hides the panel when the list is empty, and tapping a room opens it through
 * AccountService using its room_id.
 */
package com.module.live.ui.home.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.common.app.data.bean.live.RoomDataBean
import app.helper.AccountService
import app.image.loader.ViewUtils
import app.recycler.decorate.SpaceItemDecoration
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.databinding.LiveViewHotRecommendBinding
import com.module.live.ui.home.index.LiveIndexAdapter

class LiveHotRecommendPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached on first access, which happens from initViews during construction.
     */
    private val viewBinding by lazy { LiveViewHotRecommendBinding.inflate(LayoutInflater.from(context), this, true) }

    // 1--推荐， 2--热门热播
    private var sportType = 0

    private val mAdapter = LiveIndexAdapter()

    init {
        initViews()
    }

    private fun initViews() {
        viewBinding.recyclerView.layoutManager = GridLayoutFactory.gridLayoutManager(context, 2)
        viewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(2, 0, 0, ViewUtils.dp(2)))
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item = adapter.getItem(position)) {
                is RoomDataBean -> AccountService.openRoom(item.room_id.toString())
            }
        }

        // The more text and the second layout post the same move event, while the first layout
        // posts a change-data event. The payload is sportType, so 0 is sent if setTitle never
        // matched a known title.
        viewBinding.liveRemMoreTv.setOnClickListener {
            LiveEventBus.get<Any>("key_live_home_move_index").post(sportType)
        }

        viewBinding.liveRemLayout1.setOnClickListener {
            LiveEventBus.get<Any>("key_live_home_chang_data_index").post(sportType)
        }

        viewBinding.liveRemLayout2.setOnClickListener {
            LiveEventBus.get<Any>("key_live_home_move_index").post(sportType)
        }
    }

    /**
     * Clears and redraws before adding, so no rows from a previous call remain. An empty list
     * still empties the grid as well as hiding the panel.
     */
    fun setData(list: List<RoomDataBean>) {
        if (list.isNotEmpty()) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mAdapter.addData(list)
    }

    fun setTitle(@DrawableRes res: Int, title: String) {
        viewBinding.liveRemIV.setImageResource(res)
        ViewUtils.setVisible(viewBinding.liveRmTitleTv)
        DensityUtils.setText(viewBinding.liveRmTitleTv, title)

        // Titles are matched as exact strings. The app name head resource plus the 推荐 suffix gives
        // type 1, 热门热播 gives type 2, and any other title hides all three controls.
        if (title == AppUtils.getString(R.string.app_name_head) + "推荐") {
            sportType = 1
            DensityUtils.show(viewBinding.liveRemMoreTv)
            DensityUtils.show(viewBinding.liveRemLayout1)
            DensityUtils.show(viewBinding.liveRemLayout2)
        } else if (title == "热门热播") {
            sportType = 2
            DensityUtils.show(viewBinding.liveRemMoreTv)
            DensityUtils.show(viewBinding.liveRemLayout1)
            DensityUtils.show(viewBinding.liveRemLayout2)
        } else {
            DensityUtils.hide(viewBinding.liveRemMoreTv)
            DensityUtils.hide(viewBinding.liveRemLayout1)
            DensityUtils.hide(viewBinding.liveRemLayout2)
        }
    }
}
