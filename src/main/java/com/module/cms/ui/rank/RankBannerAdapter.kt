/*
 * Shows each banner as a whole row, which is an ImageView.
 */
package com.module.cms.ui.rank

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.BannerBean
import com.module.cms.R

class RankBannerAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.cms_rank_banner_item) {

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        // The layout's root must be an ImageView.
        val imageView = holder.itemView as ImageView
        // A non-zero local resource takes priority; imageUrl is loaded only when imageRes is 0.
        if (item.imageRes != 0) imageView.setImageResource(item.imageRes) else imageView.load(item.imageUrl)
    }
}
