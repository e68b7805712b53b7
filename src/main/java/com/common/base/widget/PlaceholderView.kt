/*
 * Each show call records the state, removes the previous child, adds the new view and makes the
 * frame visible; showContent is the only way back and clears the child as well as hiding the
 * frame. A new view is built on every call, nothing is cached between states. Empty and error
 * views read the reload listener when tapped, so a listener set after showEmpty or showError still
 * fires.
 */
package com.common.base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.base.text.SimpleDefaultLayoutCreator
import com.common.base.R

/**
 * Covers the page content with a loading, empty or error view; in the content state it is gone.
 * Layouts from the [SimpleDefaultLayoutCreator] replace the built-in views (0 keeps them).
 */
class PlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var layoutCreator: SimpleDefaultLayoutCreator? = null

    private var reloadListener: (() -> Unit)? = null

    /**
     * Starts as content, matching the GONE set in init, so isShowing is false until a show call.
     */
    private var state = STATE_CONTENT

    init {
        visibility = GONE
    }

    fun setDefaultLayoutCreator(creator: SimpleDefaultLayoutCreator?) {
        layoutCreator = creator
    }

    /** Taps on the error and empty views call [listener]. */
    fun setOnReloadWhenErrorOrEmpty(listener: () -> Unit) {
        reloadListener = listener
    }

    /** Whether a loading, empty or error view is showing instead of the content. */
    fun isShowing(): Boolean = state != STATE_CONTENT

    fun showLoading() {
        val view = layoutCreator?.createLoadingView()?.takeIf { it != 0 }?.let { inflate(it) }
            ?: ProgressBar(context)
        show(STATE_LOADING, view)
    }

    fun showEmpty(msg: String? = null) {
        val view = layoutCreator?.createEmptyView()?.takeIf { it != 0 }?.let { inflate(it) }
            ?: messageView(msg ?: "暂无数据", R.drawable.base_ic_placeholder)
        view.setOnClickListener { reloadListener?.invoke() }
        show(STATE_EMPTY, view)
    }

    fun showError(msg: String? = null) {
        val view = layoutCreator?.createErrorView()?.takeIf { it != 0 }?.let { inflate(it) }
            ?: messageView(msg ?: "加载失败，点击重试", 0)
        view.setOnClickListener { reloadListener?.invoke() }
        show(STATE_ERROR, view)
    }

    fun showContent() {
        state = STATE_CONTENT
        removeAllViews()
        visibility = GONE
    }

    /** Leaves the loading state, uncovering the content. */
    fun stopLoading() {
        // From the empty or error state this does nothing, so ending a load does not hide an empty
        // or error message.
        if (state == STATE_LOADING) showContent()
    }

    private fun show(newState: Int, view: View) {
        state = newState
        removeAllViews()
        // Built-in views have no params yet and are centred at wrap size; an inflated view keeps
        // the params from its layout root, which inflate builds by passing this frame as parent
        // without attaching.
        if (view.layoutParams == null) {
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        } else {
            addView(view)
        }
        visibility = VISIBLE
    }

    private fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

    private fun messageView(msg: String, iconRes: Int) = TextView(context).apply {
        text = msg
        gravity = Gravity.CENTER
        setTextColor(Color.GRAY)
        compoundDrawablePadding = (12 * resources.displayMetrics.density).toInt()
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
    }

    private companion object {
        const val STATE_CONTENT = 0
        const val STATE_LOADING = 1
        const val STATE_EMPTY = 2
        const val STATE_ERROR = 3
    }
}
