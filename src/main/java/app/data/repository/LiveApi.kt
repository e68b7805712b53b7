/*
 * Collects the app's live-streaming HTTP calls in one singleton. Each public suspend function
 * either switches to Dispatchers.IO and calls a private builder or request object, or forwards to
 * UserApi. The private builders start an RxHttp GET, JSON POST, PUT or DELETE on a URL constant,
 * add query or body fields, and await the parsed reply. Results come in two shapes. toClass
 * returns the whole CommonBean, ListCommon or DataPage envelope for the caller to inspect.
 * toResponse and the ResponseParser subclasses yield the payload type itself.
 */
package app.data.repository

import app.api.ApiUrls
import app.helper.UserHelper
import app.helper.UserManager
import app.image.loader.toInt
import com.common.app.data.bean.Announcement
import com.common.app.data.bean.BalanceBean
import com.common.app.data.bean.RankingData
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.AnchorUserBean
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.BannerLocation
import com.common.app.data.bean.live.ChatOnlinePlan
import com.common.app.data.bean.live.ColumnType
import com.common.app.data.bean.live.ContributeBean
import com.common.app.data.bean.live.FansBadge
import com.common.app.data.bean.live.FansBean
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.LiveBean
import com.common.app.data.bean.live.ReservesAnchor
import com.common.app.data.bean.live.ReservesBean
import com.common.app.data.bean.live.RoomDataBean
import com.common.app.data.bean.live.RoomDetailsBean
import com.common.app.data.bean.live.RoomNextMatchList
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.bean.user.FirstRechargeConfig
import com.common.app.data.bean.user.RedPacketInfo
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.app.data.bean.user.RedPacketRecord
import com.common.app.data.bean.user.UserLevelInfo
import com.common.app.data.parser.ResponseParser
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import com.common.base.data.DataPage2
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.parse.SimpleParser

/**
 * Holds no mutable state of its own. Besides the URL strings, the only values read at call time
 * come from UserManager and UserHelper, in the verification and anchor-search requests, and from
 * ApiUrls when opening a room.
 */
object LiveApi {

    /**
     * Every URL below is a val with an initializer, so each string is built from ApiUrls.baseUrl
     * once, when LiveApi is first accessed. If the base URL were switched afterwards, these
     * constants would keep the old host.
     */
    private val LIVE_MATCH_ROOMS = "${ApiUrls.baseUrl}live-api/v3/rooms/matchRooms"

    /**
     * Public, as are the gift-package and ranking URLs, so code outside the object can read them.
     * The private ones are readable from outside only through the get...Url functions further
     * down.
     */
    val LIVE_ROOMS_APP = "${ApiUrls.baseUrl}live-api/v1.2/rooms/app"

    private val LIVE_ROOMS_HOT_APP = "${ApiUrls.baseUrl}live-api/v1.2/rooms/hot/app"

    private val LIVE_GET_BANNERS = "${ApiUrls.baseUrl}live-api/v1.0/banner/getBanners"

    /**
     * Shared by GetAnnouncement and LiveAnnouncement, which differ in the type value and fields
     * they send.
     */
    private val LIVE_ANNOUNCEMENT = "${ApiUrls.baseUrl}live-passport-api/bulletin/release/1"

    private val LIVE_ANCHORS_MOST_FANS = "${ApiUrls.baseUrl}live-api/v0.1/anchors/mostFans"

    private val LIVE_ROOM_DETAIL = "${ApiUrls.baseUrl}live-api/v0.1/room/detail"

    private val LIVE_QUERY_ANCHOR_GIFT_LIST = "${ApiUrls.baseUrl}live-api/gift/queryAnchorGiftList"

    private val LIVE_ATTENTIONS = "${ApiUrls.baseUrl}live-api/v1.1/attentions"

    private val LIVE_ATTENTIONS_HAS_FOLLOW = "${ApiUrls.baseUrl}live-api/v1.1/attentions/hasFollow"

    private val LIVE_QUERY_GIFT_LIST = "${ApiUrls.baseUrl}live-api/gift/queryGiftList"

    val LIVE_QUERY_GIFT_PACKAGE_LIST = "${ApiUrls.baseUrl}live-api/gift/queryUserPackage"

    private val LIVE_QUERY_USER_BALANCE = "${ApiUrls.baseUrl}live-api/gift/queryUserBalance"

