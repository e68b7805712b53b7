/*
 * Exposes six remote match endpoints as suspend functions. Each one switches to the IO dispatcher,
 * builds an RxHttp GET from a fixed URL plus query parameters, and awaits the response parsed into
 * ListCommon<List<Any>>. The object keeps no mutable state, so the calls can run in any order.
 * Items come back untyped, so callers must cast them.
 */
package app.data.repository

import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.RxHttp

object MatchApi {

    /**
     * The URLs are complete addresses, so no base URL is prepended.
     */
    private val MATCH_TABS = "https://api.example/api/trend_tabs"

    private val MATCH_LIST = "https://api.example/api/trend_schedule_list"

    private val MATCH_LIST_ODDS = "https://api.example/api/schedule_odds"

    private val MATCH_LIST_ATT = "https://api.example/api/get_match_info_by_ids"

    private val MATCH_HOT_LIST = "https://api.example/api/hot_schedule_list"

    private val MATCH_LIST_ODDS_LOOK_GOOD = "https://api.example/api/odds_look_good"

    /**
     * 获取热门赛事列表
     * @param tid 标签ID
     */
    // 获取赛事数据
    suspend fun getMatchHotList(tid: String): ListCommon<List<Any>> = withContext(Dispatchers.IO) {
        // The tag ID is sent as the tid query parameter.
        RxHttp.get(MATCH_HOT_LIST)
            .add("tid", tid)
            .toClass<ListCommon<List<Any>>>().await()
    }


    /**
     * 列表头部标签
     * @return 标签列表
     */
    // 获取赛事标签页
    suspend fun getMatchHotTabs(): ListCommon<List<Any>> = withContext(Dispatchers.IO) {
        RxHttp.get(MATCH_TABS).toClass<ListCommon<List<Any>>>().await()
    }

    /**
     * 获取全部赛事
     * @param sportId 运动ID
     * @param date 日期
     * @param status 状态
     */
    // 获取赛事数据
    suspend fun getMatchListData(sportId: Int, date: String, status: String): ListCommon<List<Any>> =
        withContext(Dispatchers.IO) {
            // Only this request sets ONLY_NETWORK, so the schedule list bypasses any cached copy,
            // while the other calls keep RxHttp's configured default.
            RxHttp.get(MATCH_LIST)
                .add("sport_id", sportId)
                .add("date", date)
                .add("status", status)
                .setCacheMode(CacheMode.ONLY_NETWORK) // 设置缓存模式为仅从网络获取数据
                .toClass<ListCommon<List<Any>>>().await()
        }

    /**
     * 根据赛事ID批量获取赛事信息
     * @param matchIds 赛事ID
     */
    suspend fun getMatchInfoByIds(matchIds: String): ListCommon<List<Any>> = withContext(Dispatchers.IO) {
        // All IDs travel in one ids string, and the caller must build it in the format the
        // endpoint expects.
        RxHttp.get(MATCH_LIST_ATT)
            .add("ids", matchIds)
            .toClass<ListCommon<List<Any>>>().await()
    }

    /**
     * 获得博彩赔率数据
     * @param matchId 赛事ID
     */
    // 获取赔率
    suspend fun getMatchListOdds(matchId: Long): ListCommon<List<Any>> = withContext(Dispatchers.IO) {
        // The odds request names its key match_id.
        RxHttp.get(MATCH_LIST_ODDS)
            .add("match_id", matchId)
            .toClass<ListCommon<List<Any>>>().await()
    }

    // 看好
    suspend fun getMatchListOddsLookGood(matchId: Long): ListCommon<List<Any>> = withContext(Dispatchers.IO) {
        // This request spells its key matchId, in camel case, unlike the odds request.
        RxHttp.get(MATCH_LIST_ODDS_LOOK_GOOD)
            .add("matchId", matchId)
            .toClass<ListCommon<List<Any>>>().await()
    }

}
