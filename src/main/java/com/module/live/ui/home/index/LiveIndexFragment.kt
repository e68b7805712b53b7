/*
 * Two-column grid of live rooms for one column id. The id lives in the fragment arguments and is
 * handed to the list loading as its extra parameter; a tapped room is entered through
 * AccountService.
 */
package com.module.live.ui.home.index

import android.os.Bundle
import app.base.text.GridLayoutFactory
import app.helper.AccountService
import app.image.loader.ViewUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.live.RoomDataBean
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.GridItemSpaceDecoration

/**
 * 直播首页的运动栏目：该栏目下的直播间，两列
 */
class LiveIndexFragment : BaseRecyclerFragment<LiveIndexViewModel, MultiItemEntity>() {

    /** Kept in the arguments, so a fragment the system recreates loads the same column. */
    private var lotteryId: Int
        get() = arguments?.getInt("lotteryId") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("lotteryId", value)

    override fun getViewModel() = LiveIndexViewModel::class.java

    override fun getAdapter() = LiveIndexAdapter()

    override fun getLayoutManager() = GridLayoutFactory.create(context, 2)

    override fun getItemDivider() = GridItemSpaceDecoration(2, 0, 0, ViewUtils.dp(4))

    /**
     * Read from the arguments on each call, so 0 is used when no id was ever set.
     */
    override fun getListExtParam(): Any = lotteryId

    override fun initView() {
        super.initView()
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Only room items react to a tap; other item types are ignored.
            if (item is RoomDataBean) {
                AccountService.enterLiveRoom(item.room_id.toString())
            }
        }
    }

    companion object {
        /**
         * Set through the property before the fragment is attached, which creates the arguments
         * Bundle when none exists.
         */
        fun newInstance(lotteryId: Int) = LiveIndexFragment().apply { this.lotteryId = lotteryId }
    }
}