    private val LIVE_GIFT_USER_GIVES_GIFTS = "${ApiUrls.baseUrl}live-api/gift/userGivesGifts"

    private val LIVE_ANCHORS_FORBID_SEND_MSG = "${ApiUrls.baseUrl}live-api/v0.1/anchors/forbidSendMsg"

    private val LIVE_ANCHORS_KICK_OUT_USER = "${ApiUrls.baseUrl}live-api/v0.5/anchors/kickOutUser"

    private val LIVE_ANCHORS_UN_FORBID = "${ApiUrls.baseUrl}live-api/v0.1/anchors/unforbidSendMsg"

    private val LIVE_CONCERNED = "${ApiUrls.baseUrl}live-api/v1.1/myFlowAnchor"

    private val LIVE_ANCHOR_VERIFY = "${ApiUrls.baseUrl}live-api/v0.5/anchor/apply"

    private val LIVE_ANCHOR_REPORT = "${ApiUrls.baseUrl}live-api/v0.5/anchors/anchorReport"

    private val LIVE_ROOM_NEXT_MATCH_LIST = "${ApiUrls.baseUrl}live-api/v7/roomNextMatchList"

    private val LIVE_QUERY_ANCHOR_VERIFY_RESULT = "${ApiUrls.baseUrl}live-api/v0.5/anchor/queryAnchorApply"

    private val LIVE_SEARCH_ANCHOR = "${ApiUrls.baseUrl}live-api/v0.4/anchor/search"

    private val LIVE_SEARCH_LIVE_ROOM = "${ApiUrls.baseUrl}live-api/v0.4/rooms/search"

    private val LIVE_COLUMN_TYPE = "${ApiUrls.baseUrl}live-api/v0.8/columnType"

    /**
     * Reserving and cancelling use different version paths, v2.0 here and v1.0 for cancel, so
     * editing one address leaves the other unchanged.
     */
    private val LIVE_RESERVES = "${ApiUrls.baseUrl}live-api/v2.0/reserves"

    private val LIVE_RESERVES_CANCEL = "${ApiUrls.baseUrl}live-api/v1.0/reserves"

    private val LIVE_RESERVES_GET_MY_RESERVES = "${ApiUrls.baseUrl}live-api/v0.9/reserves/getMyReserves"

    private val LIVE_RESERVES_GET_MATCH_RESERVE = "${ApiUrls.baseUrl}live-api/v0.9/reserves/getMatchReserve"

    private val LIVE_MY_FANS_LIST = "${ApiUrls.baseUrl}live-api/v0.9/myFans"

    private val LIVE_GET_ANCHOR_LEVEL_INFO = "${ApiUrls.baseUrl}live-api/v1.0/getMyLevelByUserId"
    private val LIVE_GET_MY_BADGES = "${ApiUrls.baseUrl}live-api/v0.1/anchorFans/level"

    private val LIVE_WEAR_OR_UNWEAR_BADGE = "${ApiUrls.baseUrl}live-api/v0.1/anchorFans/wears"

    private val LIVE_GET_FANS_BADGE_GIFT = "${ApiUrls.baseUrl}live-api/v0.1/anchorFans/getFansBoardGift"

    val LIVE_RANKING_ANCHOR = "${ApiUrls.baseUrl}live-api/v0.1/anchorRankingList"

    val LIVE_RANKING_FANS = "${ApiUrls.baseUrl}live-api/v0.1/fansRankingList"

    /**
     * Used by AddReport, which is separate from the anchorReport address above.
     */
    private val LIVE_REPORT_ADD = "${ApiUrls.baseUrl}live-api/v0.1/rooms/report/add"

    /**
     * The work is done by a request object whose request() result is awaited inside the IO
     * context. ignoreRoomIds is a single Long, not a list.
     */
    suspend fun getMatchRooms(
        matchId: Long,
        ignoreRoomIds: Long
    ): DataPage<LiveBean> = withContext(Dispatchers.IO) {
        MatchRoomsRequest(matchId, ignoreRoomIds).request()
    }

