/*
 * Top-level Kotlin helpers for views: dp conversion, visibility, text, color parsing and image
 * loading. Most of them forward to ViewUtils or to extension functions in this package. The
 * helpers that take a nullable View or TextView do nothing when it is null. Several overloads
 * carry @JvmName so that Java sees distinct names where the extension and plain forms would
 * otherwise clash, such as show and hide.
 */
package app.image.loader

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.base.text.ToastUtils
import com.common.base.R
import com.common.base.app.fragment.BaseFragment
import com.common.base.widget.PlaceholderView

/**
 * Pixels per dp, read on each access through ViewUtils.dp2pxFloat(1f). The Float helpers below use
 * it and do not round.
 */
private val density: Float get() = ViewUtils.dp2pxFloat(1f)

/**
 * Rounds to the nearest pixel through ViewUtils.dp2px; at density 2.75, a value of 10 gives 27.5 +
 * 0.5 = 28.
 */
fun dp(value: Number): Int = ViewUtils.dp2px(value)

fun Int.dp(): Int = ViewUtils.dp2px(this)

val Int.dp: Int get() = ViewUtils.dp2px(this)

/**
 * Unrounded, so 1.5f.dp at density 3 is 4.5f, while the Int forms round.
 */
val Float.dp: Float get() = this * density

fun dp2px(value: Number): Int = ViewUtils.dp2px(value)

fun Int.dp2px(): Int = ViewUtils.dp2px(this)

fun dpToPx(value: Int): Int = ViewUtils.dp2px(value)

/**
 * The Float overload keeps the fraction, while the Int overload above rounds.
 */
fun dpToPx(value: Float): Float = value * density

fun dpSize(value: Number): Int = ViewUtils.dp2px(value)

/** Spacing of this many dp, in pixels. */
val Int.space: Int get() = ViewUtils.dp2px(this)

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showOf")
fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

/**
 * GONE, not INVISIBLE, so the hidden view also gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideOf")
fun hide(view: View?) {
    view?.visibility = View.GONE
}

fun View.gone() = hide()

fun View.setGone() = hide()

@JvmName("setGoneView")
fun setGone(view: View?) = hide(view)

fun View.setVisible() = show()

/**
 * False hides with GONE, as hide() does.
 */
fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

@JvmName("setVisibleView")
fun setVisible(view: View?) = show(view)

@JvmName("setVisibleView")
fun setVisible(view: View?, visible: Boolean) = if (visible) show(view) else hide(view)

/** Shows [visible] and hides [gone]. */
fun setVisible(visible: View?, gone: View?) {
    // Either view may be null; only the null one is skipped.
    show(visible)
    hide(gone)
}

/**
 * Shows each view, skipping null entries.
 */
fun setVisible(views: Array<out View?>) = views.forEach { show(it) }

fun showView(view: View?) = show(view)

fun showView(owner: Any?, view: View?) = show(view)

fun animateAlpha(view: View?, alpha: Float) {
    // A zero duration jumps to the target alpha with no visible fade.
    view?.animate()?.alpha(alpha)?.setDuration(0)?.start()
}

/** Fades the view to [alpha] over [duration] milliseconds. */
fun View?.animateAlpha(alpha: Float, duration: Long) {
    this?.animate()?.alpha(alpha)?.setDuration(duration)?.start()
}

/** Lets the view size its width to its content. */
fun disableWidth(view: View?) {
    // A view without layout params is left alone.
    val lp = view?.layoutParams ?: return
    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
    // Writing the params back is what triggers a new layout; changing lp.width alone would not
    // re-measure the view.
    view.layoutParams = lp
}

fun setTextView(view: TextView?, text: CharSequence?) {
    // Null text is shown as an empty string.
    view?.text = text ?: ""
}

fun setText(view: TextView?, text: CharSequence?) = setTextView(view, text)

fun setText(owner: Any?, view: TextView?, text: CharSequence?) = setTextView(view, text)

fun setTextColor(view: TextView?, color: Int) {
    view?.setTextColor(color)
}

