/*
 * Compresses an image into a new file at quality 80 with the Compressor library. The output goes
 * into the directory resolved from the photo URI. Both public methods hand off to
 * compressorFactory and behave the same way. Only compressorPicture accepts a null context, and in
 * that case it returns the input file unchanged.
 */
package app.base.text

import android.content.Context
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException

/**
 * 图片压缩工具类
 */
object CompressorHelper {

    /**
     * 压缩图片
     */
    @Throws(IOException::class)
    private fun compressorFactory(context: Context?, file: File): File {
        if (context == null) {
            return file
        }
        // The !! throws a NullPointerException when getPhotoUri returns null, and the IOException
        // declaration does not cover that exception.
        val path = RealPathFromUriUtils
                .getFilePathFromURI(context, FileUriHelper.getPhotoUri()!!)
        return Compressor(context)
            .setQuality(80)
            .setDestinationDirectoryPath(path)
            .compressToFile(file)
    }

    /**
     * 检查文件扩展名是否有效
     */
    private fun isValidExtensionName(extension: String): Boolean {
        return extension.equals("jpg", ignoreCase = true) ||
                extension.equals("jpeg", ignoreCase = true) ||
                extension.equals("png", ignoreCase = true)
    }

    /**
     * 压缩图片
     */
    @Throws(IOException::class)
    fun compressorPicture(context: Context?, file: File): File {
        return compressorFactory(context, file)
    }

    /**
     * 压缩图片
     */
    @Throws(IOException::class)
    fun compressorAvatar(context: Context, file: File): File {
        return compressorFactory(context, file)
    }
}
