/*
 * Binds a video search row: the cover loads with rounding 4 and the color_F5F5F5 resource, and the
 * tvTime label shows the duration only when it is non-empty.
 */
package app.ui.search.cms.provider

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.CmsBean

import app.image.loader.isEmpty
import app.image.loader.load
import app.ui.search.cms.base.CmsBaseProvider

/**
 * 搜索视频
 */
class CmsSearchVideoProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.cms_info_provider_video
) : CmsBaseProvider() {

    override fun setData(helper: BaseViewHolder, item: CmsBean) {
        helper.let { hel ->
            val ivVideo = hel.getView<ImageView>(R.id.ivVideo)
            ivVideo.load(item.cover,round = 4f,color = R.color.color_F5F5F5)
            // Visibility is decided by the imported isEmpty extension; the text is still set
            // afterwards even when the label is hidden.
            hel.setGone(R.id.tvTime, item.duration.isEmpty())
            hel.setText(R.id.tvTime, item.duration)
        }

    }


}
