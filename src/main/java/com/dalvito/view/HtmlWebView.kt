/*
 * Presents rich-text bodies in a WebView that reads content as UTF-8 and draws no scroll bars.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 显示富文本正文的 WebView
 */
class HtmlWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    init {
        // Sets the encoding used when loaded content does not declare its own.
        settings.defaultTextEncodingName = "utf-8"
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }
}
