/*
 * Binds a single-image row by loading the item's cover into ivImg with rounding 4 and the
 * color_F5F5F5 resource.
 */
package app.ui.search.cms.provider

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.CmsBean

import app.image.loader.load
import app.ui.search.cms.base.CmsBaseProvider

/**
 * 一张图
 */
class CmsSingleImgProvider(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.cms_info_provider_single_img
) : CmsBaseProvider() {

    /**
     * Only the cover is read from the CmsBean; the title and other fields are not bound here.
     */
    override fun setData(helper: BaseViewHolder, item: CmsBean) {
        helper.let { hel ->
            val view = hel.itemView
            view.let { itemView ->
                itemView.findViewById<ImageView>(R.id.ivImg).load(item.cover,round = 4f,color = R.color.color_F5F5F5)
            }
        }
    }


}
