/*
 * Overrides the default layout creator so empty lists show this module's empty-list layout.
 */
package com.module.match.ui.schedule.base

import app.base.text.SimpleDefaultLayoutCreator
import com.module.match.R

class EmptyListLayoutCreator : SimpleDefaultLayoutCreator() {
    override fun createEmptyView(): Int = R.layout.match_view_empty_list
}
