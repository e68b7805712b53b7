/*
 * Wraps the sports-api expert and plan endpoints as suspend calls. Each function builds an RxHttp
 * request from a URL (usually produced by url()), adds query or JSON parameters, and awaits the
 * response parsed into a typed wrapper. Generic response types are captured by empty SimpleParser
 * subclasses, so the type arguments survive erasure. Several functions only forward to another
 * call with fixed or reordered arguments. All calls must run inside a coroutine, and the object
 * keeps no fields of its own.
 */
package app.data.repository

import app.api.ApiUrls
import app.helper.UserHelper
import com.common.app.data.bean.nuggets.MyAttentionExpert
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.app.data.bean.nuggets.PlanExpertList
import com.common.app.data.bean.nuggets.PlanExpertStat
import com.common.app.data.bean.nuggets.PredictDetailBean
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.data.CommonBean
import com.common.base.data.DataPage2
import com.common.base.data.ListCommon
import com.dalvito.bean.PlanMatchBean
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object NugApi {

    suspend fun getMyAttentionExpert(userId: String): ListCommon<MyAttentionExpert> {
        return RxHttp.get(getMyAttentionExpertUrl())
            .add("userId",userId)
            .toParser(MyAttentionExpertType()).await()
    }
    /**
     * Subclassing fixes the type argument in the superclass, where the parser reads it at runtime
     * to build ListCommon<MyAttentionExpert>. Each *Type class below follows the same pattern for
     * its own wrapper.
     */
    class MyAttentionExpertType : SimpleParser<ListCommon<MyAttentionExpert>>()

    /**
     * 获取方案专家的方案列表
     */
    suspend fun getPlanExpertList(expertId: Long, page: Int, size: Int): CommonBean<PlanExpertList> {
        /**
         * touStaticsSize is always the string 3. userId is taken from UserHelper.getUid() rather
         * than a parameter, so results depend on whoever is currently logged in.
         */
        return RxHttp.get(getPlanExpertListUrl())
            .add("expertId",  expertId)
            .add("page",  page)
            .add("size", size)
            .add("touStaticsSize", "3")
            .add("userId", UserHelper.getUid())
            .toParser(PlanExpertListType()).await()
    }

    class PlanExpertListType() : SimpleParser<CommonBean<PlanExpertList>>()

    //获取专家的方案购买和发布统计数据
    suspend fun getPlanExpertStat(expertId: Long): CommonBean<PlanExpertStat> {
        return RxHttp.get(getPlanExpertStatUrl())
            .add("expertId",  expertId)
            .toParser(PlanExpertStatType()).await()
    }

    class PlanExpertStatType() : SimpleParser<CommonBean<PlanExpertStat>>()

    /**
     * @param size         显示数量
     * @param page         页码，为空时不传
     * 查询本专家发布的方案列表
     */
    suspend fun getHistoryPlanList(size: Int, expertId: String, page: Int?): ListCommon<PlanMatchBean> {
        /**
         * Built directly from the base URL instead of through url(), but it yields the same v4
         * prefix.
         */
        return RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v4/plan/expert/matchlist")
            .add("size", size)
            .add("expertId",  expertId).apply {
                // A null page leaves the parameter out instead of sending an empty value. apply
                // keeps the chain returning the same request object.
                if (page != null) {
                    add("page", page)
                }
            }
            .toParser(PlanMatchListType()).await()
    }

    class PlanMatchListType() : SimpleParser<ListCommon<PlanMatchBean>>()

    /**
     * 查询专家的方案列表
     */
    suspend fun getExpertPlanList(map: HashMap<String, String>): ListCommon<PlanExpert> {
        return RxHttp.get(getExpertPlanUrl())
            .addAll(map)
            .toParser(ExpertPlanListType()).await()
    }

    class ExpertPlanListType() : SimpleParser<ListCommon<PlanExpert>>()

    /**
     * 查询某个比赛下全部的方案数据
     *
     * @param id 主播的用户id
     */
    suspend fun getLiveAllPlanList(id: Long, matchId: Long): ListCommon<PlanExpert> {
        /**
         * id goes out as anchorUserId, while userId is the current UserHelper uid, so two
         * different user ids travel in one request.
         */
        return RxHttp.get(getLiveAllPlanUrl())
            .add("anchorUserId", id)
            .add("userId", UserHelper.getUid())
            .add("matchId", matchId)
            .toParser(LiveAllPlanListType()).await()
    }

    class LiveAllPlanListType : SimpleParser<ListCommon<PlanExpert>>()

    /**
     * 查询我购买的方案列表
     */
    suspend fun getMyPurchasePlanList(userId: String): ListCommon<PlanExpert> {
        return RxHttp.get(getMyPurchasedPlanUrl())
            .add("userId", userId)
            .toParser(MyPurchasePlanListType()).await()
    }

    class MyPurchasePlanListType : SimpleParser<ListCommon<PlanExpert>>()

    /**
     * Paths are joined to the base URL with no separator added. For example, url("plan/list")
     * gives the base URL followed by sports-api/v4/plan/list, so any slash before sports-api must
     * come from ApiUrls.getBaseUrl().
     */
    private fun url(path: String) = ApiUrls.getBaseUrl() + "sports-api/v4/" + path

    fun attentionExpertUrl() = url("expert/attention")
    fun expertForecastUrl() = url("plan/expert/forecast")
    /**
     * Unlike the other paths this one ends with a slash, so anything appended to it follows
     * directly.
     */
    fun expertPlanDetailsUrl() = url("plan/detail/")
    fun expertRecordByWinRateUrl() = url("expert/recordByWinRate")
    fun expertListUrl() = url("expert/list")
    fun planExpertStatUrl() = url("plan/expert/stat")
    fun planListUrl() = url("plan/list")
    fun searchPlanUrl() = url("search/plan")
    fun recommendExpertUrl() = url("expert/recommend")
    private fun getMyAttentionExpertUrl() = url("expert/myAttention")
    private fun getPlanExpertListUrl() = url("plan/expert/list")
    /**
     * Reuses planExpertStatUrl so the public and private names always resolve to the same path.
     */
    private fun getPlanExpertStatUrl() = planExpertStatUrl()
    private fun getExpertPlanUrl() = url("plan/expert/plans")
    private fun getLiveAllPlanUrl() = url("plan/match/all")
    private fun getMyPurchasedPlanUrl() = url("plan/purchased")

    suspend fun getAttentionList(userId: String) = getMyAttentionExpert(userId)

    /**
     * attentionExpert, follow and followExpert all forward the same expertId to the same call.
     */
    suspend fun attentionExpert(expertId: Long) = attentionExpertCoroutine(expertId)

    suspend fun follow(expertId: Long) = attentionExpertCoroutine(expertId)

    suspend fun followExpert(expertId: Long) = attentionExpertCoroutine(expertId)

    /**
     * The reified toClass reads the generic type directly, so no SimpleParser subclass is needed
     * here.
     */
    suspend fun getRecommendExperts(page: Int, size: Int): ListCommon<RecommendExpert> =
        RxHttp.get(recommendExpertUrl())
            .add("page", page)
            .add("size", size)
            .toClass<ListCommon<RecommendExpert>>()
            .await()

    suspend fun fetchExperts(type: Int) = getExpertCoroutine(type, null)

    /**
     * Reorders the arguments and fixes size at 10. For example, getPlanExpertList(2, 55) calls
     * getPlanExpertList(55, 2, 10).
     */
    suspend fun getPlanExpertList(page: Int, expertId: Long) = getPlanExpertList(expertId, page, 10)

    /**
     * Here page is non-null, so getHistoryPlanList always sends it.
     */
    suspend fun getPlanList(page: Int, size: Int, expertId: String) = getHistoryPlanList(size, expertId, page)

    suspend fun searchPlans(searchKey: String, page: Int, limit: Int): DataPage2<PlanExpert> =
        planSearchFetch(searchKey, page, limit)

    suspend fun getPredictDetail(): CommonBean<PredictDetailBean> = predictListFetch()

    /**
     * 提交预测，每场比赛一条 index/lotteryId/value
     */
    suspend fun submitPredict(list: List<Map<String, String>>): CommonBean<Any> =
        RxHttp.postJson(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/submit")
            .add("list", list)
            .toClass<CommonBean<Any>>()
            .await()
}
