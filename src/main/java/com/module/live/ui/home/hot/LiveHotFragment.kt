/*
 * Shows a hot-live page with a banner of at most five images, a match panel with reservations, and
 * three room sections keyed "1", "2" and "3". loadDataTask observes banner and match data and
 * requests each section's rooms. renderRoomData moves each section's page forward or back to 1 in
 * pageMap, and loadFinish counts finished loads until five have arrived. A Timer, rebuilt whenever
 * the fragment becomes visible, resets pages and reloads everything every 120 seconds on the UI
 * thread, and onDestroy cancels it. LiveEventBus events reload one section, stop refreshing,
 * observe match data again after login, and cancel a reservation in the panel.
 */
package com.module.live.ui.home.hot

import androidx.core.widget.NestedScrollView
import app.image.loader.ViewUtils
import app.image.loader.load
import app.image.loader.showLongToast
import app.base.text.AppUtils
import app.helper.RouterHelper
import app.helper.UserManager
import live.binding.HomeHotFragmentBinding
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.RoomDataBean
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.ListCommon
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

@Deprecated("弃用")
class LiveHotFragment : BaseVMFragment<HomeHotFragmentBinding, LiveHotViewModel>() {

    /**
     * Loads finished since the last loadDataTask; loadFinish hides the refresh state once this
     * reaches 5.
     */
    private var loadDataIndex = 0

