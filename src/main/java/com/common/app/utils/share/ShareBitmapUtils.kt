/*
 * Produces bitmaps for sharing: either a snapshot of a laid-out view or a black-and-white
 * rendering of a bit matrix, such as one from QrCodeUtils.
 */
package com.common.app.utils.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.google.zxing.common.BitMatrix

/**
 * 分享图片的生成
 */
object ShareBitmapUtils {
    /**
     * 把已布局的 view 画成图片；尺寸为 0 时返回 null
     */
    fun captureView(view: View): Bitmap? {
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions.
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 黑白点阵转图片
     */
    fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Pixels are stored row by row: with width 3, the pixel at x 1, y 2 lands at index
                // 7.
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
