package com.common.base.widget.indicator

import android.content.Context
import android.util.AttributeSet
import com.youth.banner.indicator.CircleIndicator

/** Dots under a banner, one per page, the current one highlighted. */
class BannerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleIndicator(context, attrs)
