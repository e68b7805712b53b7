package app.data.repository

import app.api.ApiConstant
import app.utils.AesUtils
import com.common.app.data.bean.live.ChatOnlinePlan
import com.common.app.data.bean.user.NobilityInfo
import com.common.base.data.CommonBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object UserApi {

    suspend fun aliPay(
        goodsId: Long,
        number: String,
        type: Int
    ): String {
       // The goodsId parameter is sent as "productId" and number as "amount". The amount travels
       // as a string exactly as given.
       return  RxHttp.get(USER_ALIPAY)
            .add("productId", goodsId)
            .add("amount", number)
            .add("type", type)
            .toResponse<String>()
            .await()
    }


    suspend fun getNobilityUserInfo():NobilityInfo{
        return RxHttp.get(USER_NOBILITY_USER_INFO)
            .toResponse<NobilityInfo>()
            .await()
    }

    suspend fun randCode(): CommonBean<Map<String, String>> {
        // The signature is built from the same reqId and time values sent in the headers, so all
        // three headers must come from one pair of values.
        return RxHttp.get(USER_LOGIN_RAND_CODE)
            .addHeader("hq-timestamp", time)
            .addHeader("hq-reqId", reqId)
            .addHeader("hq-signature", AesUtils.encode("ulive||$reqId||$time"))
            .toClass<CommonBean<Map<String, String>>>()
            .await()
    }
    suspend fun applyWithdraw(amount:String,withdrawType:String): CommonBean<String> {
        return  RxHttp.postJson(USER_APPLY_WITHDRAW)
            .add("amount", amount)
            .add("withdrawType", withdrawType).toClass<CommonBean <String>>().await()
    }

    /**
     * The room id goes into the URL path, not the query string.
     */
    suspend fun getOnlineUserAndOnline(roomId: Long):CommonBean<ChatOnlinePlan>{
        return RxHttp.get(ApiConstant.getBaseUrl()+"live-api/v1.2/rooms/onlineUserAndPlan/$roomId")
            .toClass<CommonBean<ChatOnlinePlan>>()
            .await()
    }

    /**
     * 创建红包
     */
    suspend fun redPacketCreate(roomId: Long, amount: Int, preNum: Int, articleID: Int, isWings: Int, delayTimes: Int): CommonBean<Any> {
        // Several body keys differ from the parameter names: preNum is sent as "total", articleID
        // as "type", and isWings as "underConditions".
        return RxHttp.postJson(LIVE_RED_PACKET_CREATE)
            .add("roomId", roomId)
            .add("amount", amount)
            .add("total", preNum)
            .add("type", articleID)
            .add("underConditions", isWings)
            .add("delayTimes", delayTimes)
            .toClass<CommonBean<Any>>()
            .await()
    }
}
