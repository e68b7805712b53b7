package app.data.repository

import app.api.ApiUrls.Companion.getBaseUrl
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.app.data.bean.match.MatchBasketballOutsBean
import com.common.app.data.bean.match.MatchExcellent
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/*
 * 赛事api
 */
object MatchApi {

    // 接口地址
    private val MATCH_DETAIL = "${getBaseUrl()}sports-api/v1/app/matchDetail"
    /**
     * This resolves to the same path as MATCH_DETAIL; the two callers differ in query key and in
     * the response type they parse into.
     */
    private val MATCH_BASKET_BALL_OUTS = "${getBaseUrl()}sports-api/v1/app/matchDetail"
    private val MATCH_BASKET_BALL_TEXT_LIVE = "${getBaseUrl()}date-info-web-api/recommend/phrases"
    /**
     * These URLs are built once, when MatchApi is first accessed, so they keep the getBaseUrl()
     * value from that moment rather than rereading it per request.
     */
    private val MATCH_HOT_DATA = "${getBaseUrl()}sports-api/v3/matches"

    /**
     * 篮球比赛盘口赔率数据
     */
    suspend fun getMatchBasketballOuts(matchId: Long): CommonBean<MatchBasketballOutsBean> =
        withContext(Dispatchers.IO) {
            // The query key here is camel-case "matchId", unlike the "match_id" key used by the
            // other match-id requests.
            RxHttp.get(MATCH_BASKET_BALL_OUTS)
                .add("matchId", matchId)
                .toClass<CommonBean<MatchBasketballOutsBean>>()
                .await()
        }

    /**
     * 获取赛事重点数据
     */
    suspend fun getMatchHotData(status: String): ListCommon<List<Any>> =
        withContext(Dispatchers.IO) {
            // Elements are parsed as untyped Any, so callers must cast or map each inner item
            // themselves.
            RxHttp.get(MATCH_HOT_DATA)
                .add("status", status)
                .toClass<ListCommon<List<Any>>>()
                .await()
        }

    /**
     * 赛事推荐
     */
    suspend fun getMatchExcellentList(): CommonBean<MatchExcellent> =
        withContext(Dispatchers.IO) {
            // The URL is concatenated on every call, so this request follows the current
            // getBaseUrl() value instead of a cached one.
            RxHttp.get(getBaseUrl() + "sports-api/v5/lottery/excellentMatch")
                .toClass<CommonBean<MatchExcellent>>()
                .await()
        }

    /**
     * 篮球详情-文字直播
     */
    suspend fun getMatchBasketballTextLive(matchId: Long): ListCommon<List<Any>> =
        withContext(Dispatchers.IO) {
            RxHttp.get(MATCH_BASKET_BALL_TEXT_LIVE)
                .add("match_id", matchId)
                .toClass<ListCommon<List<Any>>>()
                .await()
        }

    /**
     * 赛事详情
     */
    suspend fun getMatchDetail(matchId: Long): ListCommon<Any> =
        withContext(Dispatchers.IO) {
            // The body is parsed into ListCommon<Any>, leaving interpretation of the detail
            // payload to the caller.
            RxHttp.get(MATCH_DETAIL)
                .add("match_id", matchId)
                .toClass<ListCommon<Any>>()
                .await()
        }

    /**
     * 电竞赔率
     */
    suspend fun getLolOutsDetail(matchId: Long): CommonBean<GameDetail> =
        withContext(Dispatchers.IO) {
            // This builds the detail path inline and sets match_id through addQuery instead of
            // add.
            RxHttp.get("${getBaseUrl()}sports-api/v1/app/matchDetail").addQuery("match_id", matchId)
                .toClass<CommonBean<GameDetail>>()
                .await()
        }
}
