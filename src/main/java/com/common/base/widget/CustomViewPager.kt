/*
 * A plain ViewPager with no added behaviour; swiping and paging work as in its base class.
 */
package com.common.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
