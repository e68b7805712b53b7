/*
 * Wraps user-facing HTTP calls as suspend functions on a stateless singleton: SMS login, WeChat
 * recharge, hot search keys, plan purchase and red packet records. Each method builds an RxHttp
 * request from its arguments and runs it on the IO dispatcher. It then suspends on await until the
 * parsed reply arrives. purchasePlan parses the whole body with toClass, while the others use
 * toResponse.
 */
package app.data.repository

import app.helper.UserManager
import app.utils.AppConstants
import com.common.app.data.bean.live.HotSearchKeyResp
import com.common.app.data.bean.user.RedPacketRecord
import com.common.app.data.bean.user.UserBean
import com.common.app.data.bean.user.WXPayBean
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object UserApi {


    /**
     * Posts the phone number, SMS code, invite code and IP as JSON, adding the device token from
     * AppConstants.
     */
    suspend fun phoneLogin(phoneNumber: String, code: String, inviteCode: String, ip: String): CommonBean<UserBean> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                RxHttp.postJson(getCodeLoginUrl())
                    .add("mobile", phoneNumber)
                    .add("smsCode", code)
                    .add("inviteCode", inviteCode)
                    .add("deviceToken", AppConstants.getDeviceToken())
                    .add("ip", ip)
                    .toResponse<CommonBean<UserBean>>().await()
            }
        }
    }




    /**
     * Sends the three values as GET query parameters and parses the reply as a WXPayBean.
     */
    suspend fun wechatPay(rightId: Long, orderId: String, type: Int) = withContext(Dispatchers.IO){
        RxHttp.get(getWxRechargeUrl())
            .add("productId", rightId)
            .add("amount", orderId)
            .add("type", type)
            .toResponse<WXPayBean>().await()
    }


    /**
     * pageSize is sent under the limit key.
     */
    suspend fun getHotSearchKey(pageNo: Int, pageSize: Int) = withContext(Dispatchers.IO){
        RxHttp.get(getHotKeyUrl())
            .add("pageNo", pageNo)
            .add("limit", pageSize)
            .toResponse<HotSearchKeyResp>().await()
    }

    /**
     * The amounts are passed on as the strings given, and userId is read from UserManager at call
     * time rather than taken as an argument.
     */
    suspend fun purchasePlan(
        planId: String,
        amount: String,
        roomId: Long,
        anchorId: Long,
        originalAmount: String,
        couponReceiveId: String,
    ): CommonBean<String> {
        return withContext(Dispatchers.IO) {
            RxHttp.postJson(getPurchasePlanUrl())
                .add("userId",UserManager.getUserId())
                .add("planId", planId)
                .add("amount", amount)
                .add("roomId", roomId)
                .add("anchorId", anchorId)
                .add("originalAmount", originalAmount)
                .add("couponReceiveId", couponReceiveId)
                .toClass<CommonBean<String>>().await()
        }
    }

    /**
     * Always asks for page 1 with size 100, so at most one page of records comes back.
     */
    suspend fun getListByRedPacketId(redPacketId: Long)   =  withContext(Dispatchers.IO){
        RxHttp.get(getRedPacketRecordUrl())
            .add("redPackId", redPacketId)
            .add("page", 1)
            .add("size", 100)
            .toResponse<DataPage<RedPacketRecord>>().await()
    }



}
