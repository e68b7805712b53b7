/*
 * Opens images in a full-screen viewer through an ImageWatcherHelper. createImageWatcher builds
 * the helper for an activity or fragment and installs a load listener that loads each requested
 * Uri into the ImageView at the same index. showImageWatcher turns path strings into Uris and asks
 * that helper to show them, starting at a chosen position, so the helper must be created before
 * any show call.
 */
package ui.imagewatcher

import android.app.Activity
import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.image.loader.loadImage
import com.common.base.widget.image_watcher.ImageWatcher

object ImageWatcherUtils{
    /**
     * Overload with no fragment, which passes null as the fragment.
     */
    fun createImageWatcher(activity: Activity?): ImageWatcherHelper {
        return createImageWatcher(activity,null)
    }
    @JvmStatic
    fun createImageWatcher(activity: Activity?, fragment: Fragment?): ImageWatcherHelper {

        val iwHelper = ImageWatcherHelper.create(
            activity,
            fragment
        )
        iwHelper?.setImageLoadListener(
            object : ImageWatcher.ImageLoadListener {
                override fun onLoadImages(load: Boolean, list: List<Uri?>?, viewMap: SparseArray<ImageView>?) {
                    // Nothing is loaded when the viewer reports load as false or sends no Uris.
                    if (!load || list == null || list.isEmpty()) {
                        return
                    }
                    // Load every image into the view at the same index
                    if (viewMap != null && viewMap.size() >= 1) {
                        // The same index i reads both the list and viewMap, so three Uris use the
                        // views at keys 0, 1 and 2.
                        for (i in 0..list.size - 1) {
                            val uriPath: String = list.get(i).toString()
                            val imageViewAvatar: ImageView = viewMap.get(i)
                            imageViewAvatar.loadImage(uriPath)
                        }
                    }
                }
            })
        return iwHelper
    }

    @JvmStatic
    fun showImageWatcher(iwHelper: ImageWatcherHelper, imgPath: String?) {
        val imgPaths: MutableList<String> = mutableListOf()
        // A null path still yields a one-element list, so the viewer always opens at position 0.
        imgPaths.add(imgPath ?: "")
        showImageWatcher(iwHelper, imgPaths, 0)
    }

    @JvmStatic
    fun showImageWatcher(iwHelper: ImageWatcherHelper?, imgList: List<String>?, selectPosition: Int) {
        if (iwHelper == null || imgList == null || imgList.isEmpty()) {
            return
        }
        val imgUris: MutableList<Uri> = mutableListOf()
        for (i in imgList.indices) {
            val imgPath = imgList[i]
            val imgUri = Uri.parse(imgPath)
            imgUris.add(imgUri)
        }
        // selectPosition is passed on unchecked against the size of imgUris.
        iwHelper.show(imgUris, selectPosition)
    }

}
