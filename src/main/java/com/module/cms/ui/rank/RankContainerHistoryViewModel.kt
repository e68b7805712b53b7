/*
 * Supplies the banners shown above the past rankings, requested from one fixed banner location.
 */
package com.module.cms.ui.rank

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon

class RankContainerHistoryViewModel : BaseViewModel() {

    /** The banners above the past rankings; each read requests them again. */
    val listData: LiveData<ListCommon<BannerBean>>
        get() = launchLiveData { LiveApi.getBanners(BannerLocation(BANNER_LOCATION)) }

    companion object {
        /**
         * Differs from the location CommunityHomeViewModel asks for.
         */
        private const val BANNER_LOCATION = 3
    }
}
