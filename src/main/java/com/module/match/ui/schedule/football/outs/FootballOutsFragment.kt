package com.module.match.ui.schedule.football.outs

import android.os.Bundle
import app.base.text.AppUtils
import app.image.loader.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.match.FootballChartData
import com.common.app.data.bean.match.FootballEventBean
import com.common.app.data.bean.match.MatchDetailBean
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.module.match.R
import com.module.match.databinding.MatchFragmentFootballOutsBinding

/**
 * 足球赛况：事件时间轴、走势图和文字直播。
 */
@Route(path = "/MATCH/FootballOutsFragment")
class FootballOutsFragment : BaseVMFragment<MatchFragmentFootballOutsBinding, FootballOutsViewModel>() {

    companion object {
        fun create(detailBean: MatchDetailBean): FootballOutsFragment {
            val fragment = FootballOutsFragment()
            fragment.arguments = Bundle().apply { putParcelable("matchDetail", detailBean) }
            return fragment
        }
    }

    @JvmField
    @Autowired(name = "matchId")
    var matchId: Long = 0L

    private var matchDetail: MatchDetailBean? = null

    override fun getViewBinding() = MatchFragmentFootballOutsBinding.inflate(layoutInflater)

    override fun getViewModel() = FootballOutsViewModel::class.java

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholderNew

    override fun initViews() {
        super.initViews()
        arguments?.let {
            matchDetail = it.getParcelable("matchDetail")
            matchId = it.getLong("matchId", 0L)
            if (matchId == 0L) matchId = matchDetail?.matchId ?: 0L
        }
        matchDetail?.let {
            load(mViewBinding.hostTeamImage, it.hostTeamLogo, defaultDrawableId = R.mipmap.icon_football_default_team_logo)
            load(mViewBinding.guestTeamImage, it.guestTeamLogo, defaultDrawableId = R.mipmap.icon_football_default_team_logo)
        }
        mViewBinding.outsLiveView.setData(matchDetail)
        mViewBinding.outsLiveView.initEvent()
        showLoading()
    }

    override fun initData() {
        mViewModel.getFootballOuts(matchId).observe(this) {
            // Each event is a row: type, typeId, typeName, time (s), state, player1, player2, bifen.
            val events = (it?.data ?: emptyList()).map { row ->
                FootballEventBean(AppUtils.toInt(row.getOrNull(0)), AppUtils.toInt(row.getOrNull(1)), AppUtils.parseValue(row.getOrNull(2)),
                    AppUtils.toInt(row.getOrNull(3)), AppUtils.toInt(row.getOrNull(4)), row.getOrNull(5)?.toString(),
                    row.getOrNull(6)?.toString(), row.getOrNull(7)?.toString()).also { event -> event.resource = eventIcon(event.typeId) }
            }.toMutableList()
            mViewBinding.eventView.setEventList(events)
            mViewBinding.outsLiveView.setEventListData(events)
            showContent()
        }
        mViewModel.getFootballChartData(matchId).observe(this) {
            // One row a minute: the attack value.
            mViewBinding.eventView.setResList((it?.data ?: emptyList()).map { row -> FootballChartData(AppUtils.parseDouble(row.getOrNull(0))) }.toMutableList())
        }
    }

    /** The strip's icon for an event, as the event list shows it; the rest are drawn as notes. */
    private fun eventIcon(typeId: Int): Int = when (typeId) {
        30 -> R.mipmap.match_icon_infor_pop_corner
        9 -> R.mipmap.match_icon_infor_pop_goal
        8 -> R.mipmap.match_icon_infor_pop_point
        138 -> R.mipmap.match_icon_infor_pop_point_goal_no
        99 -> R.mipmap.match_icon_infor_pop_oolong
        18 -> R.mipmap.match_icon_infor_pop_yellow_card
        22 -> R.mipmap.match_icon_infor_pop_red_card
        21 -> R.mipmap.match_icon_infor_pop_2yellow_1red
        23 -> R.mipmap.match_icon_infor_pop_substitution
        else -> R.drawable.vector_wenzizhibo_bijiben
    }
}
