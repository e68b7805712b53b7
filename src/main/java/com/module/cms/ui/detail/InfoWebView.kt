/*
 * Shows article text in a WebView, either by loading a URL or by wrapping an HTML body with a
 * viewport tag, image-fitting styles and a script. setup must run first: it turns on JavaScript
 * and registers the "imageListener" bridge with the imageUrls list. loadContent later refills that
 * list from the body's img tags. The script gives each img a click handler that calls openImage
 * with the image's source and index.
 */
package com.module.cms.ui.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.common.app.utls.imagepreviewer.ImagePreviewerActivity
import com.dalvito.view.InforJavascriptInterface

/**
 * 资讯正文 WebView：正文为 HTML 或网址；正文里的图片可点击查看（JS 接口 "imageListener"）
 */
class InfoWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Handed to the bridge in setup. It is cleared and refilled on each HTML load and left as is
     * for URL loads.
     */
    private val imageUrls = ArrayList<String>()

    /**
     * [zoomEnabled] allows pinch zoom; with a null [listener], tapping an image or advert opens it
     * in the image previewer.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setup(activity: Activity, zoomEnabled: Boolean, listener: InforJavascriptInterface.ImageJavascriptInterfaceListener?) {
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.setSupportZoom(zoomEnabled)
        settings.builtInZoomControls = zoomEnabled
        // Zoom works by pinch only; the on-screen zoom buttons stay hidden even when zoom is on.
        settings.displayZoomControls = false
        isVerticalScrollBarEnabled = false
        // A caller's listener replaces this default, which ignores advert taps and opens tapped
        // images in ImagePreviewerActivity.
        val imageListener = listener ?: object : InforJavascriptInterface.ImageJavascriptInterfaceListener {
            override fun onClickAD(url: String, isSelf: Boolean) {}

            override fun onClickImage(imageUrls: List<String>, selectPosition: Int) {
                ImagePreviewerActivity.startActivity(activity, ArrayList(imageUrls), selectPosition)
            }
        }
        addJavascriptInterface(InforJavascriptInterface(activity, imageUrls, imageListener), "imageListener")
    }

    /** Shows [content]: a page address when [isUrl], otherwise an HTML body whose images become tappable. */
    fun loadContent(content: String?, isUrl: Boolean) {
        if (isUrl) {
            // A null address loads an empty string.
            loadUrl(content.orEmpty())
            return
        }
        val html = content.orEmpty()
        imageUrls.clear()
        // Collects each quoted img src in document order, in any letter case. For example, <IMG
        // SRC='a.png'> adds a.png.
        IMG_SRC.findAll(html).forEach { imageUrls.add(it.groupValues[1]) }
        // The script is appended after the body so that the img tags already exist when it runs.
        loadDataWithBaseURL(null, HEAD + html + IMAGE_CLICK_SCRIPT, "text/html", "utf-8", null)
    }

    companion object {
        /**
         * Matches lazily up to the first src attribute; group 1 is the address between the quotes.
         */
        private val IMG_SRC = Regex("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
        private const val HEAD = "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
                "<style>img{max-width:100%;height:auto;}body{word-wrap:break-word;}</style>"
        private const val IMAGE_CLICK_SCRIPT = "<script>(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){(function(j){imgs[j].onclick=function(){" +
                "window.imageListener.openImage(this.src,j);};})(i);}})();</script>"
    }
}
