package app.image.loader

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

typealias ImageLoadListener = OnImageLoadListener

/** A listener that ignores both outcomes, for subclasses that need only one of them. */
open class SimpleOnImageLoadListener : OnImageLoadListener {
    override fun onSuccess(bitmap: Bitmap?) {}
    override fun onFail(msg: String) {}
}

/** Passes a bitmap request's outcome on to [listener] and lets Glide show the result. */
class BitmapRequestListener(private val listener: OnImageLoadListener?) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        listener?.onFail(e?.message ?: "load failed")
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        listener?.onSuccess(resource)
        return false
    }
}

/** Passes a GIF request's outcome on to [listener], with the first frame as the bitmap. */
class ImageRequestListener(private val listener: OnImageLoadListener?) : RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
        listener?.onFail(e?.message ?: "load failed")
        return false
    }

    override fun onResourceReady(resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        listener?.onSuccess(resource.firstFrame)
        return false
    }
}
