package app.data.repository

import app.api.ApiUrls
import com.common.app.data.bean.user.FeedBackDetail
import com.common.app.data.bean.user.VerifyExpertStatus
import com.common.app.data.bean.user.VersionResBean
import com.common.app.helper.UserHelper
import com.common.base.data.CommonBean
import com.common.base.data.DataPage2
import com.dalvito.bean.CouponBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

object UserApi {

    /**
     * Runs on Dispatchers.IO, so it is safe to call from the main thread.
     */
    suspend fun getCouponList(
        pageSize: Int,
        pageNo: Int? = null,
        couponStatus: Int? = null,
        productMoney: String? = null,
        productId: String? = null
    ): DataPage2<CouponBean> = withContext(Dispatchers.IO) {
        // The base URL is read on every call, so a change to it takes effect without rebuilding
        // this object. Only pageSize is always sent.
        val request = RxHttp.get(ApiUrls.getBaseUrl() + "live-passport-api/coupon/mylist")
            .add("pageSize", pageSize)
        // Optional filters are only sent when given
        pageNo?.let { request.add("pageNo", it) }
        couponStatus?.let { request.add("couponStatus", it) }
        productMoney?.let { request.add("productMoney", it) }
        productId?.let { request.add("productId", it) }
        request.toResponse<DataPage2<CouponBean>>().await()
    }

    private fun getBoxDrawRewardUrl(): String {
        return ""
    }

    private fun getVersionLastUrl(): String {
        return ""
    }

    private fun getUpdateNickNameUrl(): String {
        return ""
    }

    private fun getFeedbackByIdUrl(): String {
        return ""
    }

    private fun getExpertStatusUrl(): String {
        return ""
    }

    /**
     * platformCategory is fixed at 1 for every request from this client.
     */
    suspend fun getVersionLast(): CommonBean<VersionResBean> = withContext(Dispatchers.IO) {
        val client = RxHttp.get(getVersionLastUrl())
            .add("platformCategory", 1)
        // toClass parses the whole body into CommonBean, so the caller checks the status fields
        // itself. The toResponse calls elsewhere return only the unwrapped data.
        client.toClass<CommonBean<VersionResBean>>().await()
    }

    /**
     * The nickname is sent as a JSON body field, not a query parameter.
     */
    suspend fun updateNickName(nickName: String): String = withContext(Dispatchers.IO) {
        val client = RxHttp.postJson(getUpdateNickNameUrl())
            .add("nickName", nickName)
        client.toResponse<String>().await()
    }

    suspend fun getFeedBackDetail(feedBackId: Long): FeedBackDetail = withContext(Dispatchers.IO) {
        val client = RxHttp.get(getFeedbackByIdUrl())
            .add("feedbackId", feedBackId)
        client.toResponse<FeedBackDetail>().await()
    }

    /**
     * The current user id is read at call time, so a logged-out state sends whatever UserHelper
     * returns then.
     */
    suspend fun getVerifyExpert(): CommonBean<VerifyExpertStatus> = withContext(Dispatchers.IO) {
        RxHttp.get(getExpertStatusUrl())
            .add("userId", UserHelper.getUid())
            .toClass<CommonBean<VerifyExpertStatus>>()
            .await()
    }

    /**
     * index picks which box to claim. It is passed through unchecked.
     */
    suspend fun treasureBoxReceive(index: Int): String = withContext(Dispatchers.IO) {
        RxHttp.postJson(getBoxDrawRewardUrl())
            .add("index", index)
            .toResponse<String>()
            .await()
    }
}
