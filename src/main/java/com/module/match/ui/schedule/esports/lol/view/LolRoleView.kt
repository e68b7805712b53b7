/*
 * A two-sided team match panel: it inflates its layout into itself and fills the left and right
 * halves through setters for logos and names, kill score, economy text and bar, hero grids,
 * highlight entries and time. Each setter writes straight into the bound views and returns this,
 * so calls can be chained in any order after construction.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.dpToPx
import app.image.loader.load
import com.module.match.databinding.MatchLolRoleViewBinding
import app.match.util.ChineseNumeral

class LolRoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout and every
     * setter reaches them through binding.
     */
    private val binding = MatchLolRoleViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * The left and right highlight views get opposite flags, and the bar spacing is set, before
     * any setter can run.
     */
    init {
        binding.leftHigh.init(true)
        binding.rightHigh.init(false)
        binding.economyView.setInterval(dpToPx(3f))
    }

    fun addLeftHigh(title: String): LolRoleView {
        binding.leftHigh.addHigh(title)
        return this
    }

    fun addRightHigh(title: String): LolRoleView {
        binding.rightHigh.addHigh(title)
        return this
    }

    fun setEconomy(left: Int, right: Int): LolRoleView {
        // The labels show the formatK text, while the bar below receives the raw counts.
        binding.tvLeftEconomy.text = ChineseNumeral.formatK(left.toDouble())
        binding.tvRightEconomy.text = ChineseNumeral.formatK(right.toDouble())

        // With no economy on either side, show an even split
        if (left == 0 && right == 0) {
            binding.economyView.setData(1f, 1f)
        } else {
            // Any nonzero side lands here unchanged, for example 12000 and 8000 give
            // setData(12000f, 8000f), and 0 and 5000 give setData(0f, 5000f).
            binding.economyView.setData(
                left.toFloat(), right.toFloat()
            )
        }
        return this
    }

    /**
     * Each list is handed to a TeamHeroView, which replaces its adapter's contents.
     */
    fun setHeroData(leftHeroList: List<Any>, rightHeroList: List<Any>): LolRoleView {
        binding.rvLeftHero.setData(leftHeroList)
        binding.rvRightHero.setData(rightHeroList)
        return this
    }

    fun setScore(leftScore: Int, rightScore: Int): LolRoleView {
        binding.tvLeftKillNumber.text = leftScore.toString()
        binding.tvRightKillNumber.text = rightScore.toString()
        return this
    }

    fun setTeamInfo(
        leftLogo: String,
        leftName: String,
        rightLogo: String,
        rightName: String
    ): LolRoleView {
        binding.ivLeftAvatar.load(leftLogo)
        binding.tvLeftName.text = leftName
        binding.ivRightAvatar.load(rightLogo)
        binding.tvRightName.text = rightName
        return this
    }

    fun setTime(time: String): LolRoleView {
        binding.tvTime.text = time
        return this
    }
}
