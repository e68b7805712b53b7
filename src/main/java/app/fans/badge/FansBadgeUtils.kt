/*
 * Builds a fan badge bitmap for a level and a name. The level picks a background drawable and a
 * text color from two lists that are filled from resource arrays on first use and then kept.
 * getFansBadgeBm decodes that background into a mutable copy. It draws the level number in a 15dp
 * strip on the left and the name centred in the remaining width. Any exception on the way returns
 * null.
 */
package app.fans.badge

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import app.base.text.AppUtils
import app.base.text.Logger2
import app.image.loader.ViewUtils
import app.image.loader.select
import com.common.app.R

object FansBadgeUtils {
    var TAG = FansBadgeUtils::class.java.simpleName
    /**
     * Holds drawable ids, one per entry of fans_badge_level_bg_ids, in array order; it stays empty
     * until the first getBadgeBgId call.
     */
    private val bgIds = mutableListOf<Int>()
    private val levelTextColors = mutableListOf<Int>()

    private fun drawFansName(fansName: String, canvas: Canvas, bitmap: Bitmap) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = ViewUtils.dp2px(10).toFloat()
        }
        val textBounds = Rect()
        paint.getTextBounds(fansName, 0, fansName.length, textBounds)
        val x =
            (ViewUtils.dp2px(15) + (bitmap.width - ViewUtils.dp2px(15) - textBounds.width()) / 2)
        // drawText takes y as the baseline, so adding the text height to the bitmap height before
        // halving centres the glyphs vertically.
        val y = (bitmap.height + textBounds.height()) / 2 + 2
        Logger2.errorWithTag(TAG, "drawFansName x: $x y: $y")
        canvas.drawText(fansName, x.toFloat(), y.toFloat(), paint)
    }

    private fun drawLevel(level: Int, canvas: Canvas, bitmap: Bitmap) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getTextColor(level)
            textSize = ViewUtils.dp2px(9).toFloat()
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        val textBounds = Rect()
        paint.getTextBounds(level.toString(), 0, level.toString().length, textBounds)
        // Centres the level inside the left 15dp strip; a number wider than the strip gives a
        // negative x.
        val x = (ViewUtils.dp2px(15) - textBounds.width()) / 2
        val y = (bitmap.height + textBounds.height()) / 2 + 1
        Logger2.errorWithTag(TAG, "drawLevel x: $x y: $y")
        canvas.drawText(level.toString(), x.toFloat(), y.toFloat(), paint)
    }

    private fun getBadgeBgId(level: Int): Int {
        // The local name points to the same list that initBgIds fills, so it sees the loaded
        // entries.
        val bgIds = bgIds
        if (bgIds.isEmpty()) {
            initBgIds()
        }
        // every five levels share one entry, clamped to the last one
        var index = select(level > 1, (level - 1) / 5, 0)
        // For level 7, (7 - 1) / 5 gives index 1; a level past the last group uses the final
        // entry.
        index = select(index > bgIds.size - 1, bgIds.size - 1, index)
        return bgIds[index]
    }

    private fun getTextColor(level: Int): Int {
        val levelTextColors = levelTextColors
        if (levelTextColors.isEmpty()) {
            initTextColors()
        }
        var index = select(level > 1, (level - 1) / 5, 0)
        index = select(index > levelTextColors.size - 1, levelTextColors.size - 1, index)
        return levelTextColors[index]
    }

    private fun initBgIds() {
        bgIds.clear()
        val bgIdArray = AppUtils.getContext().resources.getIntArray(R.array.fans_badge_level_bg_ids)
        var index = 0
        val typedArray =
            AppUtils.getContext().resources.obtainTypedArray(R.array.fans_badge_level_bg_ids)
        // The int array is read only for its length; the ids come from the TypedArray, with
        // ic_fans_badge_1_5 used for an entry that is not a resource.
        for (i in bgIdArray.indices) {
            bgIds.add(
                typedArray.getResourceId(
                    index,
                    R.drawable.ic_fans_badge_1_5
                )
            )
            index++
        }
        // A TypedArray must be recycled after use.
        typedArray.recycle()
    }

    private fun initTextColors() {
        levelTextColors.clear()
        val textColorArray =
            AppUtils.getContext().resources.getIntArray(R.array.fans_badge_level_text_colors)
        var index = 0
        val typedArray =
            AppUtils.getContext().resources.obtainTypedArray(R.array.fans_badge_level_text_colors)
        for (i in textColorArray.indices) {
            levelTextColors.add(
                AppUtils.getColor(
                    typedArray.getResourceId(
                        index,
                        R.color.color_14A8CB
                    )
                )
            )
            index++
        }
        typedArray.recycle()
    }

    fun getFansBadgeBm(level: Int, fansName: String): Bitmap? {
        return try {
            val bgId = getBadgeBgId(level)
            val bgBm = BitmapFactory.decodeResource(AppUtils.getContext().resources, bgId)
            // A decoded resource bitmap cannot be drawn on, so a mutable copy is made. A null
            // config falls back to ARGB_8888.
            val bitmap = bgBm.copy(bgBm.config ?: Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(bitmap)
            drawLevel(level, canvas, bitmap)
            drawFansName(fansName, canvas, bitmap)
            bitmap
        } catch (e: Exception) {
            null
        }
    }
}
