/*
 * Scans text for bracketed names, looks each one up in FaceMapHelper, and covers each match with a
 * centred image span. parse is the same call under another name.
 */
package app.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.span.CenteredImageSpan
import com.module.chat.widget.face.FaceMapHelper
import java.util.regex.Pattern

/** Text with each known face name, such as "[衰]", drawn as its image of [size] pixels. */
object EmojiParser {

    /**
     * A name is Chinese characters, letters, digits or underscores between square brackets.
     */
    private val facePattern = Pattern.compile("\\[[\\u4e00-\\u9fa5\\w]+]")

    fun spannable(context: Context, text: String?, size: Int): CharSequence {
        val builder = SpannableStringBuilder(text ?: "")
        val matcher = facePattern.matcher(builder)
        while (matcher.find()) {
            val resId = FaceMapHelper.getImgByName(matcher.group())
            // -1 marks an unknown name, and that text stays as written.
            if (resId == -1) continue
            val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: continue
            // A size of 0 or less keeps the bitmap at its decoded size.
            val scaled = if (size > 0) Bitmap.createScaledBitmap(bitmap, size, size, true) else bitmap
            builder.setSpan(CenteredImageSpan(context, scaled), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun parse(context: Context, text: String?, size: Int): CharSequence = spannable(context, text, size)
}
