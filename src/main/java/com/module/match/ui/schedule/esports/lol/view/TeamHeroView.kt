/*
 * A RecyclerView showing items in a five-column grid through its own TeamHeroAdapter, with spacing
 * between cells.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.base.core.ui.ext.dpToPxInt
import app.recycler.decorate.GridSpacingItemDecoration
import app.base.text.GridLayoutFactory

class TeamHeroView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val mAdapter = TeamHeroAdapter()

    init {
        layoutManager = GridLayoutFactory.create(context, 5)
        adapter = mAdapter
        // The span count 5 matches the layout manager's columns, so the spacing lines up with the
        // grid.
        addItemDecoration(GridSpacingItemDecoration(5, dpToPxInt(3)))
    }

    /**
     * The whole list is replaced, not appended.
     */
    fun setData(data: List<Any>) {
        mAdapter.setList(data)
    }
}
