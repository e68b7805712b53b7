/*
 * Renders one row of a ranking list: a rank marker, the avatar, the nickname, red/black/walk
 * counts, a match count, a red count and a rate. The top three positions show an image badge and
 * later positions show their number as text. setChecked hides both rank markers and shows a check
 * box in their place, so it must be called after setData when the row is used for selection.
 */
package com.dalvito.view.cms

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.text.FontUtil
import app.image.loader.load
import app.ui.binding.RedRankItemBinding
import com.common.app.R

/**
 *    desc   : 红人榜单的
 */
class RedRankItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = RedRankItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only the numeric rank text gets this typeface; the other labels keep the layout's font.
        binding.rankText.typeface = FontUtil.getDinTypeface()
    }

    fun setChecked(checked: Boolean) {
        binding.rank.visibility = INVISIBLE
        binding.rankText.visibility = INVISIBLE
        binding.check.apply {
            setImageResource(if (checked) R.drawable.app_checkbox_checked else R.drawable.app_checkbox_unchecked_common)
            visibility = VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(
        position: Int,
        avatar: String?,
        nickname: String?,
        redNumber: Int?,
        black: Int?,
        walking: Int?,
        matchNumber: Int?,
        redNums: Int?,
        rateValue: String?
    ) {
        // Position is zero-based. Positions 0 to 2 load the three badge drawables, and the else
        // branch of the when is never reached here.
        if (position < 3) {
            binding.rankText.visibility = INVISIBLE
            binding.rank.visibility = VISIBLE
            binding.rank.load(
                when (position) {
                    0 -> R.drawable.app_ic_rank_1
                    1 -> R.drawable.app_ic_rank_2
                    2 -> R.drawable.app_ic_rank_3
                    else -> 0
                }
            )
        } else {
            binding.rank.visibility = INVISIBLE
            binding.rankText.visibility = VISIBLE
            // The displayed rank is one more than the position, so position 3 shows "4".
            binding.rankText.text = (position + 1).toString()
        }
        binding.avatar.load(avatar, resId = R.mipmap.ic_def_avatar)
        binding.nickname.text = nickname
        // All three record labels are made visible on every bind, so a recycled row that had them
        // hidden shows them again.
        binding.recordRed.visibility = VISIBLE
        binding.recordRed.text = "${redNumber}红"
        binding.recordBlack.visibility = VISIBLE
        binding.recordBlack.text = "${black}黑"
        binding.recordZou.visibility = VISIBLE
        binding.recordZou.text = "${walking}走"
        binding.matchNumber.text = "${matchNumber}场"
        binding.rowRed.text = redNums.toString()
        binding.rateValue.text = rateValue
    }
}
