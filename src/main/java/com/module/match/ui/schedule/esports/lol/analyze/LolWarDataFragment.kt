/*
 * Shows a match's head-to-head section, following the same loading, observe and fill sequence as
 * the recent-form fragment. When the view model's data emits, the fragment shows content and fills
 * warDataView with team images, names, paired rates, a three-number kill entry and a duration
 * entry. It also fills detailView with five rows. The retry listener calls lazyInitData again.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import com.common.app.data.bean.esports.TeamWarData
import com.common.base.app.fragment.BaseVMFragment
import com.module.match.databinding.MatchFragmentLolWarDataBinding
import java.util.Random

/**
 * LOL 赛事详情 [近期交战数据] 模块
 */
class LolWarDataFragment : BaseVMFragment<MatchFragmentLolWarDataBinding, LolWarDataViewModel>() {
    companion object {
        fun newInstance(): LolWarDataFragment {
            return LolWarDataFragment()
        }
    }

    override fun initEvents() {
        super.initEvents()
        // 重试时重新加载数据
        setOnRetryListener {
            lazyInitData()
        }
    }

    override fun getViewBinding(): MatchFragmentLolWarDataBinding {
        return MatchFragmentLolWarDataBinding.inflate(layoutInflater)
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoading() // 加载数据中
        mViewModel.data.observe(this) {
            showContent()
            // setTeamData takes two image-and-name pairs, one for each team.
            getBinding().warDataView.setTeamData(
                "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                "瑟瑟很无奈", "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg", "火烧真好吃"
            )
            // Only setTotalKill takes three numbers, and setDuration takes a string before two
            // ints.
            getBinding().warDataView.setWinRate(10, 90).setFirstBloodRate(20, 80).setFirstTowerRate(30, 70).setFirstDragonRate(40, 60).setTotalKill(50, 70, 30)
                .setDuration("40", 80, 20)

            // The list is created for each emission, so detailView never receives rows from an
            // earlier emission.
            val list = mutableListOf<TeamWarData>()
            // setTeamInfo takes two images but only one name here.
            getBinding().detailView.setTitle("交战数据详情")
                .setTeamInfo(
                    "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                    "瑟瑟很无奈",
                    "https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg"
                ).showTitle(true).apply {
                    // Each of the five rows uses a score of two random digits, for example "5:2",
                    // and three random booleans.
                    for (index in 0 until 5) {
                        list.add(
                            TeamWarData(
                                "2020-01-01", "火烧",
                                "30\'45\'\'", "${Random().nextInt(10)}:${Random().nextInt(10)}",
                                Random().nextBoolean(), Random().nextBoolean(), Random().nextBoolean()
                            )
                        )
                    }
                    setData(list)
                }
        }
    }

    override fun getViewModel(): Class<LolWarDataViewModel> {
        return LolWarDataViewModel::class.java
    }
}
