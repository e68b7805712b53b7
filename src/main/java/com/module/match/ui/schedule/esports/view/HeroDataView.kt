/*
 * Shows one player's avatar, nickname, three rate panels and a tag list. The layout is inflated
 * and attached to this frame when the view is built, and one setData call fills every part of it.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.common.app.data.bean.esports.RateBean
import com.module.match.ui.schedule.esports.adapter.TagAdapter
import app.image.loader.load
import com.module.match.databinding.MatchHeroDataViewBinding

class HeroDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = MatchHeroDataViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val adapter by lazy { TagAdapter() }

    init {
        // Reading the lazy adapter here creates it at construction time, so the list already holds
        // it before setData passes in tags.
        binding.rvTag.adapter = adapter
    }

    fun setData(
        avatar: String,
        nickname: String,
        currentTeamRate: RateBean,
        leagueRate: RateBean,
        allTeamRate: RateBean,
        isHost: Boolean,
        tagList: List<String>,
    ) {
        binding.ivAvatar.load(avatar)
        binding.tvNickname.text = nickname
        // Each panel gets count, total and rate from its own RateBean, and all three panels
        // receive the same isHost flag through isRed.
        binding.pvCurTeam.setData(currentTeamRate.count, currentTeamRate.total, currentTeamRate.rate)
            .isRed(isHost)
        binding.pvLeague.setData(leagueRate.count, leagueRate.total, leagueRate.rate)
            .isRed(isHost)
        binding.pvAllTeam.setData(allTeamRate.count, allTeamRate.total, allTeamRate.rate)
            .isRed(isHost)
        // The tag strings go straight to the adapter, which the list shows.
        adapter.setList(tagList)
    }
}
