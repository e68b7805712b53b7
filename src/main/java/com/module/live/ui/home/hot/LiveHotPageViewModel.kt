/*
 * Supplies the hot page: paged hot rooms through loadData, plus banners, the announcement, the
 * most-followed anchors and hot matches, each fetched again on every call. The extras pass an
 * empty failure handler, so a failed fetch leaves that section as it is, while reserving uses
 * submitLiveData.
 */
package com.module.live.ui.home.hot

import androidx.lifecycle.LiveData
import app.data.repository.LiveApi
import app.data.repository.MatchApi
import app.helper.DataDisposeHelper
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.Announcement
import com.common.app.data.bean.live.AnchorUserBean
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon

class LiveHotPageViewModel : ListViewModel<MultiItemEntity>() {

    /** All hot rooms, page by page. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<MultiItemEntity>> = launchLiveData {
        val rooms = LiveApi.getRoomsHotApp("", page)
        ListCommon<MultiItemEntity>().apply {
            data = rooms.rows
            // With 5 pages, page 4 reports more and page 5 ends paging.
            hasMore = page < rooms.pages
        }
    }

    /**
     * Uses banner location 1, the same location as LiveHotViewModel's banners.
     */
    fun loadBanners(): LiveData<ListCommon<BannerBean>> = requestLiveData({}) { LiveApi.getBanners(BannerLocation(1)) }

    /**
     * Only the announcement inside the response is passed on, and it may be null.
     */
    fun loadAnnouncement(): LiveData<Announcement?> = requestLiveData({}) { LiveApi.getAnnouncement().data }

    fun loadRecommendAnchors(): LiveData<ListCommon<AnchorUserBean>> = requestLiveData({}) { LiveApi.getAnchorsMostFans() }

    /** Hot matches without date headers, for the match strip. */
    fun loadMatchList(): LiveData<ListCommon<MultiItemEntity>> = requestLiveData({}) {
        DataDisposeHelper.disposeMatchData(MatchApi.getHostMatchList(""), needRoot = false)
    }

    /** reserved 1 means the match is already reserved, so the tap cancels it. */
    fun reservesMatch(matchId: Long, reserved: Int): LiveData<CommonBean<String>> = submitLiveData {
        if (reserved == 1) LiveApi.reservesCancel(matchId) else LiveApi.reserves(matchId)
    }
}
