package app.data.repository

import app.data.parser.ResponseParser
import base.utils.booleanToInt
import com.common.app.data.bean.Announcement
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.FansBadge
import com.common.app.data.bean.live.LiveBean
import com.common.app.data.bean.live.RoomDetailsBean
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Every call here suspends until the request finishes. Any network or parse error is thrown to the
 * caller.
 */
object LiveApi {

    /**
     * 获取关注的直播间
     */
    suspend fun getConcerned(
        pageIndex: Int, size: Int, user_id: String
    ) = RxHttp.get(getMyFlowAnchorUrl())
        .add("page", pageIndex)
        .add("size", size)
        .add("userId", user_id)
        .toClass<DataPage<LiveBean>>()
        .await()

    /**
     * 获取直播间详情
     */
    class RoomDetailsParser : SimpleParser<CommonBean<RoomDetailsBean>>()

    /**
     * 用户送礼物
     */
    suspend fun userGivesGifts(roomId: String, giftId: Long, giftQuantity: Int, userPackage: Boolean) =
        RxHttp.postJson(getUserGivesGiftsUrl())
            .add("giftId", giftId)
            .add("giftQuantity", giftQuantity)
            .add("roomId", roomId)
            .add("userPackage", userPackage.booleanToInt())
            .setCacheMode(CacheMode.ONLY_NETWORK)
            .toClass<CommonBean<Any>>()
            .await()


    /**
     * 获取粉丝牌的送礼信息
     */
    suspend fun getFansBadgeGift() = RxHttp.get(getFansBoardGiftUrl())
        .toParser(object : ResponseParser<SendGiftBean?>() {})
        .await()

    /**
     * 佩戴/卸下粉丝牌
     * roomId 卸下不传
     */
    suspend fun wearOrUnWearBadge(data: FansBadge): String = RxHttp.get(getAnchorFansWearsUrl()).run {
        // A wearStatus of 0 adds roomId to the request, and the badge is worn; any other value
        // sends no roomId, which unwears it, as the KDoc above says.
        if (data.wearStatus == 0) {
            add("roomId", data.roomId)
        }
        // The anonymous subclass keeps the generic type String at runtime, so ResponseParser can
        // tell what to parse the body into.
        return this.toParser(object : ResponseParser<String>() {}).await()
    }

    /**
     * 获取送礼物礼物列表
     */
    suspend fun getGiftList(): List<SendGiftBean> {
        val url = getGiftListUrl()
        // ResponseParser is subclassed here as well, so that List<SendGiftBean> survives type
        // erasure.
        val detail = RxHttp.get(url).toParser(object : ResponseParser<List<SendGiftBean>>() {}).await()
        return detail
    }

    /**
     * 公告
     */
   suspend fun getLiveAnnouncement():CommonBean<Announcement>{
        val url = getAnnouncementUrl()
       // The type and status values are fixed at "2" for every call; callers cannot pick another
       // announcement type.
       val data =  RxHttp.get(url)
            .add("type", "2")
            .add("status", "2")
            .toClass<CommonBean<Announcement>>()
            .await()
       return data
    }
}
