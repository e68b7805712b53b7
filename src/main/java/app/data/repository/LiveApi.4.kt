package app.data.repository

import com.common.app.data.bean.Announcement
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.app.data.bean.live.ColumnType
import com.common.app.data.bean.live.LiveBean
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.helper.UserHelper
import com.common.base.data.CommonBean
import com.common.base.data.DataPage2
import com.common.base.data.ListCommon
import rxhttp.RxHttp
import rxhttp.await
import rxhttp.toClass
import rxhttp.wrapper.param.toResponse

/**
 * Every call suspends until the response arrives and is parsed, and failures surface as exceptions
 * rather than nulls. Calls built with toClass return the whole wrapper bean for the caller to
 * inspect, while the two search calls use toResponse and return DataPage2 directly. Only
 * searchAnchor sends the current uid. Paging starts from the caller's current and size.
 */
object LiveApi {
    /**
     *  获取公告
     */
    suspend fun getAnnouncement() = RxHttp.get(Url.getAnnouncementUrl)
        .add("type","1")
        .add("status","2")
        .add("liveTypeId","")
        .toClass<CommonBean<Announcement>>().await()

    /**
     *  获取banner
     */
    suspend fun getBanners(location: BannerLocation) = RxHttp.get(Url.getBannersUrl)
        .add("terminal", "1")
        .add("locationId", location.locationId)
        .toClass<ListCommon<BannerBean>>()
        .await()

    // 搜索直播主播
    suspend fun searchAnchor(searchKey: String, current: Int, size: Int): DataPage2<SearchAnchorResult> =
        RxHttp.get(Url.getSearchAnchorUrl)
            .add("searchKey", searchKey)
            .add("current", current)
            .add("size", size)
            .add("uid", UserHelper.getUid())
            .toResponse<DataPage2<SearchAnchorResult>>().await()

    // 搜索直播间
    suspend fun searchLiveRoom(searchKey: String, current: Int, pageSize: Int): DataPage2<LiveBean> =
        RxHttp.get(Url.getSearchLiveRoomUrl)
            .add("searchKey", searchKey)
            .add("current", current)
            .add("size", pageSize)
            .toResponse<DataPage2<LiveBean>>().await()

    /**
     * Sends no query parameters.
     */
    suspend fun getColumnType() = RxHttp.get(Url.getColumnTypeUrl)
        .toClass<ListCommon<ColumnType>>().await()

    //房间解禁
    suspend fun unForbidSendMsg(uid: String, roomId: Long) = RxHttp.postJson(Url.getUnForbidSendMsgUrl)
        .add("roomId", roomId)
        .add("uid", uid)
        .toClass<CommonBean<Any>>().await()

}
