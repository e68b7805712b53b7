/*
 * Shows a team's introduction tab. lazyInitData fills the basic info, honors list and transfer
 * records with literal values. Unlike the data tab, it registers no retry listener.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import com.module.match.databinding.MatchFragmentTeamIntroduceBinding
import com.common.app.data.bean.esports.TeamHonor
import com.common.app.data.bean.esports.TeamTransferBean
import com.common.base.app.fragment.BaseVMFragment

class TeamIntroduceFragment : BaseVMFragment<MatchFragmentTeamIntroduceBinding, TeamIntroduceViewModel>() {

    companion object {
        fun newInstance() = TeamIntroduceFragment()
    }

    override fun getViewBinding(): MatchFragmentTeamIntroduceBinding {
        return MatchFragmentTeamIntroduceBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<TeamIntroduceViewModel> {
        return TeamIntroduceViewModel::class.java
    }

    override fun initViews() {
        super.initViews()
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // "$888888" is printed as written. In Kotlin, a $ followed by a digit starts no string
        // template.
        mViewBinding.basicInfoView.setData("中国", "亚洲", "2022-01-01", "$888888")
        mViewBinding.honorView.setData(arrayListOf<TeamHonor>().apply {
            repeat(5) {
                // Five identical honors. "$1000000" stays literal for the same reason as above.
                add(TeamHonor("4th", "天下第一武道会", "$1000000"))
            }
        })
        mViewBinding.transferRecordView.setData(arrayListOf<TeamTransferBean>().apply {
            repeat(30) {
                // Entries alternate by index parity. Even indices 0, 2, ..., 28 give 15 incoming
                // mid-lane records. Odd indices give 15 outgoing jungle records.
                if (it % 2 == 0) {
                    add(TeamTransferBean("https://game.gtimg.cn/images/lol/act/im![](../../../../../../../../../../../../../../../file/app_ic_down_arrow_2.png)g/skin/small157000.jpg",
                        "瑟瑟很无奈", "中单", "转入", "2022-01-01")
                    )
                } else {
                    add(TeamTransferBean("https://game.gtimg.cn/images/lol/act/img/skin/small157035.jpg",
                        "火烧真好吃", "打野", "转出", "2020-01-01"))
                }
            }
        })
    }
}
