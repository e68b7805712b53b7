package app.data.repository

import app.api.ApiUrls
import com.common.app.data.bean.esports.lol.LineUpDetail
import com.common.app.data.bean.match.SearchSaiCheng
import com.common.app.data.parser.ResponseParser
import app.utils.AppConstants
import com.common.base.data.CommonBean
import com.common.base.data.DataPage2
import com.common.base.data.ListCommon
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * The anonymous SimpleParser subclasses below keep their generic type argument at runtime, which
 * the parser reads to know what to deserialize into.
 */
class MatchApi {
    /**
     * A named subclass fixes the list-of-LineUpDetail type so it can be reused without an
     * anonymous object.
     */
    class EcLineParser : SimpleParser<ListCommon<LineUpDetail>>()


    /**
     * 赛事直播源
     */
    private suspend fun getMatchVideoList(matchId: Long): ListCommon<List<Any>> {
        return RxHttp.get(ApiUrls.live365Url).add("match_id", matchId)
                .toParser(object : SimpleParser<ListCommon<List<Any>>>() {}).await()
    }


    /**
     * 关注比赛
     */
    private suspend fun attention(userId: String, matchId: Long, sportType: Int, isAttention: Boolean): CommonBean<Any?> {
        // postJson sends every added field in one JSON body. The device id goes alongside the user
        // id.
        return RxHttp.postJson(ApiUrls.attentionUrl)
                .add("userId", userId)
                .add("deviceId", AppConstants.instance.deviceId)
                .add("matchId", matchId)
                .add("deviceType", "android")
                .add("sportsType", sportType)
                .add("isAttention", isAttention)
                .toParser(object : SimpleParser<CommonBean<Any?>>() {}).await()
    }

    /**
     * 搜索赛事
     * @param current 当前页
     * @param size 每页页数
     * @param searchKey 关键字
     */
    private suspend fun searchMatchList(searchKey: String, current: Int, size: Int): DataPage2<SearchSaiCheng> {
        return RxHttp.get(ApiUrls.searchMatchUrl)
                .add("searchKey", searchKey)
                .add("current", current)
                .add("size", size)
                .toParser(object : ResponseParser<DataPage2<SearchSaiCheng>>() {}).await()
    }

    /**
     * 分析-联赛
     */
    private suspend fun getAnalyzeLeague(matchId: Any?): Any? {
        // The value passed as matchId is sent as the tournamentId query parameter.
        return RxHttp.get(ApiUrls.baseUrl + "sports-api/v1/ecmatch/tournamentStat")
                .addQuery("tournamentId", matchId)
                .toParser(object : SimpleParser<Any?>() {}).await()
    }

    /**
     * 通用打开赛事通知-设置
     */
    private suspend fun setFootballSettings(key: String, value: Any?): CommonBean<Any?> {
        // The caller picks the field name, so each call changes exactly one setting.
        return RxHttp.postJson(ApiUrls.openNotificationSetUrl).add(key, value)
                .toParser(object : SimpleParser<CommonBean<Any?>>() {}).await()
    }


    /**
     * 获取关注比赛列表
     */
    private suspend fun getAttention(sportsType: Int, uid: String): ListCommon<List<Any>> {
        // Sport type comes before the user id in the path, and both are path segments rather than
        // query parameters.
        return RxHttp.get(ApiUrls.attentionListUrl + "/$sportsType/$uid")
                .toParser(object : SimpleParser<ListCommon<List<Any>>>() {})
                .await()
    }
}
