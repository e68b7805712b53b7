package com.common.base.widget.btm_nav_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bottom navigation bar: a row of [BtmNavItemView]s. */
class BtmNavView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }
}
