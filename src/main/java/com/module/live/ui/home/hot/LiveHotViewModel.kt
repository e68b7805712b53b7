/*
 * Backs the hot page sections. Banners and hot matches are requested once, on first access,
 * through lazy properties; a section's rooms are paged four at a time; and reserving toggles a
 * match reservation.
 */
package com.module.live.ui.home.hot

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.MatchApi
import app.helper.DataDisposeHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.app.data.bean.live.RoomDataBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon

class LiveHotViewModel : BaseViewModel() {

    /**
     * Requested on the first read; later reads reuse the same LiveData.
     */
    val mBannerLiveData: LiveData<ListCommon<BannerBean>> by lazy { requestLiveData({}) { LiveApi.getBanners(BannerLocation(1)) } }

    val mHomeMatchLiveData: LiveData<ListCommon<MultiItemEntity>> by lazy {
        // needRoot false keeps the matches without date headers, as in LiveHotPageViewModel.
        requestLiveData({}) { DataDisposeHelper.disposeMatchData(MatchApi.getHostMatchList(""), needRoot = false) }
    }

    /** One page of a section's rooms; hasMore tells whether the next page exists. */
    fun getListRoom(liveTypeId: String, page: Int): LiveData<ListCommon<RoomDataBean>> = launchLiveData {
        // Four rooms per page; if pages is 3, page 2 reports more and page 3 ends the list.
        val rooms = LiveApi.getRoomsApp(liveTypeId, page, 4)
        ListCommon<RoomDataBean>().apply {
            data = rooms.rows
            hasMore = page < rooms.pages
        }
    }

    /** type 1 means the match is reserved, so the tap cancels it. */
    fun reserveMatch(matchId: Long, type: Int): LiveData<CommonBean<String>> = submitLiveData {
        if (type == 1) LiveApi.reservesCancel(matchId) else LiveApi.reserves(matchId)
    }
}
