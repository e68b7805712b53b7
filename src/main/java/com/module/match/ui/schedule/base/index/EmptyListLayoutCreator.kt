/*
 * Supplies the layout resource the placeholder view shows when the match list is empty.
 */
package com.module.match.ui.schedule.base.index

import app.base.text.SimpleDefaultLayoutCreator
import com.module.match.R

class EmptyListLayoutCreator : SimpleDefaultLayoutCreator() {

    override fun createEmptyView(): Int {
        return R.layout.match_view_empty_list
    }

}
