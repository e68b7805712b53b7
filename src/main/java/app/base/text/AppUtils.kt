/*
 * Gathers app-wide helpers around the Application from BaseApplication: resources, package and
 * device info, main-thread posting, page and fragment switching, and lenient parsing of loosely
 * typed values. Its first use registers ActivityLauncher, which startActivity then consults to
 * launch from the top page. The parse family shares one rule: numbers are converted directly, text
 * is trimmed, and null, blank or the literal "null" count as missing and give 0 or a default, so
 * callers never see a parse exception.
 */
package app.base.text

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.common.base.app.BaseApplication
import java.math.BigDecimal
import java.math.RoundingMode

object AppUtils {

    /**
     * One main-looper handler shared by postDelayed, removeCallbacks and runOnUiThread;
     * removeCallbacks only cancels tasks posted through it.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs on first access of AppUtils, so activities created earlier join ActivityLauncher's list
     * only when they next resume.
     */
    init {
        ActivityLauncher.register(getApp())
    }

    /**
     * Java sees this getter as instance(), returning the object itself.
     */
    @get:JvmName("instance")
    val instance: AppUtils get() = this

    val mContext: Context get() = getApp()

    fun getApp(): Application = BaseApplication.instance

    fun getAppContext(): Context = getApp()

    fun getContext(): Context = getApp()

    fun context(): Context = getApp()

    fun getPackageName(): String = getApp().packageName

    /** Channel name from the manifest meta-data UMENG_CHANNEL (or CHANNEL); "official" without one. */
    fun getChannel(): String {
        return try {
            val info = getApp().packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
            val meta = info.metaData
            // Meta-data values may be numbers, so each is turned to text; UMENG_CHANNEL wins over
            // CHANNEL.
            meta?.get("UMENG_CHANNEL")?.toString() ?: meta?.get("CHANNEL")?.toString() ?: "official"
        } catch (e: Exception) {
            "official"
        }
    }

