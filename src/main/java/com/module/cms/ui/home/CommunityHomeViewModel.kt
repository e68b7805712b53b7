/*
 * Feeds the community home page. loadData puts the banners into bannerData. redListUrl builds the
 * ranking address that loadRedList then fetches and parses. The red list comes back through the
 * returned LiveData, not through a shared field.
 */
package com.module.cms.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiConstant
import app.data.repository.LiveApi
import app.data.repository.RankListParser
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.DynamicListItemBean
import com.dalvito.bean.DynamicUser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommunityHomeViewModel : BaseViewModel() {

    var pageIndex = 0
    var pageCount = 0

    val bannerData = MutableLiveData<ListCommon<BannerBean>>()

    val dynamicItemData = MutableLiveData<DynamicListItemBean>()

    fun loadData() {
        launchRequest { bannerData.value = LiveApi.getBanners(BannerLocation(BANNER_LOCATION)) }
    }

    /** Page 0 of the red list is the 7-day ranking, page 1 the 30-day one. */
    fun redListUrl(type: Int): String =
        ApiConstant.getBaseUrl() + "sports-api/v6/celebrity/rank?pageSize=10&timetype=" + if (type == 1) 2 else 3

    fun loadRedList(url: String): LiveData<ListCommon<DynamicUser>> = launchLiveData {
        // The page is read with RankListParser and only its rows are kept; any other data on the
        // page is dropped.
        val page = RxHttp.get(url).toParser(RankListParser()).await()
        ListCommon<DynamicUser>().apply { data = page.rows }
    }

    companion object {
        /**
         * The banner location this page asks for; the rank history page uses a different one.
         */
        private const val BANNER_LOCATION = 2
    }
}
