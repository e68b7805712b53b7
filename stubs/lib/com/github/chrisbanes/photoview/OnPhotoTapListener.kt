// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes:PhotoView 2.3.0).
package com.github.chrisbanes.photoview

import android.widget.ImageView

fun interface OnPhotoTapListener {
    /** [x] and [y] are where the photo was tapped, as fractions of its width and height. */
    fun onPhotoTap(view: ImageView, x: Float, y: Float)
}
