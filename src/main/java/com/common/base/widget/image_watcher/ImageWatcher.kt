/*
 * show builds a fresh adapter that makes one page (image, spinner, error text) per URI up front,
 * jumps to the given position, makes the watcher visible and hands the URIs with the image views
 * by position to the load listener. Loading itself is left to that listener;
 * notifyItemChangedState toggles a page's spinner and error text. onSizeChanged records the size,
 * and animateToState tweens a view from its current geometry to one stored in a ViewState.
 */
package com.common.base.widget.image_watcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import lib.widget.base.helper.state.ViewState

/**
 * Full-screen image browser: pages through the shown images on a black background, a tap on an
 * image closes it. The [ImageLoadListener] puts the images into the page views.
 */
class ImageWatcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Width and height in pixels from the last onSizeChanged; 0 before the first layout.
     */
    var mWidth = 0
    var mHeight = 0

    /** Set once the watcher has its size, so image states can be animated. */
    var isInitLayout = false

    private val pager = ViewPager(context)
    private var imageLoadListener: ImageLoadListener? = null

    /**
     * Called from show with load set to true and the adapter's image views keyed by page position.
     */
    interface ImageLoadListener {
        fun onLoadImages(load: Boolean, list: List<Uri?>?, viewMap: SparseArray<ImageView>?)
    }

    interface LoadCallback {
        fun onLoadStarted(placeholder: Drawable?)

        fun onLoadFailed(errorDrawable: Drawable?)

        fun onResourceReady(resource: Drawable, url: String?, isGif: Boolean)
    }

    init {
        setBackgroundColor(Color.BLACK)
        visibility = GONE
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageLoadListener(listener: ImageLoadListener?) {
        imageLoadListener = listener
    }

    fun show(uris: List<Uri>, position: Int) {
        val adapter = ImagePagerAdapter(uris)
        // A new adapter per call replaces the previous one along with its pages and image views.
        pager.adapter = adapter
        // Set after the adapter so the index is checked against the new count; ViewPager clamps an
        // out-of-range position.
        pager.currentItem = position
        visibility = VISIBLE
        // Runs after every page exists, so the map already holds image views for pages the pager
        // has not attached yet.
        imageLoadListener?.onLoadImages(true, uris, adapter.imageViews)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        isInitLayout = true
    }

    /** Moves [view] from where it is now to the size and place stored in [state]. */
    fun animateToState(view: View, state: ViewState) {
        val fromWidth = view.width
        val fromHeight = view.height
        val fromX = view.translationX
        val fromY = view.translationY
        // ViewState.restore runs before the target values are read, so the target is whatever it
        // leaves on the view; the first animation frame moves the view back to the saved
        // from-values.
        ViewState.restore(view, state.mTag)
        val toWidth = view.layoutParams.width
        val toHeight = view.layoutParams.height
        val toX = view.translationX
        val toY = view.translationY
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val f = it.animatedFraction
                // Linear in the fraction f: from width 100 to 400 at f = 0.5 gives 100 + 300 × 0.5
                // = 250.
                view.layoutParams.width = (fromWidth + (toWidth - fromWidth) * f).toInt()
                view.layoutParams.height = (fromHeight + (toHeight - fromHeight) * f).toInt()
                view.translationX = fromX + (toX - fromX) * f
                view.translationY = fromY + (toY - fromY) * f
                // Size lives in the layout params, so every frame needs a layout pass; translation
                // alone would not.
                view.requestLayout()
            }
            duration = 300
        }.start()
    }

    inner class ImagePagerAdapter(private val uris: List<Uri>) : PagerAdapter() {
        /** The page views by position, made up front so the listener can fill them all. */
        val imageViews = SparseArray<ImageView>()
        private val pages = SparseArray<FrameLayout>()

        init {
            // Every page is created here, not on demand, so instantiateItem only attaches an
            // existing page.
            uris.indices.forEach { createPage(it) }
        }

        private fun createPage(position: Int) {
            val page = FrameLayout(context)
            val image = ImageView(context).apply { setOnClickListener { this@ImageWatcher.visibility = GONE } }
            page.addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // Child order matters: index 1 is this spinner and index 2 the error text, as
            // notifyItemChangedState finds them by index.
            page.addView(ProgressBar(context).apply { visibility = GONE }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            page.addView(TextView(context).apply {
                text = "加载失败"
                setTextColor(Color.WHITE)
                visibility = GONE
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            imageViews.put(position, image)
            pages.put(position, page)
        }

        override fun getCount(): Int = uris.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            pages.get(position).also { container.addView(it) }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The page is only detached; it stays in the map and is attached again when the user
            // pages back.
            container.removeView(`object` as View)
        }

        /** Shows the page's spinner while [loading], its error text on [error]. */
        fun notifyItemChangedState(position: Int, loading: Boolean, error: Boolean) {
            val page = pages.get(position) ?: return
            page.getChildAt(1).visibility = if (loading) VISIBLE else GONE
            page.getChildAt(2).visibility = if (error) VISIBLE else GONE
        }

        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // Drawables that already hold a bitmap hand it back; others are drawn onto a new
            // ARGB_8888 bitmap.
            if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
