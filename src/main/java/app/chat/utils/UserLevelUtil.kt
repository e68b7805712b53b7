/*
 * Builds a quoted user name preceded by level and nobility badges, which are turned from
 * placeholder text into centered image spans. getRedPacketNameTxt writes one placeholder per
 * available icon into a StringBuilder and keeps each bitmap in a TreeMap under its placeholder
 * number. It then finds each key's placeholder in the text, attaches the bitmap there as a span
 * and finally adds emoji spans. The level badge draws "Lv" plus the level on a background chosen
 * by getImageByLevelV.
 */
package app.chat.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.base.text.BitmapUtils
import app.base.text.DensityUtils
import app.chat.filter.ChatMessageFilter
import app.emoji.FaceMapper
import app.image.loader.ViewUtils
import app.span.CenteredImageSpan
import app.utils.LiveUtils
import com.module.chat.R
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * 用户等级展示相关
 */
object UserLevelUtil {

    /**
     * 根据用户等级生成等级图片背景
     *
     * @param ul 用户等级
     */
    fun getImageByLevelV(ul: Int): Int {
        // Ranges are inclusive, so level 25 falls in 21..30; a negative level matches no range and
        // reaches the fallback below.
        if (ul in 0..10) {
            return R.drawable.bg_level0_10
        } else if (ul in 11..20) {
            return R.drawable.bg_level11_20
        } else if (ul in 21..30) {
            return R.drawable.bg_level21_30
        } else if (ul in 31..40) {
            return R.drawable.bg_level31_40
        } else if (ul in 41..Integer.MAX_VALUE) {
            return R.drawable.bg_level41_50
        }
        return R.drawable.bg_level0_10
    }


    /**
     * 生成用户等级Bitmap
     *
     * @param v 用户等级
     * @return Bitmap
     */
    private fun getLevelIcon(v: Int): Bitmap? {
        // Lv12
        val text = "Lv$v"
        // The text is drawn on the level background and the result scaled to a 33 by 13 dp badge,
        // so level 12 becomes "Lv12".
        return BitmapUtils.scaleBitmap(
            BitmapUtils.drawText2Bitmap(
                text, ViewUtils.sp2px(10),
                getImageByLevelV(v), 0, 0, false
            ), DensityUtils.dp2px(33), DensityUtils.dp2px(13)
        )
    }

    /**
     * 获取用户贵族等级图标
     *
     * @param type 用户贵族等级
     * @return Bitmap
     */
    private fun getUserNobleIcon(type: Int): Bitmap? {
        val nobleDrawable = LiveUtils.getNobilityIcon(type)
        // A resource id of zero or below means there is no icon for this type, so null is returned
        // and the caller adds no placeholder.
        if (nobleDrawable > 0) {
            return BitmapUtils.scaleBitmap(
                BitmapUtils.getBitmapByResId(nobleDrawable),
                DensityUtils.dp2px(26),
                DensityUtils.dp2px(18)
            )
        }
        return null
    }

    fun getRedPacketNameTxt(
        context: Context?,
        nobilityLevel: Int, level: Int, name: String?
    ): SpannableStringBuilder {
        var userLevel = level
        val map = TreeMap<Int, Bitmap>()
        val sb = StringBuilder()

        // A level of zero or below is shown as level 1.
        if (userLevel <= 0) {
            userLevel = 1
        }
        val userLevelIcon = getLevelIcon(userLevel)
        if (userLevelIcon != null) {
            val charSequencePlaceHolder: String = ChatMessageFilter.getCharSequencePlaceHolder()
            // Keys 4 and 7 tell the level and nobility placeholders apart, and the TreeMap visits
            // 4 before 7.
            map[4] = userLevelIcon
            sb.append(String.format(charSequencePlaceHolder, 4))
        }
        if (nobilityLevel > 0) {
            //贵族
            val nobleIcon = getUserNobleIcon(nobilityLevel)
            if (nobleIcon != null) {
                map[7] = nobleIcon
                sb.append(
                    String.format(
                        ChatMessageFilter.getCharSequencePlaceHolder(),
                        7
                    )
                )
            }
        }
        // A null name is rendered as the text null inside the quotes.
        sb.append(" “$name”")
        val result: SpannableStringBuilder = SpannableStringBuilder(sb)


        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            val sPlaceHolder = String.format(ChatMessageFilter.getCharSequencePlaceHolder(), key)
            // The formatted placeholder is compiled as a regular expression, and match offsets
            // found in sb fit result because result holds the same text.
            val pattern = Pattern.compile(sPlaceHolder)
            val matcher = pattern.matcher(sb)
            while (matcher.find()) {
                // 设置图片到span中
                val imageSpan: CenteredImageSpan? = if (context == null) {
                    null
                } else {
                    CenteredImageSpan(context, value)
                }
                result.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // 添加表情
        FaceMapper.addFaceSpans(sb.toString(), result)

        return result
    }
}
