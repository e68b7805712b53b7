package com.module.match.ui.schedule.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** 分隔线，外观取布局里的尺寸和背景 */
class DividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
