/*
 * Shows a two-sided comparison with an avatar, nickname, KDA text, team logo and team name on each
 * side, all held in one inflated layout. Every setter returns this view, so calls such as
 * setPlayerData(...).setTeamData(...).setData(...) can be chained in any order. Avatar taps go to
 * the callbacks given to setAvatarClick.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.load
import com.module.match.databinding.MatchPlayerPkViewBinding

class PlayerPkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout as soon as
     * the view is constructed.
     */
    private val binding = MatchPlayerPkViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A view keeps only one click listener, so calling this again replaces both earlier callbacks.
     */
    fun setAvatarClick(leftAvatarClick: () -> Unit, rightAvatarClick: () -> Unit) {
        binding.ivLeftAvatar.setOnClickListener {
            leftAvatarClick()
        }
        binding.ivRightAvatar.setOnClickListener {
            rightAvatarClick()
        }
    }

    /**
     * apply returns the binding, and let swaps it for this view so the caller can chain the next
     * setter.
     */
    fun setData(leftKda: String, rightKda: String): PlayerPkView = binding.apply {
        tvLeftKda.text = leftKda
        tvRightKda.text = rightKda
    }.let { this@PlayerPkView }

    fun setPlayerData(
        leftAvatar: String, leftNickname: String, rightAvatar: String, rightNickname: String,
    ): PlayerPkView =
        binding.apply {
            // Images come from the string through the loader extension imported above, and text
            // fields take the names unchanged.
            ivLeftAvatar.load(leftAvatar)
            tvLeftNickname.text = leftNickname
            ivRightAvatar.load(rightAvatar)
            tvRightNickname.text = rightNickname
        }.let { this@PlayerPkView }

    fun setTeamData(
        leftLogo: String, leftName: String, rightLogo: String, rightName: String,
    ): PlayerPkView =
        binding.apply {
            ivLeftLogo.load(leftLogo)
            tvLeftName.text = leftName
            ivRightLogo.load(rightLogo)
            tvRightName.text = rightName
        }.let { this@PlayerPkView }
}
