package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** 放在可折叠头部下方的 WebView，参与嵌套滑动 */
class CollapsingWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
