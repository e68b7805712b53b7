/*
 * Maps an anchor level to one of five tiers and returns that tier's background, icon and progress
 * drawable. The three arrays share the same tier index, so they must keep the same length and
 * order.
 */
package live.utils

import com.module.live.R

/**
 * 主播等级的图标、背景和经验条，每 10 级一档
 */
object LevelIconHelper {

    private val backgrounds = intArrayOf(
        R.drawable.bg_level0_10, R.drawable.bg_level11_20, R.drawable.bg_level21_30,
        R.drawable.bg_level31_40, R.drawable.bg_level41_50
    )

    private val icons = intArrayOf(
        R.drawable.live_ic_anchor_level_1, R.drawable.live_ic_anchor_level_2, R.drawable.live_ic_anchor_level_3,
        R.drawable.live_ic_anchor_level_4, R.drawable.live_ic_anchor_level_5
    )

    private val progressDrawables = intArrayOf(
        R.drawable.live_anchor_level_progress_1, R.drawable.live_anchor_level_progress_2, R.drawable.live_anchor_level_progress_3,
        R.drawable.live_anchor_level_progress_4, R.drawable.live_anchor_level_progress_5
    )

    /** Levels 0..10 are the first tier, 11..20 the second, and 41 and up the last. */
    private fun tier(level: Int): Int = ((level - 1).coerceAtLeast(0) / 10).coerceAtMost(4)

    /**
     * Level 25 gives 24 / 10 = 2, the third drawable. Levels 0 and below fall into tier 0, and
     * level 99 is capped at tier 4.
     */
    fun getBackgroundRes(level: Int): Int = backgrounds[tier(level)]

    fun getIconRes(level: Int): Int = icons[tier(level)]

    fun getProgressDrawableRes(level: Int): Int = progressDrawables[tier(level)]
}
