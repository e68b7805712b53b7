/*
 * Compresses a picture file through CompressorHelper; Java callers reach the object via
 * instance().
 */
package app.base.text

import android.content.Context
import java.io.File

/** Picture compression for uploads, by [CompressorHelper]. */
object ImageCompressor {

    @get:JvmName("instance")
    val instance: ImageCompressor get() = this

    fun compressPicture(context: Context?, file: File): File = CompressorHelper.compressorPicture(context, file)
}
