/*
 * Shows CmsBean items in a multi-type list with providers for single-image, multi-image and video
 * items. getItemType maps each item's type to one of these providers. Any type not in the list
 * falls back to the single-image layout.
 */
package cms.list

import app.ui.search.cms.provider.CmsMultiImgProvider
import app.ui.search.cms.provider.CmsSingleImgProvider
import cms.list.provider.CmsVideoProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.common.app.data.bean.cms.CmsBean

class CmsListAdapter : BaseProviderMultiAdapter<CmsBean>() {

    var videoProvider = CmsVideoProvider()

    init {
        addItemProvider(CmsSingleImgProvider())//单图
        addItemProvider(CmsMultiImgProvider())//多图
        addItemProvider(videoProvider)//视频
    }

    override fun getItemType(data: List<CmsBean>, position: Int): Int {
        val type = data[position].type
        // For example, type 12 uses the multi-image provider, while an unlisted type such as 5 is
        // shown as type 1.
        return if (getTypeList().contains(type)) type else TYPE_SINGLE_IMG
    }

    companion object CmsListConstants {
        //单图
        const val TYPE_SINGLE_IMG = 1
        //多图
        const val TYPE_MULTI_IMG = 12
        //视频
        const val TYPE_VIDEO = 2

        /**
         * getTypeList returns this list itself, so anything added or removed through it changes
         * which types getItemType accepts.
         */
        private val TYPE_LIST = mutableListOf(
            TYPE_SINGLE_IMG, TYPE_MULTI_IMG, TYPE_VIDEO
        )

        fun getTypeList(): MutableList<Int> {
            return TYPE_LIST
        }
    }

}
