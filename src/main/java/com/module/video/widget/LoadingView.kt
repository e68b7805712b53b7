package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinner shown while a video buffers. */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
