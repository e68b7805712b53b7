/*
 * Callback pair reporting a loaded Bitmap, possibly null, or a failure message.
 */
package app.image.loader

import android.graphics.Bitmap

interface OnImageLoadListener {
    /**
     * 完成
     */
    fun onSuccess(bitmap: Bitmap?)

    /**
     * 失败
     */
    fun onFail(msg: String)
}