    suspend fun getRoomsApp(
        liveTypeId: String,
        page: Int = 1,
        size: Int = 10
    ): DataPage<RoomDataBean> = withContext(Dispatchers.IO) {
        // RoomsAppContinuation is built with size before page, the reverse of this function's
        // parameter order, and is then invoked as a function. Keep that argument order when
        // editing.
        RoomsAppContinuation(size, page, liveTypeId)()
    }

    suspend fun getRoomsHotApp(
        liveTypeId: String,
        page: Int = 1,
        size: Int = 10
    ): DataPage<RoomDataBean> = withContext(Dispatchers.IO) {
        // With the defaults this sends page=1 and size=10. liveTypeId is passed through unchanged
        // as a string.
        RoomsHotApp(liveTypeId, page, size)
    }

    suspend fun getBanners(location: BannerLocation): ListCommon<BannerBean> =
        withContext(Dispatchers.IO) {
            // Only the location's locationId varies. The terminal field is fixed inside Banners.
            Banners(location)
        }

    suspend fun getAnnouncement(): CommonBean<Announcement> = withContext(Dispatchers.IO) {
        GetAnnouncement()
    }

    suspend fun getAnchorsMostFans(size: Int = 6): ListCommon<AnchorUserBean> =
        withContext(Dispatchers.IO) {
            // The size argument reaches the server under the name fetchSize. The default asks for
            // 6 anchors.
            AnchorsMostFans(size)
        }

    suspend fun getLiveRoomDetail(
        roomId: Long,
        protocolType: String = "flv"
    ): CommonBean<RoomDetailsBean> = withContext(Dispatchers.IO) {
        // protocolType defaults to "flv". Both values go to LiveRoomDetailRequest, and the whole
        // CommonBean envelope is returned.
        LiveRoomDetailRequest(roomId, protocolType).request()
    }

    suspend fun getAnchorGiftList(
        anchorUserId: Long,
        type: String = "0"
    ): ListCommon<ContributeBean> = withContext(Dispatchers.IO) {
        // type is a String defaulting to "0" and is sent exactly as given.
        AnchorGiftList(anchorUserId, type)
    }

    /**
     * Returns Any because the anonymous ResponseParser is typed with Any, so callers get no typed
     * value back.
     */
    suspend fun attentions(
        anchorUserId: Long
    ): Any = withContext(Dispatchers.IO) {
        Attentions(anchorUserId)
    }

    suspend fun cancelAttentions(
        anchorUserId: Long
    ): Any = withContext(Dispatchers.IO) {
        CancelAttentions(anchorUserId)
    }

    /**
     * Although it only asks whether the user follows uid, the request is a JSON POST with uid in
     * the body. The answer sits inside the CommonBean envelope.
     */
    suspend fun hasFollow(uid: Long): CommonBean<Boolean> = withContext(Dispatchers.IO) {
        HasFollow(uid)
    }

    /**
     * The list arrives already unwrapped from ResponseParser and typed as mutable.
     */
    suspend fun getGiftList(): MutableList<SendGiftBean> = withContext(Dispatchers.IO) {
        GiftList()
    }

    suspend fun getFansBadgeGift(): SendGiftBean = withContext(Dispatchers.IO) {
        FansBadgeGift()
    }

    /**
     * The list from the invoked continuation is copied into a new MutableList with toMutableList,
     * so callers can edit it freely.
     */
    suspend fun getPackageGiftList(): MutableList<SendGiftBean> = withContext(Dispatchers.IO) {
        GetPackageGiftListContinuation()().toMutableList()
    }

    /**
     * toResponse yields the BalanceBean itself, not a CommonBean around it.
     */
    suspend fun getUserBalance(): BalanceBean = withContext(Dispatchers.IO) {
        UserBalance()
    }

    /**
     * The arguments are reordered for UserGivesGifts: number becomes giftQuantity and isPackage
     * becomes userPackage.
     */
    suspend fun userGivesGifts(
        roomId: String?,
        giftId: Long,
        number: Int,
        isPackage: Boolean
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        UserGivesGifts(giftId, number, roomId, isPackage)
    }

    /**
     * uid and account are nullable and are forwarded as received. violateType, optType and remark
     * are fixed inside ForbidSendMsg.
     */
    suspend fun forbidSendMsg(
        uid: String?,
        account: String?,
        forbidTimeType: Int,
        room_id: Long
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        ForbidSendMsg(account, room_id, uid, forbidTimeType)
    }

