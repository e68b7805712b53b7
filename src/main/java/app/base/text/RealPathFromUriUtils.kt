/*
 * Turns a Uri into a readable file path. Plain file Uris and Uris without a scheme give their own
 * path. Content Uris are first asked for the media DATA column, and if that does not name an
 * existing file, the stream is copied into the cache directory. Query failures are logged and fall
 * through to the copy; copy failures are logged and give null.
 */
package app.base.text

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** File path of a picked content: the media file itself, or a copy in the cache for other providers. */
object RealPathFromUriUtils {

    fun getFilePathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    val path = if (index >= 0) cursor.getString(index) else null
                    // A DATA value is only used when that file exists on disk; otherwise the
                    // method falls through to the cache copy.
                    if (!path.isNullOrEmpty() && File(path).exists()) return path
                }
            }
        } catch (e: Exception) {
            Logger2.errorException(e)
        }
        return copyToCache(context, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        // Each pick gets a new cache file named after the current millisecond, so earlier copies
        // are not overwritten.
        val file = File(context.cacheDir, "pick_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        // If openInputStream returns null, nothing is written and the result is null.
        if (file.exists()) file.absolutePath else null
    } catch (e: Exception) {
        Logger2.errorException(e)
        null
    }
}
