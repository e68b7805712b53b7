/*
 * Holds app-wide helper functions for number and date formatting, visitor-number generation, JSON
 * list parsing, Drawable-to-Bitmap conversion and hiding the soft keyboard. The functions are
 * mostly independent; the only shared state is the cached visitor number, which the three
 * visitor/guest getters all read and fill.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import app.base.text.JsonUtils
import app.image.loader.isNoEmpty
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

object Utils {

    /**
     * Cache read and written only by getFourNum; once filled, every later call returns the same
     * value.
     */
    var visitorNumber: String = ""

    /**
     * Avoids Double.toString's exponent form: 1.0E7 becomes "10000000" rather than "1.0E7" or
     * "10,000,000". A default NumberFormat rounds to three fraction digits, so 1.23456 gives
     * "1.235".
     */
    fun bigDouble(d: Double): String {
        val nf = NumberFormat.getInstance()
        nf.isGroupingUsed = false
        return nf.format(d)
    }

    // True if one of the first (firstCount + 1) items is a T
    inline fun <reified T> checkHasData(
        mData: List<Any>?,
        firstCount: Int = 5
    ): Boolean {
        // Locks on the Utils object itself.
        synchronized(this) {
            return if (mData == null) {
                false
            } else {
                mData.forEachIndexed { index, d ->
                    if (index > firstCount) {
                        // This only skips the current element and does not stop the loop; later
                        // items are still visited but never tested.
                        return@forEachIndexed
                    }
                    if (d is T) {
                        // Non-local return out of checkHasData, allowed because forEachIndexed is
                        // inline.
                        return true
                    }
                }
                false
            }
        }
    }

    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // When a BitmapDrawable has a Bitmap and that Bitmap returns something
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap?
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            // Drawables with no intrinsic size, such as plain color fills, report -1 here.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }

        val canvas = Canvas(bitmap)
        // Stretches the drawable to the whole bitmap, so a color drawable fills the single pixel.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // Returns the stored visitor number, or creates and stores a random 4-digit one
    fun getFourNum(): String {
        visitorNumber = if (visitorNumber.isNoEmpty()) {
            visitorNumber
        } else {
            // Built as a string so leading zeros survive, e.g. "0472".
            var number = ""
            val length = 4
            for (i in 1..length) {
                number += "0123456789"[Random().nextInt(10)]
            }
            number
        }
        return visitorNumber
    }

    /**
     * Same cached value as getFourNum and getGuestId, not a fresh number.
     */
    fun generateVisitorNumber(): String = getFourNum()

    fun getGuestId(): String = getFourNum()

    fun getListLong(strValue: String): ArrayList<Long> {
        // The type token keeps the generic element type that erasure would drop; an empty input
        // gives an empty list without parsing.
        return if (strValue.isNoEmpty()) JsonUtils
            .fromJson(strValue, ListLongTypeToken().type) else ArrayList()
    }

    fun getListString(strValue: String): ArrayList<String> {
        return if (strValue.isNoEmpty()) JsonUtils
            .fromJson(strValue, ListStringTypeToken().type) else ArrayList()
    }

    fun getTimestamp(): String {
        // The time zone has no effect on timeInMillis, which is always epoch milliseconds.
        return Calendar
            .getInstance(TimeZone.getTimeZone("Asia/Shanghai"))
            .timeInMillis.toString()
    }

    fun getUUid(): String {
        return UUID.randomUUID().toString()
    }

    fun hideKeyboard(context: Context) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (context is Activity) {
            // Falls back to the decor view when nothing has focus, so a window token is always
            // available.
            val token = (context.currentFocus ?: context.window.decorView).windowToken
            imm.hideSoftInputFromWindow(token, 0)
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun longToTime(time: Long, format: String = "MM-dd HH:mm"): String {
        // Uses the device's default time zone and locale; for example, the default pattern gives
        // "03-07 14:05".
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(time))
    }
}