    /**
     * Takes the same parameters as forbidSendMsg but posts to the kick-out URL.
     */
    suspend fun kickOutUser(
        uid: String?,
        account: String?,
        forbidTimeType: Int,
        room_id: Long
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        KickOutUser(account, room_id, uid, forbidTimeType)
    }

    /**
     * Only roomId and uid are sent, with no duration, type or remark.
     */
    suspend fun unForbidSendMsg(
        uid: String?,
        room_id: Long
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        UnForbidSendMsg(room_id, uid)
    }

    /**
     * page has no default, while size defaults to 20, twice the room lists' default of 10.
     */
    suspend fun getConcerned(
        userId: String,
        page: Int,
        size: Int = 20
    ): DataPage<LiveBean> = withContext(Dispatchers.IO) {
        GetConcerned(page, size, userId)
    }

    /**
     * The public names differ from the body keys. anchorType is sent as applySportType, and
     * idCardBefore and idCardAfter are sent as idCardBeforeImg and idCardAfterImg.
     */
    suspend fun anchorVerify(
        anchorType: Int,
        experience: Int,
        realName: String,
        idCard: String,
        mobilePhone: String,
        inviteCode: String,
        idCardBefore: String,
        idCardAfter: String,
        introduction: String,
    ): String = withContext(Dispatchers.IO) {
        AnchorVerify(
            anchorType,
            experience,
            realName,
            idCard,
            mobilePhone,
            inviteCode,
            idCardBefore,
            idCardAfter,
            introduction
        )
    }

    /**
     * The room id is sent under the snake_case key room_id, unlike the roomId key of the other
     * room requests. The result is the unwrapped String payload.
     */
    suspend fun anchorReport(
        pic: String,
        qq: String,
        reason: String,
        room_id: Long
    ): String = withContext(Dispatchers.IO) {
        AnchorReport(pic, qq, reason, room_id)
    }

    /**
     * Posts to the rooms/report/add address and returns the whole CommonBean, whereas anchorReport
     * posts elsewhere and returns a String.
     */
    suspend fun addReport(
        category: String,
        categoryId: Long,
        content: String,
        roomId: Long,
        targetUserId: Long
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        AddReport(category, categoryId, content, roomId, targetUserId)
    }

    suspend fun roomNextMatchList(
        roomId: Long
    ): CommonBean<RoomNextMatchList> = withContext(Dispatchers.IO) {
        GetRoomNextMatchList(roomId)
    }

    suspend fun queryAnchorVerifyResult(): AnchorVerifyResult = withContext(Dispatchers.IO) {
        QueryAnchorVerifyResult()
    }

    /**
     * page is sent as the query field current, and results arrive in DataPage2 rather than
     * DataPage.
     */
    suspend fun searchAnchor(
        keyword: String,
        page: Int,
        pageSize: Int
    ): DataPage2<SearchAnchorResult> = withContext(Dispatchers.IO) {
        SearchAnchor(keyword, page, pageSize)
    }

    /**
     * Uses the same paging keys as searchAnchor, but without the uid field.
     */
    suspend fun searchLiveRoom(
        keyword: String,
        page: Int,
        pageSize: Int
    ): DataPage2<LiveBean> = withContext(Dispatchers.IO) {
        SearchLiveRoom(keyword, page, pageSize)
    }

    suspend fun getColumnType(): ListCommon<ColumnType> = withContext(Dispatchers.IO) {
        GetColumnType()
    }

    /**
     * The reply's payload is a String inside CommonBean.
     */
    suspend fun reserves(matchId: Long): CommonBean<String> = withContext(Dispatchers.IO) {
        Reserves(matchId)
    }

    suspend fun reservesCancel(matchId: Long): CommonBean<String> = withContext(Dispatchers.IO) {
        ReservesCancel(matchId)
    }

    suspend fun getMyReserves(): ListCommon<ReservesBean> = withContext(Dispatchers.IO) {
        // Built and awaited through a request object. The same address is also returned by
        // getMyReservesUrl.
        MyReservesRequest().request()
    }

    suspend fun getMatchReserve(matchId: Long): ListCommon<ReservesAnchor> =
        withContext(Dispatchers.IO) {
            MatchReserveRequest(matchId).request()
        }

