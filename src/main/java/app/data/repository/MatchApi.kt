/*
 * Loads match data for the app's sports screens (schedules, follows, hot lists, details, odds,
 * live rooms, videos, search, esports stats and football settings) through the singleton MatchApi.
 * Most public suspend methods switch to Dispatchers.IO and invoke a small loader class. Each
 * loader's invoke operator builds an RxHttp request against a URL field of the object and awaits
 * the parsed bean. The URL fields are built once from ApiUrls.baseUrl when the object is first
 * used. Only the two follow methods catch exceptions, so failures from the other methods reach
 * their callers, and a block of one-line aliases near the end forwards other names to the main
 * methods.
 */
package app.data.repository

import android.text.TextUtils
import app.api.ApiUrls
import app.helper.UserManager
import app.utils.AppConstants
import com.common.app.data.bean.FootBallSettings
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.app.data.bean.esports.lol.GameIndex
import com.common.app.data.bean.esports.lol.GameIndexDetail
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.app.data.bean.match.MatchBasketballOutsBean
import com.common.app.data.bean.match.MatchExcellent
import com.common.app.data.bean.match.MatchLiveInfo
import com.common.app.data.bean.match.SearchSaiCheng
import com.common.base.data.CommonBean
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
 * 赛事数据仓库
 * 覆盖赛事列表/详情/直播/足球技术统计/设置等全功能
 */
object MatchApi {

    // ============================================================
    // 赛事列表
    // ============================================================

    /** 获取赛事列表数据 */
    suspend fun getMatchListData(
        sportId: Int,
        date: String,
        status: String
    ): ListCommon<List<Any>> {
        // Moves the request to the IO dispatcher, so callers may call from the main thread and get
        // the result back in their own context.
        return withContext(Dispatchers.IO) {
            // The first () builds the loader with its arguments and the second () calls its invoke
            // operator, which does the request.
            MatchListDataLoader(sportId, date, status)()
        }
    }

    /**
     * The path is concatenated directly after ApiUrls.baseUrl with no separator added, so baseUrl
     * is expected to end with a slash.
     */
    private val matchListUrl = ApiUrls.baseUrl + "sports-api/v1/app/matchList"

    // ============================================================
    // 关注
    // ============================================================

    /** 关注/取消关注 */
    suspend fun attention(matchId: Long, sportsType: Int, isAttention: Boolean): Boolean {
        // Without a device token no request is sent and the call reports false, the same result as
        // a failed follow.
        if (TextUtils.isEmpty(AppConstants.deviceToken)) return false
        // The user id is read once here and handed to the loader, so the request uses the user
        // logged in at call time.
        val userId = UserManager.getUserId()
        // A caller with no user id cannot follow, so the method returns false before any network
        // work.
        if (TextUtils.isEmpty(userId)) return false
        // Network and parsing exceptions are caught below and turned into false, so callers cannot
        // tell a failure's cause from a refused follow.
        return try {
            val bean = withContext(Dispatchers.IO) {
                // The same request serves both directions; isAttention tells the server whether to
                // follow or unfollow.
                AttentionLoader(userId, matchId, sportsType, isAttention)()
            }
            // Success depends only on the server code: a 200 gives true and any other code gives
            // false.
            bean.code == 200
        } catch (e: Exception) {
            false
        }
    }

    private val attentionUrl = ApiUrls.baseUrl + "sports-out-push/attention"

    /** 获取关注列表 */
    suspend fun getAttention(sportsType: Int): ListCommon<List<Any>> {
        val userId = UserManager.getUserId()
        // Code -1 marks the not-logged-in case; the list data stays unset, so callers must check
        // code before reading data.
        if (TextUtils.isEmpty(userId)) return ListCommon<List<Any>>().apply { code = -1 }
        return try {
            withContext(Dispatchers.IO) {
                // Example: sportsType 1 and userId "42" request the attention-list URL followed by
                // "/1/42".
                AttentionListFetcher(sportsType, userId)()
            }
        } catch (e: Exception) {
            // A failed request gets the same -1 code as a missing user id, so both cases look the
            // same to the caller.
            ListCommon<List<Any>>().apply { code = -1 }
        }
    }

