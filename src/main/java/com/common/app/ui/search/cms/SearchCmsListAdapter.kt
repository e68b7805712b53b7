/*
 * Lays out article search results with one of three row providers, chosen per item by its type.
 * Each provider is created and registered once in init. getItemType sends any unlisted type to the
 * single-image layout. setKeyword passes the same keyword to all three providers so that every
 * layout highlights the same text.
 */
package com.common.app.ui.search.cms

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.common.app.data.bean.cms.CmsBean

import app.ui.search.cms.provider.CmsMultiImgProvider
import app.ui.search.cms.provider.CmsSearchVideoProvider
import app.ui.search.cms.provider.CmsSingleImgProvider

class SearchCmsListAdapter : BaseProviderMultiAdapter<CmsBean>() {

    companion object {

        const val CMS_TYPE_SINGLE_IMG = 1

        const val CMS_TYPE_VIDEO = 12

        const val CMS_TYPE_MULTI_IMG = 2

        /**
         * getItemType accepts only the types in this list; any other type is shown as
         * single-image.
         */
        val typeList = mutableListOf(CMS_TYPE_SINGLE_IMG, CMS_TYPE_VIDEO, CMS_TYPE_MULTI_IMG)
    }

    var multiImgProvider: CmsMultiImgProvider

    var singleImgProvider: CmsSingleImgProvider

    var videoProvider: CmsSearchVideoProvider

    init {
        multiImgProvider = CmsMultiImgProvider()
        singleImgProvider = CmsSingleImgProvider()
        videoProvider = CmsSearchVideoProvider()
        addItemProvider(singleImgProvider)
        addItemProvider(multiImgProvider)
        addItemProvider(videoProvider)
    }

    // Unknown types fall back to the single-image layout.
    override fun getItemType(data: List<CmsBean>, position: Int): Int {
        // Example: type 12 stays 12, while type 5 is not in typeList and becomes 1.
        return if (data[position].type in typeList) {
            data[position].type
        } else {
            CMS_TYPE_SINGLE_IMG
        }
    }

    /**
     * This only stores the keyword; rows that are already bound keep their old highlight until
     * they are bound again.
     */
    fun setKeyword(keyword: String) {
        singleImgProvider.setKeyword(keyword)
        multiImgProvider.setKeyword(keyword)
        videoProvider.setKeyword(keyword)
    }

}
