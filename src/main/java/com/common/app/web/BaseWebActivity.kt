/*
 * Hosts a WebView page reached by route path, loading either a URL or an inline HTML string passed
 * as extras. initViews configures the WebView and its clients once, and lazyInitData then loads
 * the content; a login event runs lazyInitData again, so the page reloads with the user's token.
 * The two client objects forward page start, finish and navigation to the activity's own protected
 * hooks, which drive the progress bar, the title and the refresh layout. The JavaScript bridge and
 * page permissions are granted only when the page's scheme and host match the app's web base URL.
 * The file chooser callback is held in a field between onShowFileChooser and onActivityResult.
 */
package com.common.app.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.api.ApiUrls
import com.common.app.databinding.BaseActivityWebBinding
import app.helper.UserManager
import app.web.WebInteract
import com.common.base.app.activity.BaseNavActivity
import app.base.text.AppUtils
import app.base.text.Logger2
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 基础网页Activity类
 *
 * @desc
 * 1.新增对Url进行地址的拼接校正
 */
@Route(path = "/app/BaseWebActivity")
class BaseWebActivity
    : BaseNavActivity<BaseActivityWebBinding>() {

    // Each route extra below is read under the name in its annotation; the defaults apply when the
    // extra is absent.
    @Autowired(name = "pathUrl")
    @JvmField
    var pathUrl: String? = null
    @Autowired(name = "webData")
    @JvmField
    var webData: String? = null
    @Autowired(name = "webTitle")
    @JvmField
    var mWebTitle: String? = null
    @Autowired(name = "webStatusBarTranslate")
    @JvmField
    var isStatusBarTranslate: Boolean = false
    @Autowired(name = "webShowToolBar")
    @JvmField
    var showToolBar: Boolean = true

    override fun getViewContentBinding(): BaseActivityWebBinding =
        BaseActivityWebBinding.inflate(
            layoutInflater
        )

    override fun lazyInitData() {
        super.lazyInitData()

        // For a logged-in user on a page under the app's web base URL, the token and invite code
        // are appended as query parameters. For example, "base/page" becomes
        // "base/page?token=T&inviteCode=C", and then "&isApp=true" is added. With no user object,
        // the invite code part reads the literal text null.
        pathUrl?.let { url ->
            val tempUrl = if (UserManager.isLogin() && url.startsWith(ApiUrls.getWebUrl())) {
                (url + (if (url.contains("?")) "&" else "?") + "token=${UserManager.getToken()}" +
                        "&inviteCode=${UserManager.getUser()?.inviteCode}")
            } else url

            // Every URL load carries isApp=true, whether or not the token was added; the separator
            // is "?" or "&" depending on whether a query already exists.
            val newUrl = tempUrl + (if (tempUrl.contains("?")) "&" else "?") + "isApp=true"
            // The log shows the URL as passed in, before the token and flag are added.
            Logger2.error("===>WebView url:${url}")
            mViewContentBinding.mWebView
                .loadUrl(newUrl)
        }
        // If both extras are set, the HTML string is loaded after the URL and replaces it in the
        // view.
        webData?.let {
            mViewContentBinding.mWebView
                .loadData(it, "text/html", "utf-8")
        }
    }

    // A null or empty title extra falls back to the app name; the HTML title can still replace it
    // later through setPageTitle.
    override fun getPageTitle(): String? =
        if (mWebTitle.isNullOrEmpty()) {
            AppUtils.getString(com.common.base.R.string.app_name)
        } else mWebTitle

    override fun isShowToolBar(): Boolean {
        return showToolBar
    }

    override fun isStatusBarTranslate(): Boolean {
        return isStatusBarTranslate
    }

    override fun initEvents() {
        super.initEvents()

        // After a login the page is loaded again, so the token and invite code get into the URL.
        LiveEventBus.get<Any>("key_user_login_success")
            .observe(
                this
            ) {
                lazyInitData()
            }
    }


    override fun initViews() {
        super.initViews()

        initWebView()
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        //WebClient
        mViewContentBinding.mWebView.let {

            // Runs once from initViews; every listener and setting below applies to all later
            // loads in this view.
            it.isLongClickable = true
            it.overScrollMode = View.OVER_SCROLL_NEVER

            // hide now scroll bar of WebView.
            it.isVerticalScrollBarEnabled = false
            it.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // A null request is treated as an empty URL, which matches none of the special
                    // cases and goes to the default handling.
                    val url = request?.url?.toString()
                        ?: ""
                    // Payment app schemes are handed to the system. If no app can open them,
                    // startActivity throws, and returning false lets the WebView try the URL
                    // itself.
                    try {
                        // 调起微信/支付宝
                        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }

                    // The bridge is re-decided before each main-frame navigation, because a newly
                    // added or removed interface only takes effect on the next page load.
                    if (request?.isForMainFrame == true) addJavascriptInterface(view, url)
                    // 微信支付页面带上 Referer 加载
                    if (url.contains("https://wx.tenpay.com")) {
                        val header: MutableMap<String, String> = HashMap()
                        header["Referer"] = ApiUrls.getBaseUrl()
                        view?.loadUrl(url, header)
                        return true
                    } else {
                        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The activity hook returns false, so any other URL is loaded normally
                            // by the WebView.
                            this@BaseWebActivity.shouldOverrideUrlLoading(view, request?.url?.toString())
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    this@BaseWebActivity.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // The HTML title is used only when no title extra was given, so an explicit
                    // title is never overwritten.
                    if (!TextUtils.isEmpty(
                            if (view == null) "" else view.title
                        ) && TextUtils.isEmpty(mWebTitle)
                    ) {
                        //镶嵌网页的标题,即HTML页面中Title的内容
                        setPageTitle(
                            if (view == null) null else view.title
                        )
                    }

                    getSmartRefreshLayout()?.finishRefresh()

                    this@BaseWebActivity.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // The page is replaced with an empty document so the error view is not shown
                    // over partial content.
                    mViewContentBinding.mWebView.loadData("", "text/html", "utf-8")
                    showErrorView()
                    getSmartRefreshLayout()?.finishRefresh()
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: SslErrorHandler?, error: SslError?
                ) {
                    // Any certificate error cancels the load. Only the refresh indicator is
                    // stopped here, and no error view is shown.
                    handler?.cancel()
                    getSmartRefreshLayout()?.finishRefresh()
                }

            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.webChromeClient = object : WebChromeClient() {

                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        //镶嵌网页的标题,即HTML页面中Title的内容
                        if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mWebTitle)) {
                            setPageTitle(title)
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                // The non-null assertion holds because the title was just checked
                                // to be non-empty. Only before API 23 is an error page detected by
                                // these words in its title.
                                if (title!!.contains("404")
                                    || title.contains("500")
                                    || title.contains("Error")
                                ) {
                                    showErrorView()
                                }
                            }
                        }

                    }

                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        //隐藏进度条
                        if (isProgressBarLoading() && newProgress >= 100) {
                            hideProgressBar()
                        }
                    }

                    override fun onShowCustomView(
                        view: View?,
                        callback: CustomViewCallback?
                    ) {
                        super.onShowCustomView(view, callback)
                        // Both custom view callbacks keep the WebView visible; it is not hidden
                        // while full-screen content is shown.
                        it.visibility = View.VISIBLE
                    }

                    override fun onHideCustomView() {
                        it.visibility = View.VISIBLE
                    }

                    override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        // The page's file input waits until onActivityResult answers it.
                        this@BaseWebActivity.filePathCallback = filePathCallback
                        // Returning true tells the WebView that the callback will be answered. A
                        // second chooser opened before a result arrives replaces the stored
                        // callback.
                        startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER)
                        return true
                    }

                    override fun onPermissionRequest(request: PermissionRequest) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The page gets every resource it asked for only when its origin
                            // matches the app's web base URL; all other origins are denied.
                            if (isAppWebOrigin(request.origin)) {
                                request.grant(request.resources)
                            } else {
                                request.deny()
                            }
                        }
                    }
                }
            }

            // 监听是否点到了返回键
            it.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN
                    && keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    // Back closes the activity instead of stepping back through web history.
                    // Returning false still passes the key event on.
                    finish()
                }
                false
            }

            // 获取web页面的设置对象
            val webSettings = it.settings
            // 设置支持javascript脚本
            webSettings.javaScriptEnabled = true
            // Drops any object registered under this name, so pages cannot reach it.
            it.removeJavascriptInterface("searchBoxJavaBridge_")
            //设置 WebView 背景透明效果
            it.setBackgroundColor(Color.TRANSPARENT)
            // Sets a transparent background resource after the transparent color, so the view
            // shows whatever lies behind it.
            it.setBackgroundResource(com.common.base.R.color.transparent)
            // 设置允许内容访问
            webSettings.allowContentAccess = true
            // 默认加载图片
            webSettings.loadsImagesAutomatically = true
            // 支持 viewport 属性
            webSettings.useWideViewPort = true
            // 不缩放至屏幕的大小
            webSettings.loadWithOverviewMode = false
            // 设置此属性，可打开数据库
            webSettings.databaseEnabled = true
            // 设置此属性，可打开dom存储
            webSettings.domStorageEnabled = true
            // 不使用缓存
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置可以支持缩放
            webSettings.setSupportZoom(true)
            webSettings.setAppCacheEnabled(true) // 开启 Application Caches 功能
            // 设置支持window多弹出
            webSettings.setSupportMultipleWindows(true)
            // 设置允许 javascript 自动打开窗口
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            //设置文件访问
            webSettings.allowFileAccess = true
            webSettings.savePassword = true

            webSettings.builtInZoomControls = false // 隐藏缩放按钮
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // 缓存
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // Pages loaded from file URLs may not read other files.
            webSettings.allowFileAccessFromFileURLs = false

            // 放开 Flash
            webSettings.pluginState = WebSettings.PluginState.ON
            // The suffix added to the user agent lets served pages tell that they run inside the
            // app.
            webSettings.userAgentString = webSettings.userAgentString + " " +
                    "qx/app"
            // The first decision on the bridge uses the route URL. When only HTML data is passed,
            // pathUrl is null, so the bridge is removed.
            addJavascriptInterface(it, pathUrl)

            //允许 WebView 使用 CookieManager
            // 获取CookieManager实例
            val cookieManager = CookieManager.getInstance()
            //接收所有的   cookies
            cookieManager.setAcceptCookie(true)

        }
    }

    // The fixed false here makes onPageStarted always show the progress bar.
    protected fun isProgressBarLoading(): Boolean {
        return false
    }

    protected fun onPageFinished(view: WebView?, url: String?) {
        // Hardware layering is turned on only once a page has finished loading.
        mViewContentBinding.mWebView.setLayerType(
            View.LAYER_TYPE_HARDWARE, null
        )
        //隐藏进度条
        hideProgressBar()
    }

    protected fun onShowFileChooser(filePathCallback: ValueCallback<Uri>) {

    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored, so they leave the pending file callback
        // untouched.
        if (requestCode != REQUEST_FILE_CHOOSER) return
        // The picked file, or null when the user backed out, which also frees the page's input.
        filePathCallback?.onReceiveValue(data?.data?.takeIf { resultCode == RESULT_OK }?.let { arrayOf(it) })
        // The callback is cleared so a later result cannot answer the same file input twice.
        filePathCallback = null
    }

    // Returning false leaves every remaining navigation to the WebView's default loading.
    protected fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        return false
    }

    protected fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        //显示进度条
        if (!isProgressBarLoading()) {
            showProgressBar()
        }
    }

    private fun isAppWebOrigin(origin: Uri?): Boolean {
        if (origin == null) return false
        val base = Uri.parse(ApiUrls.getWebUrl())
        return !base.host.isNullOrEmpty() &&
                origin.scheme.equals(base.scheme, ignoreCase = true) &&
                origin.host.equals(base.host, ignoreCase = true)
    }

    /** The bridge is given to the app's own pages only; any other page loads without it. */
    private fun addJavascriptInterface(webView: WebView?, url: String?) {
        // A new bridge object is created on each call. Adding it again under the same name
        // replaces the earlier one, and removing it under that name takes the bridge away from
        // non-app pages.
        val mWebAppInterface = WebInteract(this)
        if (isAppWebOrigin(url?.let { Uri.parse(it) })) {
            webView?.addJavascriptInterface(mWebAppInterface, mWebAppInterface.getName())
        } else {
            webView?.removeJavascriptInterface(mWebAppInterface.getName())
        }
    }

    companion object {
        /**
         * The request code links startActivityForResult in the file chooser to the check in
         * onActivityResult.
         */
        private const val REQUEST_FILE_CHOOSER = 101
    }
}