    /**
     * MyFansListRequest takes page, size and userId in that order.
     */
    suspend fun getMyFansList(
        userId: String,
        page: Int,
        size: Int
    ): DataPage<FansBean> = withContext(Dispatchers.IO) {
        MyFansListRequest(page, size, userId).request()
    }

    /**
     * anchorUid is sent under the same name, and the level info comes back unwrapped.
     */
    suspend fun getAnchorLevelInfo(anchorUid: Long): UserLevelInfo =
        withContext(Dispatchers.IO) {
            AnchorLevelInfo(anchorUid)
        }

    suspend fun getMyBadges(): MutableList<FansBadge> = withContext(Dispatchers.IO) {
        // The badge list from MyBadgesRequest is copied into a new mutable list.
        MyBadgesRequest().request().toMutableList()
    }

    /**
     * The whole FansBadge is passed so WearBadge can read both wearStatus and roomId from it.
     */
    suspend fun wearOrUnWearBadge(badge: FansBadge): String = withContext(Dispatchers.IO) {
        WearBadge(badge)
    }

    /**
     * Uses the same URL as getAnnouncement, but with a different type value and no liveTypeId
     * field.
     */
    suspend fun getLiveAnnouncement(): CommonBean<Announcement> = withContext(Dispatchers.IO) {
        LiveAnnouncement()
    }

    suspend fun openRoom(roomId: Long): CommonBean<Any> = withContext(Dispatchers.IO) {
        // The room id travels in the URL path, not as a field, and nothing else is sent.
        OpenRoom(roomId)
    }

    /**
     * RankingAnchorContinuation is constructed with type and then invoked. The ranking arrives
     * inside a CommonBean.
     */
    suspend fun getRankingAnchor(type: Int): CommonBean<RankingData> = withContext(Dispatchers.IO) {
        RankingAnchorContinuation(type)()
    }

    suspend fun getRankingFans(type: Int): CommonBean<RankingData> = withContext(Dispatchers.IO) {
        RankingFansContinuation(type)()
    }

    /**
     * These return the same strings the private constants hold, so outside callers and the
     * requests here share one address.
     */
    fun getMatchRoomsUrl() = LIVE_MATCH_ROOMS
    fun getRoomDetailUrl() = LIVE_ROOM_DETAIL
    fun getMyReservesUrl() = LIVE_RESERVES_GET_MY_RESERVES
    fun getMatchReserveUrl() = LIVE_RESERVES_GET_MATCH_RESERVE
    fun getMyFansListUrl() = LIVE_MY_FANS_LIST
    fun getMyBadgesUrl() = LIVE_GET_MY_BADGES

    /**
     * The chat room reaches these user calls through LiveApi.
     */
    suspend fun getOnlineUserAndPlan(roomId: Long): CommonBean<ChatOnlinePlan> = UserApi.getOnlineUserAndOnline(roomId)

    /** Number of plans on sale for the match (the chat's plan button). */
    suspend fun getPlanSize(matchId: Long, sportType: Int): Int =
        planSizeFetch(matchId, sportType)

    /**
     * From here on, members forward to UserApi and add no withContext switch of their own, so they
     * run on whatever dispatcher UserApi or the caller provides.
     */
    suspend fun getTreasureBoxConfig(): TreasureBoxConfig = UserApi.getTreasureBoxConfig()

    suspend fun receiveTreasureBox(index: Int): String = UserApi.treasureBoxReceive(index)

    suspend fun getTreasureBoxList(): TreasureBoxConfig = UserApi.getTreasureBoxList()

    /**
     * Only the waitDrawNum field of UserApi's result is returned. The rest of that object is
     * dropped.
     */
    suspend fun treasureBoxCountDownFinish(index: Int): Int = UserApi.treasureBoxCountDownFinish(index).waitDrawNum

    /**
     * Maps the switch's status to a Boolean. 1 gives true, and any other value, such as 0 or 2,
     * gives false.
     */
    suspend fun getTreasureBoxSwitch(): Boolean = UserApi.getTreasureBoxSwitch().status == 1

    /**
     * toMutableList hands the caller a fresh mutable copy of the config list.
     */
    suspend fun getFloatWindowConfig(): MutableList<FloatWindowConfig> = UserApi.getFloatWindowConfig().toMutableList()

    suspend fun getFirstRechargeConfig(): FirstRechargeConfig = UserApi.getFirstRechargeConfig()

