/*
 * Grid adapter that loads each image bean's url into the thumbnail and hides the selection overlay
 * unless the bean is marked selected.
 */
package com.common.app.ui.photo.pick

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.view.ImageSelectedView.ImageBean

/**
 * 图库格子：选中的图片显示选中标记
 */
class PickItemAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.app_fragment_pick_item) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        holder.getView<ImageView>(R.id.ivImg).load(item.url)
        holder.setGone(R.id.vgSelected, !item.isSelected)
    }
}
