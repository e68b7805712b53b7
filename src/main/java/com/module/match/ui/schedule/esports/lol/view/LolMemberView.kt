/*
 * Fills a member card from five strings: avatar and citi are loaded into the two image views, and
 * name and state go straight to text views. The date is shown after a fixed label, so callers pass
 * only the date itself.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.image.loader.load
import com.module.match.databinding.MatchLolMemberViewBinding

class LolMemberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: MatchLolMemberViewBinding = MatchLolMemberViewBinding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    fun setData(avatar: String, citi: String, name: String, state: String, date: String) {
        binding.ivAvatar.load(avatar)
        binding.ivCiti.load(citi)
        binding.tvName.text = name
        binding.tvState.text = state
        binding.tvDate.text = "更新数据：$date"
    }
}
