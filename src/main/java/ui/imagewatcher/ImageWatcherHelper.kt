/*
 * Puts a full-screen image viewer into a page's content view and shows lists of images in it.
 * create adds a hidden viewer sized to match the content, preferring the activity over the
 * fragment's and failing when neither gives one. show then raises the viewer above the page's
 * other views and opens the given images at position.
 */
package ui.imagewatcher

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.common.base.widget.image_watcher.ImageWatcher

/** A full-screen image viewer laid over the page. */
class ImageWatcherHelper private constructor(private val watcher: ImageWatcher) {

    fun setImageLoadListener(listener: ImageWatcher.ImageLoadListener?) = watcher.setImageLoadListener(listener)

    fun show(uris: List<Uri>, position: Int) {
        watcher.bringToFront()
        watcher.show(uris, position)
    }

    companion object {
        /** Adds the viewer to the content of [activity], or else of the fragment's activity. */
        fun create(activity: Activity?, fragment: Fragment?): ImageWatcherHelper {
            val host = requireNotNull(activity ?: fragment?.activity) { "no page to show images on" }
            val content = host.findViewById<ViewGroup>(android.R.id.content)
            val watcher = ImageWatcher(host)
            watcher.visibility = View.GONE
            content.addView(watcher, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return ImageWatcherHelper(watcher)
        }
    }
}