    /**
     * All six values are handed to UserApi.redPacketCreate in the order they are declared here.
     */
    suspend fun redPacketCreate(
        roomId: Long,
        amount: Int,
        total: Int,
        type: Int,
        underConditions: Int,
        delayTimes: Int
    ): CommonBean<Any> = UserApi.redPacketCreate(roomId, amount, total, type, underConditions, delayTimes)

    suspend fun redPacketInfo(redPackId: Long): CommonBean<RedPacketInfo> = UserApi.redPacketInfo(redPackId)

    suspend fun redPacketList(roomId: Long): ListCommon<RedPacketItemBean> = UserApi.redPacketList(roomId)

    /**
     * Keyed by redPackId, unlike redPacketList, which is keyed by room.
     */
    suspend fun getListByRedPacketId(redPackId: Long): DataPage<RedPacketRecord> = UserApi.getListByRedPacketId(redPackId)

    /**
     * 获取直播间详情
     */
    class RoomDetailsParser : SimpleParser<CommonBean<RoomDetailsBean>>()

    // The calls below send the requests the members above delegate to.

    private suspend fun RoomsHotApp(liveTypeId: String, page: Int, size: Int): DataPage<RoomDataBean> =
        RxHttp.get(LIVE_ROOMS_HOT_APP)
            .add("size", size)
            .add("page", page)
            .add("liveTypeId", liveTypeId)
            .toResponse<DataPage<RoomDataBean>>()
            .await()

    private suspend fun Banners(location: BannerLocation): ListCommon<BannerBean> =
        RxHttp.get(LIVE_GET_BANNERS)
            .add("terminal", "1")
            .add("locationId", location.locationId)
            .toClass<ListCommon<BannerBean>>()
            .await()

    /**
     * Sends type 1 and status 2 plus a liveTypeId field. LiveAnnouncement drops liveTypeId and
     * uses type 2.
     */
    private suspend fun GetAnnouncement(): CommonBean<Announcement> =
        RxHttp.get(LIVE_ANNOUNCEMENT)
            .add("type", "1")
            .add("status", "2")
            .add("liveTypeId", "")
            .toClass<CommonBean<Announcement>>()
            .await()

    private suspend fun AnchorsMostFans(size: Int): ListCommon<AnchorUserBean> =
        RxHttp.get(LIVE_ANCHORS_MOST_FANS)
            .add("fetchSize", size)
            .toClass<ListCommon<AnchorUserBean>>()
            .await()

    private suspend fun AnchorGiftList(anchorUserId: Long, type: String): ListCommon<ContributeBean> =
        RxHttp.get(LIVE_QUERY_ANCHOR_GIFT_LIST)
            .add("anchorUserId", anchorUserId)
            .add("type", type)
            .toClass<ListCommon<ContributeBean>>()
            .await()

    // Follow and unfollow share one URL and body; only the HTTP method differs.
    private suspend fun Attentions(anchorUserId: Long): Any =
        RxHttp.putJson(LIVE_ATTENTIONS)
            .add("attention_uid", anchorUserId)
            .toParser(object : ResponseParser<Any>() {})
            .await()

    private suspend fun CancelAttentions(anchorUserId: Long): Any =
        RxHttp.deleteJson(LIVE_ATTENTIONS)
            .add("attention_uid", anchorUserId)
            .toParser(object : ResponseParser<Any>() {})
            .await()

    private suspend fun HasFollow(uid: Long): CommonBean<Boolean> =
        RxHttp.postJson(LIVE_ATTENTIONS_HAS_FOLLOW)
            .add("uid", uid)
            .toClass<CommonBean<Boolean>>()
            .await()

    /**
     * Each ResponseParser is created as an anonymous subclass so the full generic type, here a
     * list of SendGiftBean, survives erasure and can be read at runtime. The other anonymous
     * ResponseParser uses follow the same pattern.
     */
    private suspend fun GiftList(): MutableList<SendGiftBean> =
        RxHttp.get(LIVE_QUERY_GIFT_LIST)
            .toParser(object : ResponseParser<MutableList<SendGiftBean>>() {})
            .await()

    private suspend fun FansBadgeGift(): SendGiftBean =
        RxHttp.get(LIVE_GET_FANS_BADGE_GIFT)
            .toParser(object : ResponseParser<SendGiftBean>() {})
            .await()

