/*
 * Screen and view helpers: dp and resource conversions, screen size and shape tests, and small
 * setters for visibility, text, image size and window alpha. Metrics and configuration are reread
 * from the application resources on every call, so results follow rotation and density changes.
 * The setters accept null views and then do nothing.
 */
package app.base.text

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object DensityUtils {

    private val metrics: DisplayMetrics get() = AppUtils.getApp().resources.displayMetrics

    private val configuration: Configuration get() = AppUtils.getApp().resources.configuration

    fun dp(value: Number): Int = dp2px(value)

    /**
     * Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
     */
    fun dp2px(value: Number): Int = (value.toFloat() * metrics.density + 0.5f).toInt()

    fun dimenToPx(@DimenRes id: Int): Int = AppUtils.getDimensionPixelSize(id)

    fun getDimen(@DimenRes id: Int): Int = AppUtils.getDimensionPixelSize(id)

    fun getDimenPx(@DimenRes id: Int): Float = AppUtils.getDimension(id)

    fun getColor(@ColorRes id: Int): Int = AppUtils.getColor(id)

    fun getString(@StringRes id: Int): String = AppUtils.getString(id)

    fun getScreenWidth(context: Context? = null): Int =
        (context ?: AppUtils.getApp()).resources.displayMetrics.widthPixels

    val screenHeight: Int get() = metrics.heightPixels

    fun getStatusBarHeight(): Int = StatusBarUtils.getStatusBarHeight()

    /** Height of the navigation bar the window reserves at the bottom, 0 when it has none. */
    fun getNavigationBarHeight(window: Window?): Int {
        val decor = window?.decorView ?: return 0
        val content = decor.findViewById<View>(android.R.id.content) ?: return 0
        // Space below the content view: decor 2400 tall with content ending at 2274 gives 126;
        // before layout both are 0.
        return (decor.height - content.bottom).coerceAtLeast(0)
    }

    fun getContentView(activity: Activity?): ViewGroup? = activity?.findViewById(android.R.id.content)

    fun getRootView(activity: Activity?): ViewGroup? = activity?.window?.decorView as? ViewGroup

    fun isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Full screen here means landscape only.
     */
    fun isFullScreen(): Boolean = isLandscape()

    fun isNotFullScreen(): Boolean = !isFullScreen()

    /**
     * Size class large or bigger; isLargeScreen instead tests a smallest width of 600dp, and the
     * two may disagree.
     */
    fun isTablet(): Boolean =
        (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    fun isLargeScreen(): Boolean = configuration.smallestScreenWidthDp >= 600

    /** A wide, nearly square screen such as an unfolded foldable. */
    val isFoldScreen: Boolean
        get() {
            val w = metrics.widthPixels.toFloat()
            val h = metrics.heightPixels.toFloat()
            // Ratio of short to long side: 1800×2000 gives 0.9, true; 1080×2400 gives 0.45, false.
            return w > 0 && h > 0 && minOf(w, h) / maxOf(w, h) > 0.75f
        }

    /** Whether the display density was changed from the device's own. */
    fun isAdapted(): Boolean = metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE

    /** Index of the first visible item of a linear list, 0 when unknown. */
    fun scrollOffset(recyclerView: RecyclerView): Int =
        (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.coerceAtLeast(0) ?: 0

    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun visible(view: View?) = show(view)

    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    fun gone(view: View?) = hide(view)

    fun setVisible(view: View?, visible: Boolean) = if (visible) show(view) else hide(view)

    fun setShowVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

    fun setText(view: TextView?, text: CharSequence?) {
        // Null text clears the view rather than leaving old text.
        view?.text = text ?: ""
    }

    fun setViewText(view: TextView?, text: CharSequence?) = setText(view, text)

    /** Clears a value label back to "0". */
    fun resetView(view: TextView?) = setText(view, "0")

    fun setBoldText(view: TextView?) {
        // Keeps the current font family and adds bold.
        view?.setTypeface(view.typeface, Typeface.BOLD)
    }

    /** Text that may carry simple HTML markup such as coloured spans. */
    fun setHighlightText(view: TextView?, text: String?) {
        view?.text = Html.fromHtml(text ?: "")
    }

    fun setClickableText(view: TextView?, text: CharSequence?) {
        view ?: return
        view.text = text
        // Without LinkMovementMethod the clickable spans in the text would not react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Text that shrinks to fit the view's width instead of being cut. */
    fun setAutoScaleText(view: TextView?, text: CharSequence?) {
        view ?: return
        view.maxLines = 1
        // Sizes range from 6px up to the current text size, at least 7px, in 1px steps; one line
        // keeps fitting to the width.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 6, view.textSize.toInt().coerceAtLeast(7), 1, TypedValue.COMPLEX_UNIT_PX)
        view.text = text ?: ""
    }

    /** Square image sized for the current screen: 48dp, 64dp on tablets. */
    fun setImageSize(view: ImageView?) {
        view ?: return
        val size = dp(if (isTablet()) 64 else 48)
        // A view not yet laid out has no params, so plain ones are made and then sized.
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(size, size)
        lp.width = size
        lp.height = size
        view.layoutParams = lp
    }

    /** In landscape the divider line is hidden. */
    fun setFullScreenStyle(view: View?) = hide(view)

    fun setNormalStyle(view: View?) = show(view)

    /** Dims the window behind a popup; 1f restores it. */
    fun setBackgroundAlpha(activity: Activity?, alpha: Float) {
        val window = activity?.window ?: return
        val lp = window.attributes
        // Window alpha runs from 0 to 1: 0.5f dims to half, 1f restores full opacity.
        lp.alpha = alpha
        window.attributes = lp
    }
}
