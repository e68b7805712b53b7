/*
 * Custom view that inflates its layout into itself and fills four text fields with a team's
 * country, division, found and reward values.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.module.match.databinding.MatchTeamBasicInfoViewBinding

class TeamBasicInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = MatchTeamBasicInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call overwrites all four labels with the strings exactly as passed.
     */
    fun setData(country: String, division: String, found: String, reward: String) {
        binding.apply {
            countryValue.text = country
            divisionValue.text = division
            foundValue.text = found
            rewardValue.text = reward
        }
    }
}