    override fun initViews() {
        super.initViews()
        initPages()
        ViewUtils.setCornerRadius(binding.banner, 4f)
        binding.banner.setIndicator(RectangleIndicator(requireContext()))
        binding.companyLayout.setTitle(
            R.mipmap.live_ic_title_recomm,
            AppUtils.getString(R.string.app_name_head) + "推荐"
        )
        binding.superPoolLayout.setTitle(R.mipmap.live_ic_hot_basketball, "热门热播")
        binding.ebSportsLayout.setTitle(R.mipmap.live_ic_hot_electronic, "电竞")
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun getPlaceholderView(): PlaceholderView {
        return binding.placeholderView
    }

    override fun getNestedScrollView(): NestedScrollView {
        return binding.scrollView
    }

    override fun getViewBinding(): HomeHotFragmentBinding {
        return HomeHotFragmentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<LiveHotViewModel> {
        return LiveHotViewModel::class.java
    }

    override fun onRefreshListener() {}

    override fun initEvents() {
        LiveEventBus.get("key_live_home_chang_data_index", Int::class.java)
            .observe(this) { index ->
                showLoadingDialog()
                // Reloads only the given section at its current page in pageMap, so repeated
                // events page forward until renderRoomData resets that section to 1.
                loadRoomList(index.toString())
            }
        runOnLazyInit {
            loadDataTask()
        }
        LiveEventBus.get("event_main_menu_refresh", Int::class.java).observe(this) {
            if (isAdded) {
                hideRefreshing()
            }
        }
        LiveEventBus.get<Any>("key_user_login_success").observe(this) {
            // Attaches the match observer again after login so the panel is set from the latest
            // match data.
            observeMatchData()
        }
        binding.matchPanel.setOnReservesClickListener { matchId, type ->
            reserveMatch(matchId, type)
        }
        LiveEventBus.get("key_reserves_cancel", Long::class.java).observe(this) {
            binding.matchPanel.cancelReserves(it)
        }
    }

    private fun observeMatchData() {
        viewModel.mHomeMatchLiveData.observe(this) {
            binding.matchPanel.setData(it.data?.let { data -> ArrayList(data) })
        }
    }

    private fun reserveMatch(matchId: Long, type: Int) {
        // Reservation clicks only go through when logged in; otherwise nothing happens here.
        if (UserManager.isLogin()) {
            viewModel.reserveMatch(matchId, type).observe(this) {
                if (it.isSuccess) {
                    binding.matchPanel.setReservesSuccess(matchId)
                    // Type 1 is treated as cancelling and any other value as reserving; both paths
                    // mark the match through setReservesSuccess.
                    if (type == 1) {
                        showLongToast("已取消成功")
                    } else {
                        showLongToast("已预约成功")
                    }
                }
            }
        }
    }

    private var timeDataTask: TimerTask? = null
    private var timer: Timer? = null
    override fun onSupportVisible() {
        super.onSupportVisible()
        // Called on every visibility change to visible, so the two-minute countdown restarts from
        // zero.
        initTimer()

    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        hideRefreshing()
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Pages go back to 1 before the full load, so every section starts from its first page.
        initPages()
        loadDataTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeDataTask?.cancel()
        timer?.cancel()
    }

    override fun loadFinish() {
        dismissLoadingDialog()
        // 如果加载完成的个数大于等于5个，则结束加载状态
        if (++loadDataIndex >= 5) hideRefreshing()
    }

    /**
     * Next page to request per section key; loadRoomList falls back to page 1 for a missing key,
     * and renderRoomData never adds one.
     */
    private val pageMap: HashMap<String, Int> = hashMapOf()
    private fun initPages() {
        pageMap["1"] = 1
        pageMap["2"] = 1
        pageMap["3"] = 1
    }

    private fun initTimer() {
        timeDataTask?.cancel()
        timeDataTask = timerTask {
            // TimerTask runs on the Timer's own thread, so the reload is posted to the UI thread
            // and skipped when the activity is null or the fragment is detached.
            activity?.runOnUiThread {
                if (isAdded) {
                    initPages()
                    loadDataTask()
                }
            }
        }
        // 每两分钟刷新一次
        timer?.cancel()
        // The first run comes 120000 ms after scheduling, then one every 120000 ms.
        timer = Timer().also { it.scheduleAtFixedRate(timeDataTask, 120000L, 120000L) }
    }

    private fun loadDataTask() {
        loadDataIndex = 0
        viewModel.mBannerLiveData.observe(this) {
            setBannerData(it.data)
        }
        observeMatchData()
        loadRoomList("1")
        loadRoomList("2")
        loadRoomList("3")
    }

    private fun loadRoomList(liveTypeId: String = "") {
        val page = pageMap[liveTypeId] ?: 1
        viewModel.getListRoom(liveTypeId, page).observe(this) { it ->
            renderRoomData(it, liveTypeId)
        }
    }

    private fun renderRoomData(it: ListCommon<RoomDataBean>, liveTypeId: String = "") {
        val page = pageMap[liveTypeId]
        it.data?.let { dataList ->
            page?.let { current ->
                if (dataList.size >= 4 && it.hasMore) {
                    pageMap[liveTypeId] = current + 1
                } else {
                    pageMap[liveTypeId] = 1
                }
            }
            // Any other key updates pageMap only if it is present and draws nothing.
            when (liveTypeId) {
                "1" -> binding.companyLayout.setData(dataList)
                "2" -> binding.superPoolLayout.setData(dataList)
                "3" -> binding.ebSportsLayout.setData(dataList)
            }
        }
    }

    /**
     * 首页加载轮播图
     */
    private fun setBannerData(bannerList: List<BannerBean>?) {
        // Pull-to-refresh is turned off whenever banner data arrives.
        binding.smartRefreshLayout.setEnableRefresh(false)
        val urls: MutableList<String> = mutableListOf()
        bannerList?.forEach { bean ->
            bean.imageUrl?.let { url ->
                urls.add(url)
            }
        }
        // Example: seven usable URLs give five slides; subList is a view over urls, not a copy.
        val datas = if (urls.size > 5) {
            urls.subList(0, 5)
        } else {
            urls
        }
        val adapter: BannerImageAdapter<String> = object : BannerImageAdapter<String>(datas) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: String?,
                position: Int,
                size: Int
            ) {
                holder.imageView.load(data)
                holder.imageView.setOnClickListener {
                    // Positions match the banner list filtered to non-null imageUrl, the same
                    // order urls was built in; getOrNull gives null for a position past its end.
                    RouterHelper.navigate(bannerList?.filter { it.imageUrl != null }?.getOrNull(position))
                }
            }
        }
        binding.banner.setAdapter(adapter)
    }

    companion object {
        fun newInstance(): LiveHotFragment {
            return LiveHotFragment()
        }
    }

}
