/*
 * Small helpers: a delayed main-thread run, null-tolerant view lookups and visibility changes on a
 * fragment's view, and list and view utilities.
 */
package com.common.base.app.extras

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ViewUtils
import com.common.base.app.fragment.BaseFragment

/** Runs [block] on the main thread after [delayMillis]. */
fun delayRun(delayMillis: Long, block: () -> Unit) {
    // Posts to the main looper, so block runs there whatever thread calls this.
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/**
 * Returns null before the fragment has a view or when the id is absent; the hide and show helpers
 * then do nothing.
 */
fun <T : View> BaseFragment.findViewById(id: Int): T? = view?.findViewById(id)

fun BaseFragment.hideViewById(id: Int) {
    view?.findViewById<View>(id)?.visibility = View.GONE
}

fun BaseFragment.showViewById(id: Int) {
    view?.findViewById<View>(id)?.visibility = View.VISIBLE
}

fun firstVisiblePosition(recyclerView: RecyclerView?): Int = ViewUtils.firstVisiblePosition(recyclerView)

fun hideViews(vararg views: View?) = views.forEach { it?.visibility = View.GONE }
