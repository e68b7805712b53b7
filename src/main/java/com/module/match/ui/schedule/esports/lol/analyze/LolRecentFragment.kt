/*
 * Shows a match's recent-form section, with loading and retry handled by the base fragment.
 * lazyInitData switches to the loading state and observes the view model's data, and each emission
 * switches to content and fills three views: recentView gets team images, names and paired
 * percentages, and hostDetailView and guestDetailView each get five match rows. The retry listener
 * runs lazyInitData again, so the whole load path repeats.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import com.common.app.data.bean.esports.TeamWarData
import com.common.base.app.fragment.BaseVMFragment
import com.module.match.databinding.MatchFragmentLolRecentBinding
import java.util.Random

/**
 * 数据详情 [近期] 分段
 */
class LolRecentFragment : BaseVMFragment<MatchFragmentLolRecentBinding, LolRecentViewModel>() {
    /**
     * The factory takes no arguments, so the fragment carries no bundle state.
     */
    companion object {
        fun newInstance(): LolRecentFragment {
            return LolRecentFragment()
        }
    }

    override fun initEvents() {
        super.initEvents()
        // 重试时重新加载数据
        setOnRetryListener {
            lazyInitData()
        }
    }

    override fun getViewBinding(): MatchFragmentLolRecentBinding {
        return MatchFragmentLolRecentBinding.inflate(layoutInflater)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading() // 加载中
        // The observer is bound to this fragment's lifecycle, and every emission rebuilds all
        // three views from scratch.
        mViewModel.data.observe(this) {
            showContent() // 刷新成功

            // Each rate setter takes a pair, and each pair here sums to 100 (10 and 90 up to 90
            // and 10); the chain compiles because every setter returns an object with the next
            // setter.
            getBinding().recentView.setTeamData(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "瑟瑟很无奈", "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg", "火烧真好吃"
            ).setWinRate(10, 90).setFirstBloodRate(20, 80).setFirstTowerRate(30, 70)
                .setFirstSmallDragonRate(40, 60)
                .setFirstBigDragonRate(50, 50).setKillRate(60, 40).setTowerRate(70, 30).setDragonRate(80, 20).setBaronRate(90, 10)

            // Both lists are created inside the observer, so rows do not build up across
            // emissions.
            val hostList = mutableListOf<TeamWarData>()
            val guestList = mutableListOf<TeamWarData>()
            getBinding().hostDetailView.setTitle("近期数据详情").setTeamInfo(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "瑟瑟很无奈"
            )
                .showTitle(true).apply {
                        // Each of the five rows joins two random digits from 0 to 9 with a colon,
                        // for example "3:7", and adds three random booleans.
                        for (index in 0 until 5) {
                            hostList.add(
                                TeamWarData(
                                    "2020-01-01",
                                    "火烧",
                                    "30\'45\'\'",
                                    "${Random().nextInt(10)}:${Random().nextInt(10)}",
                                    Random().nextBoolean(),
                                    Random().nextBoolean(),
                                    Random().nextBoolean()
                                )
                            )
                        }
                    // setData runs inside apply, so its receiver is the view object returned by
                    // showTitle.
                    setData(hostList)
                }

            // The guest view passes false to showTitle, while the host view passes true.
            getBinding().guestDetailView.setTitle("近期数据详情").setTeamInfo(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                "火烧真好吃"
            )
                .showTitle(false).apply {
                    for (index in 0 until 5) {
                        guestList.add(
                            TeamWarData(
                                "2020-01-01",
                                "瑟瑟",
                                "30\'45\'\'",
                                "${Random().nextInt(10)}:${Random().nextInt(10)}",
                                Random().nextBoolean(),
                                Random().nextBoolean(),
                                Random().nextBoolean()
                            )
                        )
                    }
                    setData(guestList)
                }
        }
    }
    /**
     * The base fragment uses this class to obtain mViewModel.
     */
    override fun getViewModel(): Class<LolRecentViewModel> {
        return LolRecentViewModel::class.java
    }
}
