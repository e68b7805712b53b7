// Stand-in for uCrop's com.yalantis.ucrop.util.FileUtils (com.yalantis:ucrop): the content-URI helpers the app calls.
package com.yalantis.ucrop.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUtils {

    @JvmStatic
    fun isMediaDocument(uri: Uri): Boolean = "com.android.providers.media.documents" == uri.authority

    @JvmStatic
    fun isDownloadsDocument(uri: Uri): Boolean = "com.android.providers.downloads.documents" == uri.authority

    /** The `_data` column (file path) of the row [uri] and [selection] point at, or null. */
    @JvmStatic
    fun getDataColumn(context: Context?, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        context?.contentResolver?.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(cursor.getColumnIndexOrThrow(column))
        }
        return null
    }
}
