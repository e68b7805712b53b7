/*
 * Callback for an item tap, given the tapped entity and a position.
 */
package nuggets.ui.base

import com.chad.library.adapter.base.entity.MultiItemEntity

interface OnExpertItemClickListener {
    fun onExpertItemClick(item: MultiItemEntity, pos: Int)
}
