/*
 * Wraps a player-versus-player header and six comparison rows, each of which gets its title once
 * in init. Every setter forwards its values to a single child view and returns this view, so calls
 * can be chained. The binding ids do not match the titles set on them. For example, hcKda shows
 * vision share, hcWinRate shows tower share and hcMakeUp shows creep share. Go by the setter
 * names, not the ids.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.match.databinding.LolPlayerPkViewBinding

/**
 * 选手对位：头部为双方选手与所用英雄，下方为各项数据占比对比（左右百分比）。
 */
class LolPlayerPkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LolPlayerPkViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hcParticipationRate.setTitle("击杀占比")
        binding.hcOut.setTitle("伤害占比")
        binding.hcEconomy.setTitle("经济占比")
        binding.hcKda.setTitle("视野占比")
        binding.hcMakeUp.setTitle("补刀占比")
        binding.hcWinRate.setTitle("推塔占比")
    }

    /**
     * leftClick and rightClick are handed to the avatars inside pkView.
     */
    fun setOnAvatarClick(leftClick: () -> Unit, rightClick: () -> Unit): LolPlayerPkView = apply {
        binding.pkView.setAvatarClick(leftClick, rightClick)
    }

    fun setPlayerInfo(leftAvatar: String, leftName: String, rightAvatar: String, rightName: String): LolPlayerPkView = apply {
        binding.pkView.setPlayerData(leftAvatar, leftName, rightAvatar, rightName)
    }

    /**
     * Hero data reaches pkView through its setTeamData method.
     */
    fun setHeroInfo(leftLogo: String, leftName: String, rightLogo: String, rightName: String): LolPlayerPkView = apply {
        binding.pkView.setTeamData(leftLogo, leftName, rightLogo, rightName)
    }

    /**
     * The two KDA strings go to pkView's setData.
     */
    fun setKda(leftKda: String, rightKda: String): LolPlayerPkView = apply { binding.pkView.setData(leftKda, rightKda) }

    /**
     * Values are passed as given; for example, setKillRatio(12, 8) hands 12 and 8 to the row
     * titled 击杀占比.
     */
    fun setKillRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcParticipationRate.setData(left, right) }

    fun setDamageRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcOut.setData(left, right) }

    fun setGoldRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcEconomy.setData(left, right) }

    fun setVisionRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcKda.setData(left, right) }

    fun setCreepRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcMakeUp.setData(left, right) }

    fun setTowerRatio(left: Int, right: Int): LolPlayerPkView = apply { binding.hcWinRate.setData(left, right) }
}