    private val attentionListUrl = ApiUrls.baseUrl + "sports-out-push/list/attention"

    // ============================================================
    // 热门
    // ============================================================

    /** 热门列表 */
    suspend fun getMatchHotList(tid: String): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            MatchHotListLoader(tid)()
        }
    }

    private val hotListUrl = ApiUrls.baseUrl + "sports-api/v1/app/hotList"

    /** 热门赛事标签 */
    suspend fun getMatchHotTabs(): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            MatchHotTabsLoader()()
        }
    }

    private val tabsUrl = ApiUrls.baseUrl + "sports-api/v1/tabs"

    /** 热门赛事数据 */
    suspend fun getMatchHotData(status: String): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // The status string is passed through unchanged as the "status" query parameter.
            MatchHotDataLoader(status)()
        }
    }

    private val hotDataUrl = ApiUrls.baseUrl + "sports-api/v1/app/hotData"

    /**
     * Read by MatchBasketballOutsLoader, which sends matchId to this v3 detail endpoint.
     */
    private val matchDetailUrl = ApiUrls.baseUrl + "sports-api/v3/app/bmatchDetail"

    // ============================================================
    // 赛事详情
    // ============================================================

    /** 获取赛事信息 */
    suspend fun getMatchInfoByIds(matchIds: String): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // matchIds is one string that is sent as a single "ids" parameter.
            MatchInfoByIdsLoader(matchIds)()
        }
    }

    private val matchInfoByIdsUrl = ApiUrls.baseUrl + "sports-api/v1/app/matchInfoByIds"

    /** 获取赛事详情 */
    suspend fun getMatchDetail(matchId: Long): ListCommon<Any> {
        return withContext(Dispatchers.IO) {
            MatchDetailLoader(matchId)()
        }
    }

    private val matchInfoUrl = ApiUrls.baseUrl + "sports-api/v1/app/matchInfo"

    /** 赛事分析联赛数据 */
    suspend fun getAnalyzeLeague(matchId: Any): Any {
        return withContext(Dispatchers.IO) {
            // The argument is named matchId here but the loader sends it as tournamentId.
            AnalyzeLeagueLoader(matchId)()
        }
    }

    /** 优秀赛事列表 */
    suspend fun getMatchExcellentList(): CommonBean<MatchExcellent> {
        return withContext(Dispatchers.IO) {
            MatchExcellentLoader()()
        }
    }

    /** 篮球场外数据 */
    suspend fun getMatchBasketballOuts(matchId: Long): CommonBean<MatchBasketballOutsBean> {
        return withContext(Dispatchers.IO) {
            MatchBasketballOutsLoader(matchId)()
        }
    }

    /** 篮球文字直播 */
    suspend fun getMatchBasketballTextLive(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // The request goes to phrasesUrl, declared further down among the esports fields.
            MatchBasketballTextLiveLoader(matchId)()
        }
    }

    // ============================================================
    // 赔率
    // ============================================================

    /** 赛事赔率 */
    suspend fun getMatchListOdds(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // Sends the id as match_id; the look-good odds call below sends matchId instead.
            MatchListOddsLoader(matchId)()
        }
    }

    private val matchOddsUrl = ApiUrls.baseUrl + "sports-api/v1/getMatchOdds"

    /** 好看赔率 */
    suspend fun getMatchListOddsLookGood(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            MatchListOddsLookGoodLoader(matchId)()
        }
    }

    private val oddsLookGoodUrl = ApiUrls.baseUrl + "sports-api/v3/odds/getOddsLookGood"

    // ============================================================
    // 直播
    // ============================================================

    /** 直播列表 */
    suspend fun getMatchLiveList(matchId: Long): ListCommon<MatchLiveInfo> {
        return withContext(Dispatchers.IO) {
            matchLiveListFetcher(matchId)
        }
    }

    private val roomsByMatchIdUrl = ApiUrls.baseUrl + "live-api/v0.2/rooms/getRoomsByMatchId"

    // ============================================================
    // 视频列表
    // ============================================================

    /** 视频列表 */
    suspend fun getMatchVideoList(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            MatchVideoListLoader(matchId)()
        }
    }

    private val live365Url = ApiUrls.baseUrl + "sports-api/v1/getLive365"

    // ============================================================
    // 搜索
    // ============================================================

    /** 搜索赛程 */
    suspend fun searchMatchList(keyword: String, page: Int, size: Int): DataPage2<SearchSaiCheng> {
        return withContext(Dispatchers.IO) {
            // page becomes the "current" parameter; page and size go to the server as given.
            SearchMatchListLoader(keyword, page, size)()
        }
    }

    private val searchMatchUrl = ApiUrls.baseUrl + "sports-api/v4/search/match"

    // ============================================================
    // 球员
    // ============================================================

    /** 球员信息 */
    suspend fun getMatchPlayer(matchId: Any, position: Int): Any {
        return withContext(Dispatchers.IO) {
            matchPlayerFetcher(matchId, position)
        }
    }

    /**
     * Ends with a slash because FootballOutsLoader appends the match id directly as the last path
     * segment.
     */
    private val realtimeUrl = ApiUrls.baseUrl + "sports-api/v1/app/realtime/"

    // ============================================================
    // 足球技术
    // ============================================================

    /** 足球技术统计 */
    suspend fun getFootballOuts(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // The URL is realtimeUrl plus the id, with no query parameters.
            FootballOutsLoader(matchId)()
        }
    }

    private val ftrendUrl = ApiUrls.baseUrl + "sports-api/v1/ftrend"

    /** 足球趋势图 */
    suspend fun getFootballChartData(matchId: Long): ListCommon<List<Any>> {
        return withContext(Dispatchers.IO) {
            // Requests ftrendUrl with match_id.
            FootballChartDataLoader(matchId)()
        }
    }

    // ============================================================
    // 电竞
    // ============================================================

    /** 电竞阵容 */
    suspend fun getEcLine(matchId: Any): ListCommon<LineUpDetail> {
        return withContext(Dispatchers.IO) {
            // The id is passed as Any, so callers may use whatever id type the esports screens
            // hold.
            EcLineLoader(matchId)()
        }
    }

    /** 电竞指数 */
    suspend fun getIndex(matchId: Any): ListCommon<GameIndex> {
        return withContext(Dispatchers.IO) {
            GameIndexLoader(matchId)()
        }
    }

    /**
     * Declared in the esports section but used only by MatchBasketballTextLiveLoader.
     */
    private val phrasesUrl = ApiUrls.baseUrl + "sports-api/v1/getPhrases"

    /** 电竞指数详情 */
    suspend fun getIndexDetail(matchId: Any): ListCommon<GameIndexDetail> {
        return withContext(Dispatchers.IO) {
            GameIndexDetailLoader(matchId)()
        }
    }

    /** LOL场外详情 */
    suspend fun getLolOutsDetail(matchId: Long): CommonBean<GameDetail> {
        return withContext(Dispatchers.IO) {
            LolOutsDetailLoader(matchId)()
        }
    }

    // ============================================================
    // 足球比分设置
    // ============================================================

    /** 足球比分设置 */
    suspend fun getFootballScoreSettings(): CommonBean<FootBallSettings> {
        // The request is not wrapped in try, so a thrown network error skips both branches below
        // and reaches the caller; only a returned non-success bean falls back to the defaults.
        val bean = withContext(Dispatchers.IO) {
            FootballScoreSettingsLoader()()
        }
        // 如果成功，保存到本地
        if (bean.isSuccess) {
            // A successful reply with null data saves nothing and is returned as is.
            bean.data?.let { FootBallSettings.save(it) }
        } else {
            // 请求失败时使用默认值
            bean.data = FootBallSettings.generateDefault()
            // The defaults are also saved, so the stored settings are overwritten after any
            // non-success reply.
            bean.data?.let { FootBallSettings.save(it) }
        }
        // After a failure the bean carries the default data, but its other fields stay as the
        // server sent them, so isSuccess still reads false.
        return bean
    }

    /**
     * Read by FootballScoreSettingsLoader, while setFootballSettings writes through
     * openNotificationUrl below.
     */
    private val openNotificationQueryUrl = ApiUrls.baseUrl + "live-passport-api/user/getOpensNotification"

    /** 设置足球比分显示 */
    suspend fun setFootballSettings(key: String, value: Any): CommonBean<Any> {
        return withContext(Dispatchers.IO) {
            // Each call sends one key/value pair, so changing several settings means several
            // requests.
            FootballSettingsSetter(key, value)()
        }
    }

    private val openNotificationUrl = ApiUrls.baseUrl + "live-passport-api/user/opensNotification"

    /**
     * Returns the object itself, for callers that reach MatchApi through an instance accessor.
     */
    val instance: MatchApi get() = this

    /**
     * Gives callers read access to the private live-rooms URL.
     */
    fun getMatchLiveListUrl() = roomsByMatchIdUrl

    /**
     * The functions from here down are aliases that forward their arguments and result unchanged
     * to the methods above.
     */
    suspend fun getMatchList(sportId: Int, date: String, status: String) = getMatchListData(sportId, date, status)

    /**
     * Despite the name, this forwards to getMatchHotData and its status-filtered hot data.
     */
    suspend fun getHostMatchList(status: String) = getMatchHotData(status)

    /**
     * ids must already be joined into one string, as for getMatchInfoByIds.
     */
    suspend fun getAttentionMatchList(ids: String) = getMatchInfoByIds(ids)

    suspend fun getHotTabs() = getMatchHotTabs()

    suspend fun getOdds(matchId: Long) = getMatchListOdds(matchId)

    suspend fun getOddsLookGood(matchId: Long) = getMatchListOddsLookGood(matchId)

    suspend fun fetchMatchDetail(matchId: Long) = getMatchDetail(matchId)

    suspend fun fetchLives(matchId: Long) = getMatchLiveList(matchId)

    suspend fun fetchVideos(matchId: Long) = getMatchVideoList(matchId)

    suspend fun searchMatch(keyword: String, page: Int, size: Int) = searchMatchList(keyword, page, size)

    /**
     * Forwards to getLolOutsDetail, which parses with GameDetailParser.
     */
    suspend fun getGameDetail(matchId: Long) = getLolOutsDetail(matchId)

    /**
     * Forwards to getAnalyzeLeague, so the argument is sent as tournamentId.
     */
    suspend fun getLolLeagueData(matchId: Any) = getAnalyzeLeague(matchId)

    /**
     * Forwards to setFootballSettings, so the key becomes a JSON field name.
     */
    suspend fun saveSetting(key: String, value: Any) = setFootballSettings(key, value)

    // The loaders below send the requests the members above delegate to.

    private class MatchListDataLoader(private val sportId: Int, private val date: String, private val status: String) {
        // ONLY_NETWORK fetches the schedule fresh on every change of date, status or sport.
        suspend operator fun invoke(): ListCommon<List<Any>> = RxHttp.get(matchListUrl)
            .add("sport_id", sportId)
            .add("date", date)
            .add("status", status)
            .setCacheMode(CacheMode.ONLY_NETWORK)
            .toClass<ListCommon<List<Any>>>()
            .await()
    }

    /**
     * The user id is passed in, while the device id is read from AppConstants when invoke runs.
     */
    private class AttentionLoader(
        private val userId: String,
        private val matchId: Long,
        private val sportType: Int,
        private val isAttention: Boolean
    ) {
        /**
         * postJson makes each add a field of the JSON body; deviceType is fixed to android and
         * isAttention picks follow (true) or unfollow (false).
         */
        suspend operator fun invoke(): CommonBean<Any?> = RxHttp.postJson(attentionUrl)
            .add("userId", userId)
            .add("deviceId", AppConstants.deviceId)
            .add("matchId", matchId)
            .add("deviceType", "android")
            .add("sportsType", sportType)
            .add("isAttention", isAttention)
            .toClass<CommonBean<Any?>>()
            .await()
    }

    // Sport type and user id are path segments, not query parameters.
    private class AttentionListFetcher(private val sportsType: Int, private val uid: String) {
        /**
         * Example: sportsType 2 and uid "7" request ".../list/attention/2/7".
         */
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get("$attentionListUrl/$sportsType/$uid").toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchHotListLoader(private val tid: String) {
        /**
         * tid is sent unchanged as the "tid" query parameter.
         */
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(hotListUrl).add("tid", tid).toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchHotTabsLoader {
        /**
         * Takes no parameters, so every call requests the same tab list.
         */
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(tabsUrl).toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchHotDataLoader(private val status: String) {
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(hotDataUrl).add("status", status).toClass<ListCommon<List<Any>>>().await()
    }

    // All ids go as one "ids" string, so callers join them before calling.
    private class MatchInfoByIdsLoader(private val matchIds: String) {
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(matchInfoByIdsUrl).add("ids", matchIds).toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchDetailLoader(private val matchId: Long) {
        /**
         * Parsed as ListCommon<Any>, so the payload stays untyped and the caller casts it.
         */
        suspend operator fun invoke(): ListCommon<Any> =
            RxHttp.get(matchInfoUrl).add("match_id", matchId).toClass<ListCommon<Any>>().await()
    }

    private class AnalyzeLeagueLoader(private val matchId: Any) {
        /**
         * addQuery puts the id in the URL query, and the result is read as plain Any with no
         * wrapper type.
         */
        suspend operator fun invoke(): Any = RxHttp.get(ApiUrls.baseUrl + "sports-api/v1/ecmatch/tournamentStat")
            .addQuery("tournamentId", matchId)
            .toClass<Any>()
            .await()
    }

    private class MatchExcellentLoader {
        /**
         * Uses ApiUrls.getBaseUrl() with an inline path instead of a cached field, so the URL is
         * assembled on each call.
         */
        suspend operator fun invoke(): CommonBean<MatchExcellent> =
            RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/excellentMatch")
                .toClass<CommonBean<MatchExcellent>>()
                .await()
    }

    private class MatchBasketballOutsLoader(private val matchId: Long) {
        /**
         * The id goes as camel-case matchId, unlike the match_id used by most loaders here.
         */
        suspend operator fun invoke(): CommonBean<MatchBasketballOutsBean> = RxHttp.get(matchDetailUrl)
            .add("matchId", matchId)
            .toClass<CommonBean<MatchBasketballOutsBean>>()
            .await()
    }

    private class MatchBasketballTextLiveLoader(private val matchId: Long) {
        /**
         * Sends match_id to phrasesUrl; the rows come back untyped as List<Any>.
         */
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(phrasesUrl).add("match_id", matchId).toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchListOddsLoader(private val matchId: Long) {
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(matchOddsUrl).add("match_id", matchId).toClass<ListCommon<List<Any>>>().await()
    }

    // This endpoint takes "matchId", unlike the "match_id" sent for odds.
    private class MatchListOddsLookGoodLoader(private val matchId: Long) {
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(oddsLookGoodUrl).add("matchId", matchId).toClass<ListCommon<List<Any>>>().await()
    }

    private class MatchVideoListLoader(private val matchId: Long) {
        /**
         * Sends match_id to the live365 URL.
         */
        suspend operator fun invoke(): ListCommon<List<Any>> =
            RxHttp.get(live365Url).add("match_id", matchId).toClass<ListCommon<List<Any>>>().await()
    }

    private class SearchMatchListLoader(private val searchKey: String, private val current: Int, private val size: Int) {
        /**
         * Read with toResponse rather than toClass, so it goes through RxHttp's response parsing
         * instead of straight into the class.
         */
        suspend operator fun invoke(): DataPage2<SearchSaiCheng> = RxHttp.get(searchMatchUrl)
            .add("searchKey", searchKey)
            .add("current", current)
            .add("size", size)
            .toResponse<DataPage2<SearchSaiCheng>>()
            .await()
    }

    private class LolOutsDetailLoader(private val matchId: Long) {
        /**
         * The URL is built inline per call, and parsing goes through GameDetailParser, declared at
         * the end of the object.
         */
        suspend operator fun invoke(): CommonBean<GameDetail> =
            RxHttp.get("${ApiUrls.getBaseUrl()}sports-api/v1/app/matchDetail")
                .addQuery("match_id", matchId)
                .toParser(GameDetailParser())
                .await()
    }

    private class FootballSettingsSetter(private val key: String, private val value: Any) {
        /**
         * The key becomes the JSON field name; for example key "k" and value 1 post a body with
         * field k set to 1.
         */
        suspend operator fun invoke(): CommonBean<Any> =
            RxHttp.postJson(openNotificationUrl).add(key, value).toClass<CommonBean<Any>>().await()
    }

    /**
     * Public nested class, unlike the private loaders above; this one and the next ones each
     * declare their own SimpleParser subclass.
     */
    class EcLineLoader(private val matchId: Any?) {
        /**
         * The empty subclass fixes the generic type, which SimpleParser reads from its superclass
         * at runtime to know what to parse into.
         */
        class EcLineParser : SimpleParser<ListCommon<LineUpDetail>>()

        suspend operator fun invoke(): ListCommon<LineUpDetail> {
            val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v1/match/ecLine")
                .add("matchId", matchId)
            val parser = EcLineParser()
            /**
             * Suspends until the response is parsed into ListCommon<LineUpDetail>; errors are
             * thrown on to getEcLine's caller.
             */
            return request.toParser(parser).await()
        }
    }

    class FootballChartDataLoader(private val matchId: Long) {
        class FootballChartDataParser : SimpleParser<ListCommon<List<Any>>>()

        suspend operator fun invoke(): ListCommon<List<Any>> {
            val request = RxHttp.get(ftrendUrl)
                .add("match_id", matchId)
            val parser = FootballChartDataParser()
            return request.toParser(parser).await()
        }
    }

    class FootballOutsLoader(private val matchId: Long) {
        class FootballOutsParser : SimpleParser<ListCommon<List<Any>>>()

        suspend operator fun invoke(): ListCommon<List<Any>> {
            /**
             * Example: matchId 123 gives realtimeUrl with "123" appended as the last path segment.
             */
            val request = RxHttp.get(realtimeUrl + matchId)
            val parser = FootballOutsParser()
            return request.toParser(parser).await()
        }
    }

    class FootballScoreSettingsLoader {
        class FootballScoreSettingsParser : SimpleParser<CommonBean<FootBallSettings>>()

        suspend operator fun invoke(): CommonBean<FootBallSettings> {
            /**
             * Sends no parameters.
             */
            val request = RxHttp.get(openNotificationQueryUrl)
            val parser = FootballScoreSettingsParser()
            return request.toParser(parser).await()
        }
    }

    class GameIndexLoader(private val matchId: Any?) {
        class GameIndexParser : SimpleParser<ListCommon<GameIndex>>()

        suspend operator fun invoke(): ListCommon<GameIndex> {
            /**
             * Esports index list, keyed by a camel-case matchId query parameter.
             */
            val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v1/ecmatch/odds/list")
                .add("matchId", matchId)
            val parser = GameIndexParser()
            return request.toParser(parser).await()
        }
    }

    class GameIndexDetailLoader(private val matchId: Any?) {
        class GameIndexDetailParser : SimpleParser<ListCommon<GameIndexDetail>>()

        suspend operator fun invoke(): ListCommon<GameIndexDetail> {
            /**
             * Takes the same matchId parameter as GameIndexLoader but requests the detail
             * endpoint.
             */
            val request = RxHttp.get(ApiUrls.baseUrl + "sports-api/v1/ecmatch/odds/detail")
                .add("matchId", matchId)
            val parser = GameIndexDetailParser()
            return request.toParser(parser).await()
        }
    }

    /**
     * Parses the LoL outs detail loaded by LolOutsDetailLoader.
     */
    class GameDetailParser : SimpleParser<CommonBean<GameDetail>>()
}
