package app.emoji

import android.text.SpannableStringBuilder
import com.module.chat.widget.face.FaceMapHelper

/** Turns the face names in a chat text, such as "[衰]", into their images. */
object FaceMapper {
    fun addFaceSpans(text: String, builder: SpannableStringBuilder) = FaceMapHelper.createSpanByText(text, builder)
}