    private suspend fun UserBalance(): BalanceBean =
        RxHttp.get(LIVE_QUERY_USER_BALANCE).toResponse<BalanceBean>().await()

    /**
     * setCacheMode(ONLY_NETWORK) keeps a gift send from being answered out of the RxHttp cache.
     */
    private suspend fun UserGivesGifts(giftId: Long, giftQuantity: Int, roomId: String?, userPackage: Boolean): CommonBean<Any> =
        RxHttp.postJson(LIVE_GIFT_USER_GIVES_GIFTS)
            .add("giftId", giftId)
            .add("giftQuantity", giftQuantity)
            .add("roomId", roomId)
            .add("userPackage", userPackage.toInt())
            .setCacheMode(CacheMode.ONLY_NETWORK)
            .toClass<CommonBean<Any>>()
            .await()

    // kickOutUser sends the same body with optType "2"; violateType and remark are fixed.
    private suspend fun ForbidSendMsg(account: String?, roomId: Long, uid: String?, forbidTimeType: Int): CommonBean<Any> =
        RxHttp.postJson(LIVE_ANCHORS_FORBID_SEND_MSG)
            .add("account", account)
            .add("roomId", roomId)
            .add("uid", uid)
            .add("forbidTimeType", forbidTimeType)
            .add("violateType", "2")
            .add("optType", "1")
            .add("remark", "恶意信息")
            .toClass<CommonBean<Any>>()
            .await()

    private suspend fun KickOutUser(account: String?, roomId: Long, uid: String?, forbidTimeType: Int): CommonBean<Any> =
        RxHttp.postJson(LIVE_ANCHORS_KICK_OUT_USER)
            .add("account", account)
            .add("roomId", roomId)
            .add("uid", uid)
            .add("forbidTimeType", forbidTimeType)
            .add("violateType", "2")
            .add("optType", "2")
            .add("remark", "恶意信息")
            .toClass<CommonBean<Any>>()
            .await()

    private suspend fun UnForbidSendMsg(roomId: Long, uid: String?): CommonBean<Any> =
        RxHttp.postJson(LIVE_ANCHORS_UN_FORBID)
            .add("roomId", roomId)
            .add("uid", uid)
            .toClass<CommonBean<Any>>()
            .await()

    /**
     * page, size and userId all go in the query string of a GET.
     */
    private suspend fun GetConcerned(page: Int, size: Int, userId: String): DataPage<LiveBean> =
        RxHttp.get(LIVE_CONCERNED)
            .add("page", page)
            .add("size", size)
            .add("userId", userId)
            .toClass<DataPage<LiveBean>>()
            .await()

    // The id, account and nickname are read from UserManager when the request is built.
    private suspend fun AnchorVerify(
        applySportType: Int,
        experience: Int,
        realName: String,
        idCard: String,
        mobilePhone: String,
        inviteCode: String,
        idCardBeforeImg: String,
        idCardAfterImg: String,
        introduction: String
    ): String =
        RxHttp.postJson(LIVE_ANCHOR_VERIFY)
            .add("id", UserManager.getUserId())
            .add("account", UserManager.getUserBean()?.account)
            .add("nickname", UserManager.getUserBean()?.userNickname)
            .add("applySportType", applySportType)
            .add("experience", experience)
            .add("realName", realName)
            .add("idCard", idCard)
            .add("mobilePhone", mobilePhone)
            .add("inviteCode", inviteCode)
            .add("idCardBeforeImg", idCardBeforeImg)
            .add("idCardAfterImg", idCardAfterImg)
            .add("introduction", introduction)
            .toResponse<String>()
            .await()

    private suspend fun AnchorReport(pic: String, qq: String, reason: String, roomId: Long): String =
        RxHttp.postJson(LIVE_ANCHOR_REPORT)
            .add("pic", pic)
            .add("qq", qq)
            .add("reason", reason)
            .add("room_id", roomId)
            .toResponse<String>()
            .await()

    private suspend fun AddReport(
        category: String,
        categoryId: Long,
        content: String,
        roomId: Long,
        targetUserId: Long
    ): CommonBean<Any> =
        RxHttp.postJson(LIVE_REPORT_ADD)
            .add("category", category)
            .add("categoryId", categoryId)
            .add("content", content)
            .add("roomId", roomId)
            .add("targetUserId", targetUserId)
            .toClass<CommonBean<Any>>()
            .await()

