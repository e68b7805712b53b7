/*
 * Extension functions that give BaseActivity short calls for toasts, placeholder page states and
 * view updates. Each helper that takes an id resolves it with findView against the window's decor
 * view. It then passes the result to the overload that takes a View, and that overload returns
 * without effect when the view is null, so an id missing from the layout changes nothing and
 * raises no error.
 */
@file:JvmName("ActivityExt")

package app.image.loader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.base.text.DensityUtils
import app.base.text.ToastUtils
import com.common.base.app.activity.BaseActivity
import com.common.base.widget.PlaceholderView
import java.util.Objects

/**
 * Delegates to ToastUtils; the activity receiver itself is not used.
 */
fun BaseActivity.showToast(@StringRes resId: Int) {
    ToastUtils.show(resId)
}

fun BaseActivity.showToast(content: String?) {
    ToastUtils.show(content)
}

fun BaseActivity.showLongToast(@StringRes resId: Int) {
    ToastUtils.showLong(resId)
}

fun BaseActivity.showLongToast(content: String?) {
    ToastUtils.showLong(content)
}


fun BaseActivity.showDialogToast(@StringRes resId: Int) {
    // Does nothing.
}

fun BaseActivity.showDialogToast(content: String?) {
    // Does nothing.
}

fun BaseActivity.showDialogToast(content: String?, duration: Long) {
    // Does nothing.
}

fun BaseActivity.showCustomToast(@StringRes resId: Int) {
    // Does nothing.
}

fun BaseActivity.showCustomToast(content: String?) {
    // Does nothing.
}

/** 内容加载中 [PlaceholderView.showLoading]*/
fun BaseActivity.showPageLoading(view: PlaceholderView?) {
    view?.showLoading()
}

/** 内容内容加载错误 [PlaceholderView.showError]*/
fun BaseActivity.showPageError(view: PlaceholderView?, msg: String?) {
    view?.showError(msg)
}

/** 内容数据为空 [PlaceholderView.showEmpty]*/
fun BaseActivity.showPageEmpty(view: PlaceholderView?, msg: String?) {
    view?.showEmpty(msg)
}

/** 内容加载成功 [PlaceholderView.showContent]*/
fun BaseActivity.showPageContent(view: PlaceholderView?) {
    view?.showContent()
}

/** 设置错误重试事件 [PlaceholderView.setOnReloadWhenErrorOrEmpty]*/
fun BaseActivity.setPageErrorRetryListener(view: PlaceholderView?, listener: () -> Unit) {
    view?.setOnReloadWhenErrorOrEmpty(listener)
}


fun <T : View> BaseActivity.findView(viewId: Int): T? {
    // Throws NullPointerException with this message when getView() is null, before the elvis on
    // the next line is reached.
    Objects.requireNonNull(getView(), "ViewDelegate\uff1arootView not be null.")
    val rootView = getView() ?: return null
    val view: View? = rootView.findViewById(viewId)
    // T is not reified, so as? checks only against View; a view of another type is still returned
    // and fails with ClassCastException where the caller uses it as T.
    return view as? T
}

fun BaseActivity.setVisible(viewId: Int) {
    setVisible(findView<View>(viewId))
}

fun BaseActivity.setVisible(view: View?) {
    // takeIf skips the write when the view is already VISIBLE, so an unchanged state is not
    // reassigned.
    view?.takeIf { it.visibility != View.VISIBLE }?.let {
        it.visibility = View.VISIBLE
    }
}

fun BaseActivity.setGone(viewId: Int) {
    setGone(findView<View>(viewId))
}

fun BaseActivity.setGone(view: View?) {
    view?.takeIf { it.visibility != View.GONE }?.let {
        it.visibility = View.GONE
    }
}
fun BaseActivity.setVisibility(viewId: Int, visibility: Int) {
    setVisibility(findView<View>(viewId), visibility)
}

/**
 * Unlike setVisible and setGone, this assigns whatever value is passed, including INVISIBLE, with
 * no check against the current state.
 */
fun BaseActivity.setVisibility(view: View?, visibility: Int) {
    view?.let {
        it.visibility = visibility
    }
}

fun BaseActivity.setVisible(viewId: Int, isVisible: Boolean) {
    setVisible(findView<View>(viewId), isVisible)
}

fun BaseActivity.setVisible(view: View?, isVisible: Boolean) {
    // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
    if (isVisible) setVisible(view) else setGone(view)
}

fun BaseActivity.setText(viewId: Int, @StringRes textId: Int) {
    // getString throws Resources.NotFoundException for an id that is not a string resource, even
    // when the view itself is absent.
    setText(viewId, getString(textId))
}

fun BaseActivity.setText(viewId: Int, text: CharSequence?) {
    setText(findView<TextView>(viewId), text)
}

fun BaseActivity.setText(view: TextView?, text: CharSequence?) {
    return DensityUtils.setText(view, text)
}


fun BaseActivity.setText(view: TextView?, @StringRes textId: Int) {
    setText(view, getString(textId))
}

fun BaseActivity.setTextColor(viewId: Int, @ColorInt color: Int) {
    setTextColor(findView<TextView>(viewId), color)
}

fun BaseActivity.setTextColor(view: TextView?, @ColorInt color: Int) {
    view?.setTextColor(color)
}

fun BaseActivity.setTextSize(viewId: Int, textSize: Float) {
    setTextSize(findView<TextView>(viewId), textSize)
}

fun BaseActivity.setTextSize(view: TextView?, textSize: Float) {
    // The textSize setter takes scaled pixels, so 14f becomes 14sp, while reading textSize back
    // gives pixels, for example 28f at a scaled density of 2.
    view?.textSize = textSize
}

fun BaseActivity.setImageResource(view: ImageView?, @DrawableRes resId: Int) {
    view?.setImageResource(resId)
}

fun BaseActivity.setImageDrawable(view: ImageView?, drawable: Drawable?) {
    view?.setImageDrawable(drawable)
}

fun BaseActivity.setImageBitmap(view: ImageView?, bm: Bitmap?) {
    view?.setImageBitmap(bm)
}


fun BaseActivity.getView(): View? {
    // The decor view is the window's root, so lookups cover the whole window and not only the
    // content layout.
    return window.decorView
}