    /** Suffix of the keys that keep per-build debug settings such as the chosen environment. */
    fun getEnvKeySuffix(): String = getPackageName()

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getClientInfo(): String = "Android ${Build.VERSION.RELEASE};${Build.MANUFACTURER} ${Build.MODEL}"

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getApp(), id)

    fun getColor(context: Context?, @ColorRes id: Int): Int = ContextCompat.getColor(context ?: getApp(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getApp(), id)

    fun getString(@StringRes id: Int): String = getApp().getString(id)

    fun string(@StringRes id: Int): String = getString(id)

    fun getDimension(@DimenRes id: Int): Float = getApp().resources.getDimension(id)

    fun getDimen(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = getApp().resources.getDimensionPixelSize(id)

    fun dimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    /** "#RRGGBB" of the colour resource, or [def] when there is none. */
    /** A "#RRGGBB" colour as given, or [def] when there is none. */
    fun colorText(color: String?, def: String): String = if (color.isNullOrEmpty()) def else color

    fun colorText(@ColorRes colorId: Int?, def: String): String {
        // Zero is never a valid resource id, so it is treated like null.
        if (colorId == null || colorId == 0) return def
        return try {
            // The mask drops alpha: colour 0x803366CC becomes "#3366CC"; a missing resource throws
            // and gives def.
            String.format("#%06X", 0xFFFFFF and getColor(colorId))
        } catch (e: Exception) {
            def
        }
    }

    fun postDelayed(task: Runnable, delay: Long) {
        handler.postDelayed(task, delay)
    }

    fun removeCallbacks(task: Runnable) {
        handler.removeCallbacks(task)
    }

    fun runOnUiThread(task: () -> Unit) {
        // On the main thread the task runs at once, before this returns; elsewhere it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) task() else handler.post(task)
    }

    fun startActivity(intent: Intent) {
        val top = ActivityLauncher.getTopActivity()
        if (top != null) {
            top.startActivity(intent)
        } else {
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, since there is
            // no calling task.
            getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun canDrawOverlays(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** Finishes every open page and ends the process. */
    fun exitApp() {
        ActivityLauncher.finishAll()
        Process.killProcess(Process.myPid())
    }

    fun addFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int) {
        // Adding an already added fragment would throw, so it is skipped; the tag is the class
        // name.
        if (fragment == null || fragment.isAdded) return
        // commitAllowingStateLoss lets this run after the page saved its state, at the cost of
        // losing the change if the page is restored.
        manager.beginTransaction().add(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }

    fun replaceFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int) {
        if (fragment == null) return
        manager.beginTransaction().replace(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }

    /** Shows [fragment] in the container, adding it on first use, and hides the others there. */
    fun switchFragment(manager: FragmentManager, fragment: Fragment?, containerId: Int) {
        if (fragment == null) return
        val transaction = manager.beginTransaction()
        // Hides only the other fragments in this container, compared by identity, so fragments in
        // other containers keep their visibility.
        manager.fragments.filter { it !== fragment && it.id == containerId }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment, fragment.javaClass.name)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Trims text and treats null, blank and the word "null" as missing: " null " gives null, " 7 "
     * gives "7".
     */
    private fun text(value: Any?): String? = value?.toString()?.trim()?.takeIf { it.isNotEmpty() && it != "null" }

    fun parseDouble(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        else -> text(value)?.toDoubleOrNull() ?: 0.0
    }

    fun getDouble(value: Any?): Double = parseDouble(value)

    fun parseFloat(value: Any?): Float = parseDouble(value).toFloat()

    fun parseInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        else -> text(value)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0
    }

    fun toInt(value: Any?): Int = parseInt(value)

    fun intValue(value: Any?): Int = parseInt(value)

    /**
     * Only a missing value gives def: null gives def, while unparseable text such as "abc" gives
     * 0.
     */
    fun toIntOrDefault(value: Any?, def: Int = 0): Int = if (text(value) == null && value !is Number) def else parseInt(value)

    fun parseLong(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        else -> text(value)?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: 0L
    }

    fun toLong(value: Any?): Long = parseLong(value)

    fun toLongValue(value: Any?): Long = parseLong(value)

    fun parseId(value: Any?): Long = parseLong(value)

    fun optString(value: Any?, def: String): String = text(value) ?: def

    fun parseString(value: Any?, def: String): String = optString(value, def)

    fun parseValue(value: Any?): String = optString(value, "")

    fun parseText(value: Any?): String = optString(value, "")

    fun toText(value: Any?): String = optString(value, "")

    fun stringValue(value: Any?): String = optString(value, "")

    /** Row-array readers used inside with(AppUtils): text, int, and a numeric id or time. */
    fun Any?.optText(): String = optString(this, "")

    fun Any?.optInt(): Int = parseInt(this)

    fun Any?.asText(): Long = parseLong(this)

    /** The point count carried in a system message remark. */
    fun parseRemarkPoint(remark: Any?): Int = parseInt(remark)

    /** Odds value as a number; 0.0 when missing. */
    fun toOddsValue(value: Any?): Double = parseDouble(value)

    /** Odds as text with at most two decimals and no trailing zeros. */
    fun formatOdds(value: Any?): String = plain(parseDouble(value), 2)

    /** Amount with at most two decimals and no trailing zeros. */
    fun formatAmount(value: Any?): String = plain(parseDouble(value), 2)

    /** Rate with at most one decimal and no trailing zeros. */
    fun formatRate(value: Any?): String = plain(parseDouble(value), 1)

    private fun plain(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** Milliseconds of a timestamp given in seconds or milliseconds. */
    fun toDate(value: Any?): Long {
        val time = parseLong(value)
        // Values from 1 to 99,999,999,999 are read as seconds: 1700000000 becomes 1700000000000;
        // larger values, zero and negatives pass unchanged.
        return if (time in 1 until 100000000000L) time * 1000 else time
    }
}
