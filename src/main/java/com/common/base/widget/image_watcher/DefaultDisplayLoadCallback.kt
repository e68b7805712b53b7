/*
 * Reports one ImageWatcher pager item's load progress to the adapter by position. Once the
 * drawable arrives, it fits the image to the watcher's width and saves that size and offset as the
 * view's default state. It then applies that state directly, animates to it, or fades in, and
 * starts any animated drawable.
 */
package com.common.base.widget.image_watcher

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.common.base.R
import lib.widget.base.helper.state.ViewState

class DefaultDisplayLoadCallback(private val watcher: ImageWatcher, private val view: ImageView, private val adapter: ImageWatcher.ImagePagerAdapter, private val position: Int, private val animated: Boolean) : ImageWatcher.LoadCallback {

    override fun onLoadStarted(placeholder: Drawable?) {
        adapter.notifyItemChangedState(position, true, false)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The last flag is true only when the view still has no drawable, so it depends on whether
        // anything is shown yet.
        adapter.notifyItemChangedState(position, false, view.drawable == null)
    }

    override fun onResourceReady(resource: Drawable, url: String?, isGif: Boolean) {
        val iw = resource.intrinsicWidth.toFloat()
        val ih = resource.intrinsicHeight.toFloat()
        val viewWidth: Int
        val viewHeight: Int
        val screenTop: Int
        /**
         * 比较宽高比例来确定是以宽还是高为基准缩放.
         */
        if (iw * 1f / ih > watcher.mWidth * 1f / watcher.mHeight) {//以宽为基准缩放
            viewWidth = watcher.mWidth
            viewHeight = (viewWidth * 1f / iw * ih).toInt()
            screenTop = (watcher.mHeight - viewHeight) / 2
            view.setTag(R.id.image_orientation, "horizontal")
        } else {
            viewWidth = watcher.mWidth
            viewHeight = (viewWidth * 1f / iw * ih).toInt()
            screenTop = 0
            view.setTag(R.id.image_orientation, "vertical")
        }

        // GIFs keep their Drawable so they can animate, while other images go through the
        // adapter's bitmap conversion.
        when (isGif) {
            true -> {
                view.setImageDrawable(resource)
            }
            else -> {
                view.setImageBitmap(adapter.drawableToBitmap(resource))
            }
        }

        adapter.notifyItemChangedState(position, false, false)
        val finalViewTop = screenTop
        val finalViewWdith = viewWidth
        val finalViewHeight = viewHeight
        ViewState.write(view, ViewState.STATE_DEFAULT).apply {
            width(finalViewWdith)
            height(finalViewHeight)
            translationX(0)
            translationY(finalViewTop)
        }.also {
            // Before the watcher's first layout, the state is applied at once; afterwards, the
            // animated flag chooses between animating and a fade-in.
            if (!watcher.isInitLayout) {
                ViewState.restore(view, it.mTag)
            } else {
                if (animated) {
                    watcher.animateToState(view, it)
                } else {
                    ViewState.restore(view, it.mTag)
                    view.alpha = 0f
                    view.animate().alpha(1f).start()
                }
            }
        }
        // Stops the Animatable started below once the view leaves the window.
        view.addOnAttachStateChangeListener(DrawableStopOnDetachListener(view))
        val drawable = view.drawable
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }
}
