// Stand-in for Umeng share (com.umeng.umsdk:share-core 7.x): hands the page to the platform's app through the system share intent.
package com.umeng.socialize

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

/** Sends title, description and link as text; the platform app reports no result back, so onResult is never called. */
class ShareAction(private val activity: Activity?) {
    private var platform: SHARE_MEDIA? = null
    private var web: UMWeb? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun withMedia(web: UMWeb) = apply { this.web = web }

    fun setCallback(listener: UMShareListener?) = apply { this.listener = listener }

    fun share() {
        val media = platform
        val page = web
        if (activity == null || media == null || page == null) {
            listener?.onError(media, IllegalStateException("nothing to share"))
            return
        }
        val text = listOfNotNull(page.title, page.description, page.url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(media.packageName)
            .putExtra(Intent.EXTRA_SUBJECT, page.title).putExtra(Intent.EXTRA_TEXT, text)
        listener?.onStart(media)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            listener?.onError(media, e)
        }
    }
}
