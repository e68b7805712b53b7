package com.module.match.ui.schedule.esports.lol.outs

import app.match.databinding.LolOutsFragmentBinding
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.widget.PlaceholderView

/**
 * 一局赛况：红蓝双方选手数据与经济、击杀对比
 */
class LolOutsFragment : BaseVBFragment<LolOutsFragmentBinding>() {

    companion object {
        fun newInstance(detail: GameDetail, box: Int): LolOutsFragment {
            val fragment = LolOutsFragment()
            fragment.detail = detail
            fragment.box = box
            return fragment
        }
    }

    private var detail: GameDetail? = null
    private var box = 1

    override fun getViewBinding() = LolOutsFragmentBinding.inflate(layoutInflater)

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun initViews() {
        super.initViews()
        val game = detail?.boxList?.firstOrNull { it.boxNum == box }
        if (game == null) {
            showEmpty()
            return
        }
        showContent()
        mViewBinding.rdvBlue.setData("蓝色方", game.blueList)
        mViewBinding.rdvRed.setData("红色方", game.redList)
        mViewBinding.roleView
            .setEconomy(game.blueList.orEmpty().sumOf { it.economic }, game.redList.orEmpty().sumOf { it.economic })
            .setScore(game.blueList.orEmpty().sumOf { it.kill }, game.redList.orEmpty().sumOf { it.kill })
    }
}
