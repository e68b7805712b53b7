/*
 * Shares a web link through the UMeng social SDK on one chosen platform. The URL is wrapped with a
 * title, a description and the launcher icon as thumbnail. The result goes to the caller's
 * listener, or else to a shared default listener.
 */
package app.share

import android.app.Activity
import android.graphics.Bitmap
import app.base.text.ToastUtils
import app.image.loader.ThreadUtils
import com.common.app.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object UMengShareUtils {

    /**
     * This is the default callback: start and cancel are ignored. Success and error toasts are
     * posted with runOnUiThread, so they can be shown whichever thread the SDK calls back on.
     */
    private var mShareListener = object : UMShareListener {
        override fun onStart(media: SHARE_MEDIA?) {}
        override fun onCancel(media: SHARE_MEDIA?) {}
        override fun onResult(media: SHARE_MEDIA?) {
            ThreadUtils.runOnUiThread { ToastUtils.showShort("分享成功") }
        }
        override fun onError(media: SHARE_MEDIA?, e: Throwable?) {
            ThreadUtils.runOnUiThread { ToastUtils.showShort("分享出错，请重试") }
        }
    }

    fun shareUrl(
        activity: Activity?, platform: SHARE_MEDIA, url: String, title: String, description: String, listener: UMShareListener?
    ) {
        val web = UMWeb(url)
        web.title = title // 标题
        val thumb = UMImage(activity, R.mipmap.ic_launcher)
        thumb.compressFormat = Bitmap.CompressFormat.PNG
        web.setThumb(thumb) // 缩略图
        web.description = description // 描述
        // A null listener falls back to mShareListener.
        ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener ?: mShareListener).share()
    }
}
