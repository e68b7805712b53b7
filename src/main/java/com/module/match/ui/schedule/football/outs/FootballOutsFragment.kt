package com.module.match.ui.schedule.football.outs

import android.os.Bundle
import app.base.text.JsonUtils
import app.image.loader.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.match.FootballChartData
import com.common.app.data.bean.match.FootballEventBean
import com.common.app.data.bean.match.MatchDetailBean
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.widget.PlaceholderView
import com.google.gson.reflect.TypeToken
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
            val events = parse<FootballEventBean>(it?.data)
            mViewBinding.eventView.setEventList(events)
            mViewBinding.outsLiveView.setEventListData(events)
            showContent()
        }
        mViewModel.getFootballChartData(matchId).observe(this) {
            mViewBinding.eventView.setResList(parse<FootballChartData>(it?.data))
        }
    }

    private inline fun <reified T> parse(data: List<Any>?): MutableList<T>? = data?.let {
        runCatching { JsonUtils.fromJson<MutableList<T>>(JsonUtils.toJson(it), object : TypeToken<MutableList<T>>() {}.type) }.getOrNull()
    }
}