    /**
     * roomId goes in the query string. The next-match list comes back inside a CommonBean.
     */
    private suspend fun GetRoomNextMatchList(roomId: Long): CommonBean<RoomNextMatchList> =
        RxHttp.get(LIVE_ROOM_NEXT_MATCH_LIST)
            .add("roomId", roomId)
            .toClass<CommonBean<RoomNextMatchList>>()
            .await()

    /**
     * No parameters are sent, and the result comes back unwrapped as AnswerVerifyResult through
     * ResponseParser.
     */
    private suspend fun QueryAnchorVerifyResult(): AnchorVerifyResult =
        RxHttp.get(LIVE_QUERY_ANCHOR_VERIFY_RESULT)
            .toParser(object : ResponseParser<AnchorVerifyResult>() {})
            .await()

    // Only the anchor search sends the current uid.
    private suspend fun SearchAnchor(searchKey: String, current: Int, size: Int): DataPage2<SearchAnchorResult> =
        RxHttp.get(LIVE_SEARCH_ANCHOR)
            .add("searchKey", searchKey)
            .add("current", current)
            .add("size", size)
            .add("uid", UserHelper.getUid())
            .toResponse<DataPage2<SearchAnchorResult>>()
            .await()

    private suspend fun SearchLiveRoom(searchKey: String, current: Int, size: Int): DataPage2<LiveBean> =
        RxHttp.get(LIVE_SEARCH_LIVE_ROOM)
            .add("searchKey", searchKey)
            .add("current", current)
            .add("size", size)
            .toResponse<DataPage2<LiveBean>>()
            .await()

    /**
     * No parameters are sent. The column types arrive in a ListCommon envelope.
     */
    private suspend fun GetColumnType(): ListCommon<ColumnType> =
        RxHttp.get(LIVE_COLUMN_TYPE).toClass<ListCommon<ColumnType>>().await()

    // Reserving sends matchId in the JSON body, cancelling in the query string.
    private suspend fun Reserves(matchId: Long): CommonBean<String> =
        RxHttp.postJson(LIVE_RESERVES)
            .add("matchId", matchId)
            .toClass<CommonBean<String>>()
            .await()

    private suspend fun ReservesCancel(matchId: Long): CommonBean<String> =
        RxHttp.deleteJson(LIVE_RESERVES_CANCEL)
            .addQuery("matchId", matchId)
            .toClass<CommonBean<String>>()
            .await()

    private suspend fun AnchorLevelInfo(anchorUid: Long): UserLevelInfo =
        RxHttp.get(LIVE_GET_ANCHOR_LEVEL_INFO)
            .add("anchorUid", anchorUid)
            .toResponse<UserLevelInfo>()
            .await()

    // A wearStatus of 0 sends the roomId and wears the badge; without it the badge is taken off.
    private suspend fun WearBadge(data: FansBadge): String {
        // The RxHttp builder changes in place when a field is added, so the conditional add below
        // needs no reassignment of request.
        val request = RxHttp.get(LIVE_WEAR_OR_UNWEAR_BADGE)
        // For example, a badge with wearStatus 0 and roomId 88 sends roomId=88, while a badge with
        // wearStatus 1 sends no fields at all.
        if (data.wearStatus == 0) {
            request.add("roomId", data.roomId)
        }
        // The String payload is returned unwrapped by ResponseParser.
        return request.toParser(object : ResponseParser<String>() {}).await()
    }

    private suspend fun LiveAnnouncement(): CommonBean<Announcement> =
        RxHttp.get(LIVE_ANNOUNCEMENT)
            .add("type", "2")
            .add("status", "2")
            .toClass<CommonBean<Announcement>>()
            .await()

    /**
     * Unlike the other requests, this one has no constant. It takes its host from
     * ApiUrls.getBaseUrl() at the moment of each call.
     */
    private suspend fun OpenRoom(roomId: Long): CommonBean<Any> =
        RxHttp.postJson("${ApiUrls.getBaseUrl()}live-api/v1/live/openRoom/$roomId")
            .toClass<CommonBean<Any>>()
            .await()
}
