/*
 * Shows up to three ranking entries in fixed slots, each with an avatar, nickname, score label,
 * level and a follow button. A host registers an OnAttentionClick, then calls setData whenever the
 * list changes. Follow-button clicks report only the slot index (0, 1 or 2), so the host must map
 * that index back to its own list. Avatar clicks open the user's profile directly, using an id
 * taken from the entry's uid or, failing that, its anchorUid.
 */
package com.module.live.ui.leader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.image.loader.load
import app.base.text.AppUtils
import app.helper.AccountService
import app.utils.NumFormatUtils
import com.common.app.data.bean.Ranking
import com.module.live.R
import com.module.live.databinding.LiveViewLeaderHotBinding

class LeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when a follow button is clicked, not when the listener is attached, so a callback set
     * after construction still takes effect; if none is set, clicks do nothing.
     */
    private var onAttentionClick: OnAttentionClick? = null

    /**
     * The position matches the index of the entry in the list last passed to setData.
     */
    interface OnAttentionClick {
        fun onClick(position: Int)
    }

    fun setOnAttentionClick(onAttentionClick: OnAttentionClick) {
        this.onAttentionClick = onAttentionClick
    }

    /**
     * Declared before the init block because Kotlin runs property initializers and init blocks in
     * source order, and init needs the inflated views.
     */
    private val viewBinding: LiveViewLeaderHotBinding =
        LiveViewLeaderHotBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * All slots start hidden so nothing empty shows until setData supplies entries.
     */
    init {
        viewBinding.let {
            it.clUser1.visibility = View.GONE
            it.clUser2.visibility = View.GONE
            it.clUser3.visibility = View.GONE
            it.tvAttention1.setOnClickListener { onAttentionClick?.onClick(0) }
            it.tvAttention2.setOnClickListener { onAttentionClick?.onClick(1) }
            it.tvAttention3.setOnClickListener { onAttentionClick?.onClick(2) }
        }
    }

    /**
     * Switches the button between two fixed looks (background, text colour and label). The caller
     * passes true only when attentionStatus equals 1, so any other value gets the second look.
     */
    private fun setStatus(textView: TextView, isAttention: Boolean) {
        if (isAttention) {
            textView.background = AppUtils.getDrawable(R.drawable.live_leader_attentioned)
            textView.setTextColor(AppUtils.getColor(R.color.color_999999))
            textView.text = "已关注"
        } else {
            textView.background = AppUtils.getDrawable(R.drawable.live_leader_unattention)
            textView.setTextColor(AppUtils.getColor(R.color.color_D7AA72))
            textView.text = "+ 关注"
        }
    }

    /**
     * Prepends a fixed label to the number as formatted by NumFormatUtils, with one decimal place
     * and the "W" suffix passed in.
     */
    private fun formatScore(number: Long): String {
        var result = "人气 "
        result += NumFormatUtils.formatWanRoundHalfUp(number, 1, "W")
        return result
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: List<Ranking>) {
        // Hides every slot first so that a shorter list than last time, for example one entry
        // after three, does not leave stale slots visible; an empty list leaves all three hidden.
        viewBinding.clUser1.visibility = View.GONE
        viewBinding.clUser2.visibility = View.GONE
        viewBinding.clUser3.visibility = View.GONE
        // Only indices 0 to 2 have a slot; any further entries fall through the when and are
        // ignored.
        data.forEachIndexed { index, ranking ->
            when (index) {
                0 -> {
                    viewBinding.clUser1.visibility = View.VISIBLE
                    viewBinding.ivAvatar1.apply {
                        load(ranking.headImage, placeholderDrawableId = R.mipmap.ic_def_avatar)
                        // Replaces the previous listener on each setData call, so the click always
                        // uses the entry currently in this slot.
                        setOnClickListener {
                            AccountService.openUserProfile(getUserId(ranking))
                        }
                    }
                    viewBinding.tvNickname1.text = ranking.nickname
                    viewBinding.tvPop1.apply {
                        // The text is set even when hidden, so a score of 0 or less keeps its
                        // label out of view but still formatted.
                        visibility = if (ranking.score > 0) View.VISIBLE else View.GONE
                        text = formatScore(ranking.score)
                    }
                    viewBinding.ivLevel1.setLevel(ranking.level)
                    setStatus(viewBinding.tvAttention1, ranking.attentionStatus == 1)
                }

                1 -> {
                    viewBinding.clUser2.visibility = View.VISIBLE
                    viewBinding.ivAvatar2.apply {
                        load(ranking.headImage, placeholderDrawableId = R.mipmap.ic_def_avatar)
                        setOnClickListener {
                            AccountService.openUserProfile(getUserId(ranking))
                        }
                    }
                    viewBinding.tvNickname2.text = ranking.nickname
                    viewBinding.tvPop2.apply {
                        visibility = if (ranking.score > 0) View.VISIBLE else View.GONE
                        text = formatScore(ranking.score)
                    }
                    viewBinding.ivLevel2.setLevel(ranking.level)
                    setStatus(viewBinding.tvAttention2, ranking.attentionStatus == 1)
                }

                2 -> {
                    viewBinding.clUser3.visibility = View.VISIBLE
                    viewBinding.ivAvatar3.apply {
                        load(ranking.headImage, placeholderDrawableId = R.mipmap.ic_def_avatar)
                        setOnClickListener {
                            AccountService.openUserProfile(getUserId(ranking))
                        }
                    }
                    viewBinding.tvNickname3.text = ranking.nickname
                    viewBinding.tvPop3.apply {
                        visibility = if (ranking.score > 0) View.VISIBLE else View.GONE
                        text = formatScore(ranking.score)
                    }
                    viewBinding.ivLevel3.setLevel(ranking.level)
                    setStatus(viewBinding.tvAttention3, ranking.attentionStatus == 1)
                }
            }
        }
    }

    /**
     * Takes uid if it parses as a Long, otherwise anchorUid, otherwise 0; for example, uid "abc"
     * and anchorUid "42" give 42.
     */
    private fun getUserId(ranking: Ranking): Long {
        return try {
            ranking.uid.toLongOrNull() ?: ranking.anchorUid.toLongOrNull() ?: 0
        } catch (e: Exception) {
            0L
        }
    }

}
