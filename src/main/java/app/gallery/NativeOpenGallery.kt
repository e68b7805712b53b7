/*
 * Opens the system photo album after asking for read-storage permission at runtime. The album is
 * opened only when the callback reports the permission as granted, and requestCode is passed
 * through unchanged. A denial shows a short toast instead.
 */
package app.gallery

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.base.text.PhotoUtils
import app.base.text.RxPermissionHelper
import app.base.text.ToastUtils

    class NativeOpenGallery(
        private val activity: FragmentActivity,
        private val requestCode: Int
    ) : IOpenGallery {
        override fun open() {
            RxPermissionHelper.requestActivityPermissionsWithCallback(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                callback = {
                    if (it) {
                        PhotoUtils.instance.goPhotoAlbum(activity, requestCode)
                    } else {
                        ToastUtils.showShort("打开相册失败，相册权限被拒绝")
                    }
                }
            )
        }
    }
