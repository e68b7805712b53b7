/*
 * Callback for clicks on a multi-type expert list item and its position.
 */
package app.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * desc   : 专家item的点击监听
 */
interface OnExpertItemClickListener {
    fun onExpertItemClick(item: MultiItemEntity, position: Int)
}
