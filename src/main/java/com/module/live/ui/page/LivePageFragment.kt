/*
 * Shows live items as a two-column grid at route /LIVE/LivePageFragment. BaseRecyclerFragment
 * takes the adapter, grid layout, spacing and view model class from these overrides. It also
 * receives matchId and roomId packed into a LiveParam.
 */
package com.module.live.ui.page

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.LiveParam
import com.common.app.data.bean.live.LiveBean
import com.common.base.app.fragment.BaseRecyclerFragment

import app.image.loader.ViewUtils
import app.base.text.GridLayoutFactory
import com.common.base.app.recycler.decorate.GridItemSpaceDecoration
import app.live.page.LivePageAdapter

@Route(path = "/LIVE/LivePageFragment")
class LivePageFragment :
    BaseRecyclerFragment<LivePageViewModel, LiveBean>() {

    @Autowired(name = "matchId")
    @JvmField
    var matchId: Long = 0L

    @Autowired(name = "room_id")
    @JvmField
    var roomId: Long = 0L

    override fun getAdapter(): LivePageAdapter {
        return LivePageAdapter()
    }

    override fun getLayoutManager(): GridLayoutManager {
        return GridLayoutFactory.create(context = context, spanCount = 2)
    }

    override fun getItemDivider(): GridItemSpaceDecoration {
        // The first argument, 2, matches the span count of 2 set in getLayoutManager.
        return GridItemSpaceDecoration(2, 0, 0, ViewUtils.dp(4))
    }

    override fun getViewModel(): Class<LivePageViewModel> {
        return LivePageViewModel::class.java
    }

    override fun getListExtParam(): LiveParam {
        return LiveParam(matchId, room_id = roomId)
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }
}
