/*
 * Shows a team's schedule as two record views, upcoming matches with the VS marker on and finished
 * matches with it off. Both views are filled with fixed lists when the lazy data load runs.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import com.module.match.databinding.MatchFragmentTeamMatchBinding
import com.common.app.data.bean.esports.TeamMatch
import com.common.base.app.fragment.BaseVMFragment
import java.util.Random

/**
 * @describe 战队-赛程
 *
 */
class TeamMatchFragment: BaseVMFragment<MatchFragmentTeamMatchBinding, TeamMatchViewModel>() {

    companion object {
        fun newInstance(): TeamMatchFragment {
            val fragment = TeamMatchFragment()
            return fragment
        }
    }

    override fun getViewBinding(): MatchFragmentTeamMatchBinding = MatchFragmentTeamMatchBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<TeamMatchViewModel> = TeamMatchViewModel::class.java

    override fun lazyInitData() {
        super.lazyInitData()
        //测试数据
        mViewBinding.startRecordView.setTitle("近期开始").showVS(true).setData(ArrayList<TeamMatch>().apply {
            // Eight identical entries, with both leading numeric fields set to zero.
            repeat(8) {
                add(TeamMatch(
                    0, 0,"https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg",
                    "橙皮力","天下第一武道会", "2022-05-20"
                ))
            }
        })
        mViewBinding.endRecordView.setTitle("近期结束").showVS(false).setData(ArrayList<TeamMatch>().apply {
            // Each of the seven entries draws its two leading values independently from 0 to 2, so
            // the finished list changes on every load.
            repeat(7) {
                add(TeamMatch(
                    Random().nextInt(3), Random().nextInt(3),"https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                    "Wi","宇宙第一武道会", "2022-07-07"
                ))
            }
        })
    }
}
