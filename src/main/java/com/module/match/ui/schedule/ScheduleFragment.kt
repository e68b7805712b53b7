/*
 * Hosts four score tabs (hot, football, basketball, esports) in a pager, and feeds live score
 * pushes from two sockets into the football and basketball pages. The four child fragments are
 * created along with this fragment. The pager built in initViews and the socket listeners set up
 * in initData therefore refer to the same page instances. Each socket forwards every "message"
 * event to its page's socketUpdateData. Both sockets are disconnected in onDestroy before the base
 * teardown runs.
 */
package com.module.match.ui.schedule

import androidx.fragment.app.Fragment
import app.base.text.StatusBarUtils
import app.helper.SocketHelper
import app.match.databinding.ScheduleFragmentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVBFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.ui.schedule.basketball.list.BasketballRootFragment
import com.module.match.ui.schedule.esports.lol.LolRootFragment
import com.module.match.ui.schedule.football.list.FootballRootFragment
import com.module.match.ui.schedule.hot.HotMatchListRootFragment
import io.socket.emitter.Emitter

/**
 * 比分：热门/足球/篮球/电竞赛程，列表比分由 socket 推送给足球、篮球页。
 */
@Route(path = "/MATCH/ScheduleFragment")
class ScheduleFragment : BaseVBFragment<ScheduleFragmentBinding>() {

    private val hotFragment = HotMatchListRootFragment.newInstance()
    private val footballFragment = FootballRootFragment.newInstance()
    private val basketballFragment = BasketballRootFragment.newInstance()
    private val lolFragment = LolRootFragment.newInstance()

    /**
     * Null until initData runs, so the safe calls in onDestroy also cover a fragment that is
     * destroyed before initData.
     */
    private var footballSocket: SocketHelper? = null
    private var basketballSocket: SocketHelper? = null

    override fun getViewBinding(): ScheduleFragmentBinding = ScheduleFragmentBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mViewBinding.statusView)
        val fragments = listOf<Fragment>(hotFragment, footballFragment, basketballFragment, lolFragment)
        mViewBinding.matchPager.adapter =
            FragmentAdapter(childFragmentManager, fragments, listOf("热门", "足球", "篮球", "电竞"))
        // Sets the limit to the page count, so no page is torn down when the user swipes to
        // another tab, and each list keeps its state.
        mViewBinding.matchPager.offscreenPageLimit = fragments.size
        mViewBinding.matchTabLayout.setViewPager(mViewBinding.matchPager)
        // Opens on the football tab, which is index 1 in the title list, rather than on the hot
        // tab.
        mViewBinding.matchPager.currentItem = 1
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.filterIcon.setOnClickListener {
            // The filter click is broadcast on the bus rather than called directly, so this
            // fragment holds no reference to whichever page reacts to it.
            LiveEventBus.get<Any>("key_match_filter_click").post("")
        }
        mViewBinding.searchIcon.setOnClickListener {
            ARouter.getInstance().build("/LIVE/SearchActivity").navigation()
        }
        mViewBinding.settingsIcon.setOnClickListener {
            ARouter.getInstance().build("/USER/FootSettingsActivity").navigation()
        }
    }

    override fun initData() {
        // The listener is registered before connect(), and the arguments of each "message" event
        // go straight to the football page.
        footballSocket = SocketHelper("football").apply {
            addEmitter("message", Emitter.Listener { footballFragment.socketUpdateData(it) })
            connect()
        }
        basketballSocket = SocketHelper("basketball").apply {
            addEmitter("message", Emitter.Listener { basketballFragment.socketUpdateData(it) })
            connect()
        }
    }

    /**
     * Both sockets are closed before super.onDestroy; their listeners call into the child pages,
     * so leaving them connected would keep pushing data into destroyed pages.
     */
    override fun onDestroy() {
        footballSocket?.disconnect()
        basketballSocket?.disconnect()
        super.onDestroy()
    }
}
