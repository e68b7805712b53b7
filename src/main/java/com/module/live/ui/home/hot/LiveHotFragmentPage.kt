/*
 * Builds the live home hot feed as one mixed grid list. Four view-model streams (banners,
 * announcement, match panel rooms, recommended anchors) and the paged room list from the base
 * fragment each store their latest value in a field. Each then calls addReserveListData, which
 * rebuilds the whole adapter list from every field in a fixed order, so the order in which data
 * arrives does not matter. lazyInitData starts the streams, and while the page is visible a timer
 * repeats it every two minutes. LiveEventBus events trigger refreshes, reservation updates and a
 * reload after login.
 */
package com.module.live.ui.home.hot

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.Announcement
import com.common.app.data.bean.live.AnchorUserBean
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.LiveHomeAnchorList
import com.common.app.data.bean.live.LiveHomeAnnouncementList
import com.common.app.data.bean.live.LiveHomeBannerList
import com.common.app.data.bean.live.LiveHomeMatchList
import com.common.app.data.bean.live.LiveHomeTitle
import com.common.app.data.bean.live.RoomDataBean
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.UserManager
import app.utils.LiveUtils
import com.common.base.app.fragment.BaseRecyclerFragment
import app.image.loader.ViewUtils
import app.image.loader.showLongToast
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import app.base.text.GridLayoutFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.ui.home.index.LiveIndexAdapter
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class LiveHotFragmentPage :
    BaseRecyclerFragment<LiveHotPageViewModel, MultiItemEntity>() {

    /**
     * Latest value from each source. Each is null until its source first delivers, and a section
     * is only added when its value is non-empty.
     */
    private var bannerList: List<BannerBean>? = null
    private var allRoomList: List<MultiItemEntity>? = null
    /**
     * hotRoomList and matchList are filled by showData from the paged list rather than by a
     * view-model stream.
     */
    private var hotRoomList: MutableList<MultiItemEntity>? = null
    private var matchList: MutableList<MultiItemEntity>? = null
    private var anchorList: List<AnchorUserBean>? = null
    private var announcement: Announcement? = null

    override fun getViewModel() = LiveHotPageViewModel::class.java

    override fun loadInitialData() {}

    private fun observeAnnouncement() {
        (mViewModel as LiveHotPageViewModel).loadAnnouncement().observe(this) {
            onAnnouncementChanged(it)
        }
    }

    private fun onAnnouncementChanged(data: Announcement?) {
        // A null announcement keeps the previous one instead of clearing it.
        if (data == null) return
        announcement = data
        addReserveListData()
    }

    private fun observeBanners() {
        (mViewModel as LiveHotPageViewModel).loadBanners().observe(this) {
            onBannersChanged(it)
        }
    }

    private fun onBannersChanged(data: ListCommon<BannerBean>) {
        bannerList = data.data
        addReserveListData()
    }

    private fun observeAnchors() {
        // When anchor recommendation is disabled, anchorList stays null, so the anchors section is
        // never added.
        if (AppConfig.isAnchorRecommendEnabled())
            (mViewModel as LiveHotPageViewModel).loadRecommendAnchors().observe(this) {
                onAnchorsChanged(it)
            }
    }

    private fun onAnchorsChanged(data: ListCommon<AnchorUserBean>) {
        anchorList = data.data
        addReserveListData()
    }

    private fun observeAllRooms() {
        (mViewModel as LiveHotPageViewModel).loadMatchList().observe(this) {
            onAllRoomsChanged(it)
        }
    }

    private fun onAllRoomsChanged(data: ListCommon<MultiItemEntity>) {
        allRoomList = data.data
        addReserveListData()
        getLiveAdapter()?.updateMatchData(allRoomList)
    }

    private fun reserveMatch(id: Long, reserved: Int) {
        // Without a login nothing happens here and no request is sent.
        if (!UserManager.checkLogin()) return

        (mViewModel as LiveHotPageViewModel).reservesMatch(id, reserved)
            .observe(this, Observer {
                onReserveResult(id, reserved, it)
            })
    }

    private fun onReserveResult(id: Long, reserved: Int, baseResp: CommonBean<String>) {
        // On a failed response neither the adapter nor the local reservation record changes.
        if (!baseResp.isSuccess())
            return

        getLiveAdapter()?.setReservesSuccess(id)

        // reserved is the state before the tap. A value of 1 means the match was reserved, so the
        // local record is removed; any other value adds it.
        if (reserved == 1) {
            LiveUtils.removeReservation(id)
            showLongToast("已取消成功")
        } else {
            LiveUtils.addReservationMatch(id)
            showLongToast("已预约成功")
        }
    }

    private fun addReserveListData() {
        // Starts empty on every call, so a source that has become empty drops out of the list.
        val newList = ArrayList<MultiItemEntity>()

        if (!bannerList.isNullOrEmpty()) {
            newList.add(0, LiveHomeBannerList(bannerList!!))
        }

        if (!allRoomList.isNullOrEmpty()) {
            newList.add(LiveHomeMatchList(allRoomList!!))
        }

        if (announcement != null) {
            newList.add(LiveHomeAnnouncementList(announcement!!))
        }

        if (!hotRoomList.isNullOrEmpty()) {
            newList.add(LiveHomeTitle("精彩推荐", R.drawable.app_ic_home_recommend_live))
            newList.addAll(hotRoomList!!)
        }

        if (!anchorList.isNullOrEmpty()) {
            newList.add(LiveHomeTitle("热门主播", R.drawable.app_ic_home_recommend_anchor))

            // Only the first ten anchors are shown: 15 anchors give subList(0, 10), while 7 are
            // kept as they are.
            val topAnchors = if (anchorList!!.size > 10) {
                anchorList!!.subList(0, 10)
            } else {
                anchorList!!
            }
            newList.add(LiveHomeAnchorList(topAnchors))
        }

        if (!matchList.isNullOrEmpty()) {
            newList.add(LiveHomeTitle("全部直播", R.drawable.app_ic_all_live))
            newList.addAll(matchList!!)
        }

        recyclerAdapter?.setList(newList)

        // If every source is empty, the page switches to its empty state instead of showing an
        // empty grid.
        if (newList.isNotEmpty()) {
            showContent()
        } else {
            showEmpty()
        }
    }

    private fun getLiveAdapter() = recyclerAdapter as? LiveIndexAdapter

    override fun getAdapter() = LiveIndexAdapter()

    override fun getLayoutManager() = GridLayoutFactory.create(context, 2)

    override fun needAutoRefresh() = false

    override fun onSupportInvisible() {
        // The placeholder animation is stopped before the base class handles the page going
        // invisible.
        mViewBinding.placeholderView.stopLoading()
        super.onSupportInvisible()
    }

    private fun onMainMenuRefresh(integer: Int?) {
        // A menu refresh only reloads when this page is the one on screen.
        if (isPageVisible()) {
            autoRefresh()
        }
    }

    private fun onReserveCancel(id: Long) {
        getLiveAdapter()?.cancelReserves(id)
    }

    private fun onUserLoginSuccess(o: Any?) {
        // After login the match-list stream is observed again to reload it.
        observeAllRooms()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is RoomDataBean) {
            AccountService.enterLiveRoom(item.room_id.toString())
        }
    }

    private var timeDataTask: TimerTask? = null
    private var timer: Timer? = null
    private fun initTimer() {
        // The old task and the old timer are both cancelled first, so repeated visibility changes
        // leave only a single schedule running.
        timeDataTask?.cancel()
        timeDataTask = object: TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so loading is moved to the UI thread.
                // If the fragment is detached, activity is null and the tick is skipped.
                activity?.runOnUiThread {
                    if (isPageVisible())
                        lazyInitData()
                }
            }
        }
        // 注意：一般而言是个循环任务
        timer?.cancel()
        timer = Timer()
        // The first run and the period are both 1000*60*2 ms = 120000 ms, two minutes. A fixed
        // rate keeps ticks aligned to the start time even when one runs late.
        timer?.scheduleAtFixedRate(timeDataTask, 1000 * 60 * 2L, 1000 * 60 * 2L)
    }

    override fun lazyInitData() {
        // Every call, including timer ticks, observes all four streams again.
        super.lazyInitData()
        observeBanners()
        observeAnnouncement()
        observeAllRooms()
        observeAnchors()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        initTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled here and on page release, so no tick runs after the view is gone.
        timeDataTask?.cancel()
        timer?.cancel()
    }

    override fun onPageRelease() {
        super.onPageRelease()
        timeDataTask?.cancel()
        timer?.cancel()
    }

    override fun showData(data: List<MultiItemEntity>?, hasMore: Boolean) {
        super.showData(data, hasMore)
        // The lists are cleared rather than replaced and are created lazily on first use, so each
        // split starts from empty.
        hotRoomList?.clear()
        matchList?.clear()

        // Splits the full dataList by index. With 10 rooms, indexes 0 to 3 go to hotRoomList and 4
        // to 9 go to matchList.
        for ((i, bean) in dataList.withIndex()) {
            if (i < 4) {
                if (hotRoomList == null) {
                    hotRoomList = ArrayList()
                }
                hotRoomList?.add(bean)
            } else {
                if (matchList == null) {
                    matchList = ArrayList()
                }
                matchList?.add(bean)
            }
        }

        addReserveListData()
    }

    override fun getItemDivider() = object: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildLayoutPosition(view)
            // The first two layout positions get no offsets.
            if (pos > 1) {
                val childIndex = parent.getChildAdapterPosition(view)
                val childBean = recyclerAdapter?.getItem(childIndex)
                when (childBean) {
                    is RoomDataBean -> {
                        // Left or right padding alternates by the room's index in dataList, not by
                        // its adapter position. For example, index 4 gets 8dp on the left and
                        // index 5 gets 8dp on the right.
                        if (dataList.indexOf(childBean) % 2 == 0) {
                            outRect.left = ViewUtils.dp2px(8)
                        } else {
                            outRect.right = ViewUtils.dp2px(8)
                        }
                    }
                    is LiveHomeTitle -> {
                        outRect.left = ViewUtils.dp2px(8)
                    }
                    is LiveHomeAnchorList -> {
                        outRect.left = ViewUtils.dp2px(15)
                    }
                }

                // Only the last adapter item gets a 50dp bottom inset.
                if (childIndex == state.itemCount - 1) {
                    outRect.bottom = ViewUtils.dp2px(50)
                }
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        // These subscriptions are bound to this fragment as lifecycle owner.
        LiveEventBus.get("event_main_menu_refresh", Int::class.java)
            .observe(this) { onMainMenuRefresh(it) }
        LiveEventBus.get("key_reserves_cancel", Long::class.java)
            .observe(this) { onReserveCancel(it) }
        LiveEventBus.get<Any>("key_user_login_success")
            .observe(this) { onUserLoginSuccess(it) }

        recyclerAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        // Reservation taps carry the match id and its current state into reserveMatch.
        getLiveAdapter()?.setOnReservesClickListener(object: LiveHotMatchPanel.OnReservesClickListener {
            override fun onReservesClick(id: Long, reserved: Int) {
                reserveMatch(id, reserved)
            }
        })
    }

    override fun initView() {
        super.initView()
        mViewBinding.placeholderView.setDefaultLayoutCreator(LoadingLayoutCreator())

        recyclerView?.let { recyclerView ->
            recyclerAdapter?.onAttachedToRecyclerView(recyclerView)
        }

        // With a two-column grid, the item takes one column when the lambda's second argument is 0
        // and the full row otherwise.
        recyclerAdapter?.setGridSpanSizeLookup { gridLayoutManager, i, i2 ->
            if (i == 0) {
                1
            } else {
                2
            }
        }
    }

    companion object {
        fun newInstance() = LiveHotFragmentPage()
    }

}
