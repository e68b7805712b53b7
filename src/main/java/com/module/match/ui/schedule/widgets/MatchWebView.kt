/*
 * Wraps a WebView with a placeholder that switches between loading, error and content states, plus
 * a back button and a top area whose clicks are passed to callers. The binding is inflated and the
 * WebView is configured once at construction. loadUrl() shows this view, starts the load and shows
 * the loading state. The chrome client then moves the placeholder to content once progress reaches
 * 100, or to error when a system below API 23 reports an error-like title. The placeholder's retry
 * reloads the same WebView, and a page's full-screen request swaps the WebView for the page's own
 * view until that view is hidden again.
 */
package com.module.match.ui.schedule.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.module.match.databinding.MatchViewMatchWebviewBinding

class MatchWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the WebView, placeholder, back button and top view become children
     * of this FrameLayout.
     */
    private val mViewBinding = MatchViewMatchWebviewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The page's full-screen view (a video), shown in place of the WebView while it lasts. */
    private var customView: View? = null

    init {
        initView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        mViewBinding.webView.settings.apply {
            javaScriptEnabled = true
            // Drop the bridge interface some older WebViews register on their own.
            mViewBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        }

        mViewBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding.webView.setBackgroundResource(com.common.base.R.color.transparent)
        mViewBinding.placeholderView.setBackgroundColor(Color.TRANSPARENT)
        // Only a reload is started here; the placeholder returns to content when onProgressChanged
        // reports 100 again.
        mViewBinding.placeholderView.setOnReloadWhenErrorOrEmpty {
            mViewBinding.webView.reload()
        }

        val webSettings = mViewBinding.webView.settings
        webSettings.apply {
            allowContentAccess = true // 是否可访问 Content Provider 的资源，默认值true
            loadsImagesAutomatically = true // 设置自动加载图片，true表示自加载网路图片
            useWideViewPort = true // 设置支持 viewport 属性，true表示支持
            loadWithOverviewMode = false // 是否使用预览模式加载界面，true表示以预览模式打开，默认值false

            setDatabaseEnabled(true) // 开启 database storage API 功能
            domStorageEnabled = true // 开启 DOM storage API 功能，开启LocalStorage存储（html5的本地存储方式）
            setSupportZoom(true)
            setAppCacheEnabled(true) // 开启 Application Caches 功能
            // Off, so a link or script that opens a new window loads here: no onCreateWindow
            // hands the page a second WebView.
            setSupportMultipleWindows(false)
            setJavaScriptCanOpenWindowsAutomatically(true)
            allowFileAccess = true// 允许访问文件

            savePassword = true
            builtInZoomControls = false // 设置是否支持缩放
            @Suppress("DEPRECATION")
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            cacheMode = WebSettings.LOAD_DEFAULT //缓存模式（默认）
            allowFileAccessFromFileURLs = true // 允许通过file url加载的Javascript读取其他的本地文件
            setPluginState(WebSettings.PluginState.ON)

            // 浏览器标识
            userAgentString = "$userAgentString qx/app"
            // Mixed content is blocked, so an https page gets no http images or scripts; the
            // setting exists only from API 21, which is why it is guarded.
            if (Build.VERSION.SDK_INT >= 21) {
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        // CookieManager is a process-wide singleton, so this turns on cookie acceptance for every
        // WebView in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true)
        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            // The WebView is hidden and the page's view is added on top of it as a child of this
            // layout. customView keeps that reference so that onHideCustomView removes exactly
            // that view. The callback is not stored.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                mViewBinding.webView.visibility = GONE
                customView = view?.also { addView(it) }
            }

            override fun onHideCustomView() {
                removeView(customView)
                customView = null
                mViewBinding.webView.visibility = VISIBLE
            }

            // Every permission request a page makes, such as for camera or microphone, is refused
            // without prompting the user.
            override fun onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= 21) {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Only full progress leaves the loading state, so a load that stalls before 100
                // keeps showing loading.
                if (newProgress >= 100) {
                    mViewBinding.placeholderView.showContent()
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!TextUtils.isEmpty(title)) {
                    // Below API 23, an error-like title is the only error signal handled here.
                    // Matching is a case-sensitive substring check, so a title such as "Error 404"
                    // or "HTTP 500" switches the placeholder to error, while a lower-case "error"
                    // does not.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        && (title!!.contains("404") || title.contains("500") || title.contains("Error"))
                    ) {
                        mViewBinding.placeholderView.showError()
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Not handled here, so the WebView answers the page's file input itself.
                return false
            }
        }
    }

    /**
     * A null or empty URL is ignored entirely, leaving visibility and the placeholder as they
     * were. Otherwise the view is made visible, and the loading state is shown right after the
     * load starts; it lasts until onProgressChanged reports 100.
     */
    fun loadUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            visibility = VISIBLE
            if (url != null) {
                mViewBinding.webView.loadUrl(url)
            }

            mViewBinding.placeholderView.showLoading()
        }
    }

    fun setBackListener(listener: () -> Unit) {
        mViewBinding.ivBack.setOnClickListener {
            // The whole view is hidden before the caller's listener runs; the page stays loaded in
            // the WebView, and the next loadUrl makes the view visible again. Each call replaces
            // the earlier click listener.
            visibility = GONE
            listener()
        }
    }

    fun setOnTopViewClickListener(listener: () -> Unit) {
        // Each call replaces the top view's click listener; unlike the back button, a click here
        // leaves this view's visibility unchanged.
        mViewBinding.topView.setOnClickListener {
            listener()
        }
    }
}
