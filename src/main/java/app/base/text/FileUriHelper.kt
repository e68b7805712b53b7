/*
 * Builds Uris for camera photo output and for sharing files, and maps Uris back to filesystem
 * paths or File objects. getPhotoUri picks by SDK level: on Q and later it inserts a MediaStore
 * row; before that it names a timestamped .jpg under DCIM/CATCH and wraps it in a FileProvider Uri
 * on N and later, or a file Uri below N. getRealPathFromUri and uriToFile go the other way and
 * read the DATA column through the content resolver. Both FileProvider paths use the package name
 * plus ".fileprovider" as the authority.
 */
package app.base.text

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.yalantis.ucrop.util.FileUtils
import java.io.File

/**
 * 文件Uri助手类，提高系统版本兼容性
 */
object FileUriHelper {
    /**
     * Returns "" for null or empty input. Otherwise it creates any missing directories and returns
     * the same path; the result of mkdirs is not checked.
     */
    private fun ensureDirectory(dirPath: String?): String? {
        if (TextUtils.isEmpty(dirPath)) {
            return ""
        }
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return dirPath
    }

    /**
     * The millisecond timestamp is the whole file name, for example 123.jpg, so two calls in the
     * same millisecond give the same file.
     */
    private fun createImageFile(): File {
        return File(
            ensureDirectory(Environment.getExternalStorageDirectory().path + "/DCIM/CATCH/"),
            "${System.currentTimeMillis()}.jpg"
        )
    }

    /**
     * Only reached on Q and later, where RELATIVE_PATH exists. If the provider rejects the row,
     * insert returns null, and getPhotoUri passes that null on.
     */
    private fun insertMediaUri(): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "/IMG_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+ "/Pictures")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG")
        return AppUtils.getContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun legacyPhotoUri(): Uri {
        val uriForFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppUtils.getContext(),
                AppUtils.getPackageName() + ".fileprovider",
                createImageFile()
            )
        } else {
            Uri.fromFile(createImageFile())
        }
        return uriForFile
    }

    /**
     * Each call makes a new target, either a new MediaStore row or a new file name, so the caller
     * keeps the returned Uri to find the photo later.
     */
    fun getPhotoUri(): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertMediaUri()
        } else {
            legacyPhotoUri()
        }
    }

    /**
     * 根据Uri获取文件的真实路径，无法解析时返回null
     */
    @SuppressLint("NewApi")
    fun getRealPathFromUri(context: Context?, uri: Uri): String? {
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            if (FileUtils.isMediaDocument(uri)) {
                // A media document id such as "image:42" splits into ["image", "42"]. The type
                // picks the collection, with unknown types falling back to images, and "42" is
                // matched against _id.
                val split = docId.split(":".toRegex()).toTypedArray()
                val contentUri = when (split[0]) {
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // Images._ID resolves to the shared "_id" column, so this selection also works for
                // the video and audio collections.
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(split[1])
                filePath = FileUtils.getDataColumn(context, contentUri, selection, selectionArgs)
            } else if (FileUtils.isDownloadsDocument(uri)) {
                // Downloads document ids are parsed as numbers; a non-numeric id leaves the path
                // unresolved.
                val id = docId.toLongOrNull()
                if (id != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id
                    )
                    filePath = FileUtils.getDataColumn(context, contentUri, null, null)
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            filePath = FileUtils.getDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) {
            filePath = uri.path
        }
        return filePath
    }

    /**
     * Any exception is logged and turns into null, for example a file outside the FileProvider's
     * configured paths.
     */
    fun getUriForFileCompat(context: Context, file: File): Uri? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getUriForFile24(context, file)
            else Uri.fromFile(file)
        } catch (e: Exception) {
            Logger2.errorException(e)
            null
        }
    }

    fun getUriForFile24(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    fun setIntentDataAndType(
        context: Context,
        intent: Intent,
        type: String,
        file: File,
        writeAble: Boolean
    ) {
        // The Uri can be null here if getUriForFileCompat failed. The grant flags let the
        // receiving app read the content Uri, and write it when writeAble is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(
                getUriForFileCompat(context, file),
                type
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeAble) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
    }

    /**
     * For file Uris, looks the decoded path up in the images collection, with the path passed as a
     * bound argument. For content Uris, reads DATA from the Uri itself.
     */
    fun uriToFile(uri: Uri, context: Context): File? {
        // The query matches on DATA, the full path, on every version: RELATIVE_PATH holds only the
        // folder, which a file path never equals and which names no file.
        val str = MediaStore.MediaColumns.DATA

        var file: File? = null
        if ("file" == uri.scheme) {
            var imagePath = uri.encodedPath
            if (imagePath != null) {
                imagePath = Uri.decode(imagePath)
                val cr = context.contentResolver
                val buff = StringBuffer()
                // 路径作为查询参数传入，避免引号等字符破坏查询语句
                buff.append("(").append(str)
                    .append("=").append("?").append(")")
                val cursor = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns._ID, str), buff.toString(), arrayOf(imagePath),
                    null
                )
                // index stays 0 when no row matches, so the temporary Uri is built only when an
                // image row was found.
                var index = 0
                var dataIdx = 0
                cursor?.moveToFirst()
                // Each row overwrites imagePath and index, so when several rows match, the last
                // one wins.
                while (cursor != null && !cursor.isAfterLast) {
                    index = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                    dataIdx = cursor.getColumnIndex(str)
                    imagePath = cursor.getString(dataIdx)
                    cursor.moveToNext()
                }
                cursor?.close()
                if (index != 0) {
                    val uri_temp =
                        Uri.parse("content://media/external/images/media/$index")
                    println("temp uri is :$uri_temp")
                }
            }
            // If no row matched, imagePath still holds the decoded Uri path, so a File is still
            // returned.
            if (imagePath != null) {
                file = File(imagePath)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        } else if ("content" == uri.scheme) {
            val proj = arrayOf(str)
            val resolver = context.contentResolver
            val cursor = resolver.query(uri, proj, null, null, null)
            var actual_image_column_index = 0
            var imagePath: String? = null
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                actual_image_column_index = cursor.getColumnIndexOrThrow(str)
                imagePath = cursor.getString(actual_image_column_index)
            }
            cursor?.close()
            // When the query returns nothing, imagePath stays null and no file is returned.
            if (imagePath != null) {
                file = File(imagePath)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        }
        return file
    }
}
