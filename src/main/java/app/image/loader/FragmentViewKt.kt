/*
 * Extension helpers on BaseFragment find views by id in the fragment's root view and set their
 * visibility, text, images, placeholder page states and toolbar back navigation, with shortcuts
 * for short and long toasts. Each id-based overload resolves its view through findView and hands
 * it to the view-based overload. Null checks therefore live in one place, and a missing view makes
 * the call do nothing. Text goes through DensityUtils and toasts through ToastUtils. Calls by id
 * need the fragment's root view to exist, because findView throws otherwise.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.text.DensityUtils
import app.base.text.ToastUtils
import com.common.base.R
import com.common.base.app.fragment.BaseFragment
import com.common.base.widget.PlaceholderView
import java.util.Objects

/**
 * Writes GONE only when the view is not already GONE, so repeated calls skip a redundant
 * assignment; a null view is ignored.
 */
fun BaseFragment.setGone(view: View?) {
    if (view != null && view.visibility != View.GONE) {
        view.visibility = View.GONE
    }
}

fun BaseFragment.setGone(id: Int) {
    setGone(findView<View>(id))
}

/**
 * Adapts backClick to the navigation click listener's signature; the clicked view is dropped and
 * only backClick runs.
 */
private fun onBackClick(backClick: () -> Unit, view: View) {
    backClick()
}

fun BaseFragment.setImageBitmap(imageView: ImageView?, bitmap: Bitmap?) {
    if (imageView != null) imageView.setImageBitmap(bitmap)
}

fun BaseFragment.setImageDrawable(imageView: ImageView?, drawable: Drawable?) {
    if (imageView != null) imageView.setImageDrawable(drawable)
}

fun BaseFragment.setImageResource(imageView: ImageView?, resId: Int) {
    if (imageView != null) imageView.setImageResource(resId)
}

fun BaseFragment.setPageErrorRetryListener(placeholderView: PlaceholderView?, listener: () -> Unit) {
    if (placeholderView != null) placeholderView.setOnReloadWhenErrorOrEmpty(listener)
}

/**
 * The string resource is resolved before the view lookup, so the getString call happens even when
 * no view has that id.
 */
fun BaseFragment.setText(id: Int, resId: Int) {
    setText(id, getString(resId))
}

fun BaseFragment.setText(id: Int, text: CharSequence?) {
    setText(findView<TextView>(id), text)
}

fun BaseFragment.setText(textView: TextView?, resId: Int) {
    setText(textView, getString(resId))
}

fun BaseFragment.setText(textView: TextView?, text: CharSequence?) {
    DensityUtils.setText(textView, text)
}

fun BaseFragment.setTextColor(id: Int, color: Int) {
    setTextColor(findView<TextView>(id), color)
}

fun BaseFragment.setTextColor(textView: TextView?, color: Int) {
    if (textView != null) textView.setTextColor(color)
}

fun BaseFragment.setTextSize(id: Int, size: Float) {
    setTextSize(findView<TextView>(id), size)
}

/**
 * In Kotlin this assignment calls setTextSize(float), which reads the value as scaled pixels, so
 * 14f gives 14sp.
 */
fun BaseFragment.setTextSize(textView: TextView?, size: Float) {
    if (textView != null) textView.textSize = size
}

fun BaseFragment.setVisibility(id: Int, visibility: Int) {
    setVisibility(findView<View>(id), visibility)
}

fun BaseFragment.setVisibility(id: Int, isVisible: Boolean) {
    setVisibility(findView<View>(id), isVisible)
}

/**
 * Unlike setGone and setVisible, this assigns without comparing first and accepts any of VISIBLE,
 * INVISIBLE or GONE.
 */
fun BaseFragment.setVisibility(view: View?, visibility: Int) {
    if (view != null) view.visibility = visibility
}

/**
 * The Boolean form only chooses between VISIBLE and GONE; INVISIBLE needs the Int overload.
 */
fun BaseFragment.setVisibility(view: View?, isVisible: Boolean) {
    if (isVisible) {
        setVisible(view)
    } else {
        setGone(view)
    }
}

fun BaseFragment.setVisible(id: Int) {
    setVisible(findView<View>(id))
}

fun BaseFragment.setVisible(view: View?) {
    if (view != null && view.visibility != View.VISIBLE) {
        view.visibility = View.VISIBLE
    }
}

fun BaseFragment.showCustomToast(resId: Int) {
    // no-op
}

fun BaseFragment.showCustomToast(content: String?) {
    // no-op
}

fun BaseFragment.showDialogToast(resId: Int) {
    // no-op
}

fun BaseFragment.showDialogToast(content: String?) {
    // no-op
}

fun BaseFragment.showDialogToast(content: String?, duration: Long) {
    // no-op
}

fun BaseFragment.showLongToast(resId: Int) {
    ToastUtils.showLong(resId)
}

fun BaseFragment.showLongToast(content: String?) {
    ToastUtils.showLong(content)
}

fun BaseFragment.showToast(resId: Int) {
    ToastUtils.showShort(resId)
}

fun BaseFragment.showToast(content: String?) {
    ToastUtils.showShort(content)
}

/**
 * Each placeholder helper switches the PlaceholderView to one state (content, error, empty or
 * loading) and does nothing when it is null.
 */
fun BaseFragment.showPageContent(placeholderView: PlaceholderView?) {
    if (placeholderView != null) placeholderView.showContent()
}

fun BaseFragment.showPageError(placeholderView: PlaceholderView?, msg: String?) {
    if (placeholderView != null) placeholderView.showError(msg)
}

fun BaseFragment.showPageEmpty(placeholderView: PlaceholderView?, msg: String?) {
    if (placeholderView != null) placeholderView.showEmpty(msg)
}

fun BaseFragment.showPageLoading(placeholderView: PlaceholderView?) {
    if (placeholderView != null) placeholderView.showLoading()
}

/**
 * requireNonNull throws NullPointerException with this message when the fragment's view is null.
 * The result is null when no view in the tree has the id, and T is taken on trust, so a wrong type
 * fails where the result is used.
 */
fun <T : View> BaseFragment.findView(id: Int): T? {
    Objects.requireNonNull(view, "ViewDelegate：rootView not be null.")
    return view?.findViewById(id)
}

/**
 * Shows a back icon tinted with [color] on the [Toolbar] and calls [backClick] when it is tapped.
 */
fun BaseFragment.setBackIcon(toolbar: Toolbar?, backIcon: Boolean, color: Int = 0, backClick: () -> Unit) {
    // When backIcon is false or toolbar is null, nothing changes: any existing navigation icon and
    // listener stay in place.
    if (backIcon && toolbar != null) {
        toolbar.navigationIcon =
        ViewUtils.tintDrawable(toolbar.context, R.mipmap.ai_db, color)
        toolbar.setNavigationOnClickListener { view: View -> onBackClick(backClick, view) }
    }
}
