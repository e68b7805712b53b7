/*
 * Creates RecyclerView layout managers under many names: calls without a span count build a
 * vertical LinearLayoutManager, calls with one a GridLayoutManager of that many columns.
 */
package app.base.text

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Layout managers for lists: one argument gives a vertical list, a span count gives a grid. */
object GridLayoutFactory {

    /**
     * The single-argument constructor means vertical and not reversed, the same as
     * createVerticalLayoutManager.
     */
    fun createLinearLayoutManager(context: Context?): LinearLayoutManager = LinearLayoutManager(context)

    fun createVerticalLayoutManager(context: Context?): LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    fun createHorizontalLayoutManager(context: Context?): LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    fun create(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    /**
     * GridLayoutManager is vertical by default; a span count below 1 makes its constructor throw.
     */
    fun create(context: Context?, spanCount: Int): GridLayoutManager = GridLayoutManager(context, spanCount)

    fun createLayoutManager(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    fun createLayoutManager(context: Context?, spanCount: Int): GridLayoutManager = create(context, spanCount)

    /**
     * Despite the name, no span count means a plain vertical list, not a grid.
     */
    fun createGridLayoutManager(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    fun createGridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager = create(context, spanCount)

    fun layoutManager(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    fun linearLayoutManager(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    fun newLayoutManager(context: Context?): LinearLayoutManager = createLinearLayoutManager(context)

    fun gridLayoutManager(context: Context?, spanCount: Int): GridLayoutManager = create(context, spanCount)

    fun factory(context: Context?, spanCount: Int): GridLayoutManager = create(context, spanCount)

    fun newInstance(context: Context?, spanCount: Int): GridLayoutManager = create(context, spanCount)
}

/**
 * Context extension for Kotlin callers; the receiver becomes the manager's context.
 */
fun Context.getLayoutManager(spanCount: Int): GridLayoutManager = GridLayoutFactory.create(this, spanCount)