fun setTextSize(view: TextView?, size: Float) {
    // TextView's textSize setter takes sp, so 14f means 14 sp.
    view?.textSize = size
}

fun setBold(views: Array<out TextView?>) = ViewUtils.setTextBold(views)

fun setTextViewsLinkable(view: TextView?) {
    // LinkMovementMethod makes clickable spans in the text respond to taps.
    view?.movementMethod = LinkMovementMethod.getInstance()
}

fun View.setRadius(radius: Float) = ViewUtils.setRadius(this, radius)

fun showLongToast(context: Context?, content: String?) = ToastUtils.showLong(content)

fun showPageError(fragment: BaseFragment, view: PlaceholderView?, msg: String?) = fragment.showPageError(view, msg)

fun setPageErrorRetryListener(fragment: BaseFragment, view: PlaceholderView?, listener: () -> Unit) =
    fragment.setPageErrorRetryListener(view, listener)

fun <T> select(condition: Boolean, trueValue: T, falseValue: T): T = if (condition) trueValue else falseValue

@JvmName("selectOn")
fun <T> Boolean.select(trueValue: T, falseValue: T): T = if (this) trueValue else falseValue

fun isZero(value: Int): Boolean = value == 0

@JvmName("isNoEmptyOf")
fun isNoEmpty(value: String?): Boolean = value.isNoEmpty()

/**
 * Exposed to Java as isNoEmptyValue and based on the String?.isNoEmpty() extension of this
 * package.
 */
val String?.isNoEmpty: Boolean @JvmName("isNoEmptyValue") get() = isNoEmpty()

/**
 * Null, blank text and the literal "null" all count as empty; for example, "  " and "null" are
 * both empty, while " a " is not.
 */
fun String?.isEmptyStr(): Boolean = isNullOrBlank() || this == "null"

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun getStringOrEmpty(value: String?): String = value ?: ""

fun getNoZeroString(value: String?): String = value.getNoZeroString()

/** [value], or [def] when it is empty or "null". */
fun getString(value: String?, def: String): String = value.getString(def)

fun getHidePhone(phone: String?): String = phone?.getHidePhone() ?: ""

fun String?.parseColor(): Int = parseColor(this)

fun String?.toColor(): Int = parseColor(this)

fun parseColorDefault(color: String?): Int = parseColor(color)

fun parseColorValue(color: String?): Int = parseColor(color)

fun parseColorOr(color: String?, def: String): Int = parseColor(color, def)

/**
 * placeHolder is defaultPic when it differs from placeholder, otherwise resId. For example,
 * loadImage(url, placeholder = A, defaultPic = B) uses B, and loadImage(url, placeholder = A,
 * resId = C) uses C.
 */
fun ImageView.loadImage(
    url: Any?,
    @DrawableRes placeholder: Int = R.drawable.base_ic_placeholder,
    @DrawableRes defaultPic: Int = placeholder,
    @DrawableRes resId: Int = placeholder
) = load(url, placeholder = placeholder, placeHolder = if (defaultPic != placeholder) defaultPic else resId)

fun ImageView.loadImg(url: Any?) = load(url)

fun ImageView.loadWithPlaceholder(url: Any?, @DrawableRes placeholder: Int) = load(url, placeholder = placeholder)

/** Round head image, with [placeholder] while loading or when there is none. */
fun ImageView.loadAvatar(url: String?, @DrawableRes placeholder: Int = 0) = loadCircle(url, placeholder)

/**
 * A null view loads nothing; stroke and strokeColor pass straight to the loadCircle extension.
 */
fun loadCircle(
    view: ImageView?,
    url: String?,
    @DrawableRes placeholder: Int = 0,
    stroke: Int = 0,
    strokeColor: Int = Color.TRANSPARENT
) {
    view?.loadCircle(url, placeholder, stroke, strokeColor)
}

/**
 * Lets a nullable Context call the three-argument loadBitmap of this package.
 */
fun Context?.loadBitmap(model: Any?, listener: OnImageLoadListener?) = loadBitmap(this, model, listener)

fun getUrl(url: String?): String? = url.getUrl()
