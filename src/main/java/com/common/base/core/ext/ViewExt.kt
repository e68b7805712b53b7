package com.common.base.core.ext

import android.view.View

/** Makes every view of the array visible; null entries are skipped. */
fun Array<out View?>.setViewsVisible() = forEach { it?.visibility = View.VISIBLE }
