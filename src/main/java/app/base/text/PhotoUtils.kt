package app.base.text

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/** Picking a photo from the album or the camera, and the file path of a picked one. */
object PhotoUtils {

    @get:JvmName("instance")
    val instance: PhotoUtils get() = this

    val isExistSDCard: Boolean get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    fun goPhotoAlbum(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /** Opens the camera; the photo is written to [output]. */
    fun goPhoneCamera(activity: Activity, output: Uri, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    fun getImageAbsolutePath(context: Context, uri: Uri?): String? = uri?.let { RealPathFromUriUtils.getFilePathFromURI(context, it) }
}
