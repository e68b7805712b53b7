/*
 * Offers two ways to share: a ShareDialog set up with the app download URL, the app name as title
 * and a common description, and a system chooser that sends a bitmap after storing it in the
 * device image gallery. The object holds no state, so each call stands alone.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.common.app.R
import com.common.app.dialog.ShareDialog
import app.api.ApiUrls
import app.base.text.AppUtils

object ShareHelper {

    /**
     * Adds a fixed promotional suffix to the localized app name; shareAppDownloadUrl uses it as
     * the dialog description.
     */
    fun getCommonDesc(): String {
        return AppUtils.getString(R.string.app_name) + "，精彩直播免费看！"
    }

    fun shareAppDownloadUrl(activity: FragmentActivity?) {
        // A null activity makes the call do nothing, because the dialog needs the activity's
        // fragment manager.
        activity ?: return
        val title = activity.getString(R.string.app_name)
        val dialog = ShareDialog().setup(
            ApiUrls.getDownloadAppUrl(), title, getCommonDesc(), null
        )
        dialog.showDialog(activity.supportFragmentManager)
    }

    fun shareImage(context: Context, bitmap: Bitmap?) {
        try {       // 分享图片不用FileProvider
            // insertImage stores the bitmap and returns its content URI as a string; the title and
            // description are both tagged with the current time in milliseconds.
            val bitmapPath = MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap, "${System.currentTimeMillis()}-Title", "${System.currentTimeMillis()}-Description"
            )
            val bitmapUri = Uri.parse(bitmapPath)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
            // NEW_TASK lets the chooser start even when the context is not an activity.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.type = "image/*"
            context.startActivity(Intent.createChooser(shareIntent, "分享"))
        } catch (e: Exception) {
            Log.e("TAG", "分享图片到**失败", e)
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show()
        }
    }
}
