/*
 * Loads each string item as an image into the row's root view. The cast is unchecked, so the
 * layout's root view must be an ImageView.
 */
package com.module.match.ui.schedule.esports.adapter

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.match.R

/** 英雄标签图标 */
class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.match_item_hero_data_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        load(holder.itemView as ImageView, item)
    }
}
