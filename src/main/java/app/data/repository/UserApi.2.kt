/*
 * Wraps user-account and reward HTTP endpoints as suspend functions that callers run inside a
 * coroutine. Each method builds an RxHttp request, maps the response body onto a CommonBean or
 * ListCommon wrapper and suspends on await until it arrives. The object keeps no state between
 * calls.
 */
package app.data.repository

import app.api.ApiConstant
import app.helper.UserHelper
import com.common.app.data.bean.bet.PredictCenterDetail
import com.common.app.data.bean.user.RedPacketInfo
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.dalvito.bean.PlanPrice
import rxhttp.RxHttp
import rxhttp.toClass

/**
 * User related API - using RxHttp
 */
object UserApi {

    /**
     * Declared with get() rather than an initializer, so the URL is rebuilt from ApiConstant on
     * every access instead of being fixed once when the object initializes.
     */
    private val USER_BIND_PHONE: String get() = ApiConstant.getBwApiUrl("user/bindMobile")
    private val USER_CHANGE_BIND_PHONE: String get() = ApiConstant.getBwApiUrl("user/changeMobile")
    private val LIVE_RED_PACKET_INFO: String get() = ApiConstant.getBwApiUrl("sports-api/v2/user/details")
    private val LIVE_RED_PACKET_LIST: String get() = ApiConstant.getBwApiUrl("sports-api/v2/user/reward-list")

    /**
     * Bind phone
     */
    suspend fun bindPhone(mobilePhone: String, smsCode: String): CommonBean<String> {
        // postJson sends the added fields as a JSON body rather than as form fields, and the await
        // call suspends the caller until the response is parsed.
        return RxHttp.postJson(USER_BIND_PHONE)
            .add("mobilePhone", mobilePhone)
            .add("smsCode", smsCode)
            .toClass<CommonBean<String>>()
            .await()
    }

    /**
     * Change bound phone
     */
    suspend fun changeBindPhone(mobilePhone: String, smsCode: String): CommonBean<String> {
        return RxHttp.postJson(USER_CHANGE_BIND_PHONE)
            .add("mobilePhone", mobilePhone)
            .add("smsCode", smsCode)
            .toClass<CommonBean<String>>()
            .await()
    }

    /**
     * Get red packet info
     */
    suspend fun redPacketInfo(redPackId: Long): CommonBean<RedPacketInfo> {
        // On a GET request, add appends redPackId to the URL as a query parameter.
        return RxHttp.get(LIVE_RED_PACKET_INFO)
            .add("redPackId", redPackId)
            .toClass<CommonBean<RedPacketInfo>>()
            .await()
    }

    /**
     * Get prediction center detail
     */
    suspend fun getPredictDetail(): CommonBean<PredictCenterDetail> {
        // This URL is concatenated from getBaseUrl() at call time instead of coming from
        // getBwApiUrl like the properties above.
        return RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v5/lottery/nb/user")
            .toClass<CommonBean<PredictCenterDetail>>()
            .await()
    }

    /**
     * Get red packet list
     */
    suspend fun redPacketList(roomId: Long): ListCommon<RedPacketItemBean> {
        return RxHttp.get(LIVE_RED_PACKET_LIST)
            .add("roomId", roomId)
            .toClass<ListCommon<RedPacketItemBean>>()
            .await()
    }

    /**
     * Get pay options (package pricing info)
     */
    suspend fun getPayOption(): CommonBean<PlanPrice> {
        // The userId is read from UserHelper when the request is built, so it reflects the user at
        // call time.
        return RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v6/expert_plan/user_data")
            .add("userId", UserHelper.getUid())
            .toClass<CommonBean<PlanPrice>>()
            .await()
    }
}
