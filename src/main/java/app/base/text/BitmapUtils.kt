/*
 * Builds bitmaps from drawable resources and image files and reshapes them: scaling, sampled
 * decoding, circular cropping and white text stamped on a background. Missing sources give null,
 * and scaleBitmap returns its input when the size is not positive.
 */
package app.base.text

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object BitmapUtils {

    /** The drawable as a bitmap of its own size. */
    fun getBitmapByResId(@DrawableRes id: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(AppUtils.getApp(), id) ?: return null
        // Colour drawables report -1 as intrinsic size; 1 pixel is used instead so createBitmap
        // does not throw.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    fun scaleBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap? {
        if (bitmap == null || width <= 0 || height <= 0) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** The image file decoded at about [width] pixels wide. */
    fun getScaledBitmap(path: String?, width: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        // This first pass reads only the image size, allocating no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Doubles while the halved width stays at least width: 4000 wide at 1000 gives sample 4;
        // an unreadable file leaves outWidth -1 and sample 1.
        if (width > 0) while (options.outWidth / (sample * 2) >= width) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** The largest centred circle of the bitmap. */
    fun toRoundBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The circle is drawn first as a mask; SRC_IN then keeps bitmap pixels only inside it, so
        // the order matters.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Centres the square crop: a 300×200 bitmap gives size 200, left 50, top 0.
        val left = (bitmap.width - size) / 2
        val top = (bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        return output
    }

    /**
     * [text] in white on the background drawable [bgId]: centred, or, with [howToDraw], starting at
     * the given offsets.
     */
    fun drawText2Bitmap(text: String, textSize: Int, @DrawableRes bgId: Int, offsetX: Int, offsetY: Int, howToDraw: Boolean): Bitmap? {
        val bg = getBitmapByResId(bgId) ?: return null
        val bitmap = bg.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            this.textSize = textSize.toFloat()
            isFakeBoldText = true
        }
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Bounds top is negative above the baseline, so subtracting it lowers the baseline: height
        // 100 and text bounds -30..0 give y 65, filling 35..65.
        val x = if (howToDraw) offsetX.toFloat() else (bitmap.width - bounds.width()) / 2f - bounds.left + offsetX
        val y = if (howToDraw) offsetY - bounds.top.toFloat() else (bitmap.height - bounds.height()) / 2f - bounds.top + offsetY
        canvas.drawText(text, x, y, paint)
        return bitmap
    }
}
