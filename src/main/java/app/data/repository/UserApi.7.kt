package app.data.repository

import android.annotation.SuppressLint
import app.api.ApiUrls
import app.data.api.ApiConstant
import com.common.app.data.bean.bet.RewardDetail
import com.common.app.data.bean.nuggets.PredictDetailBean
import com.common.app.data.bean.user.RechargeInfoBean
import com.common.app.data.bean.user.SystemMessageInfo
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.UserLevelInfo
import com.common.app.data.bean.user.FlowingWater
import com.common.base.data.DataPage
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * 用户信息接口
 */
@SuppressLint("CheckResult")
object UserApi {

    /**
     * 查询
     */
    @SuppressLint("CheckResult")
    suspend fun queryMyUGoldDetail(): RechargeInfoBean {
        // await suspends until the response is parsed and rethrows request failures to the caller,
        // as do the other calls here.
        return RxHttp.get(USER_QUERY_MY_GOLD_DETAIL)
            .toResponse<RechargeInfoBean>()
            .await()

    }

    /**
     * 查询成就收益
     */
    @SuppressLint("CheckResult")
    suspend fun queryTaskReward(taskCode: String): TaskBean {
        return RxHttp.get(USER_QUERY_TASK_REWARD)
            .add("taskCode", taskCode)
            .toResponse<TaskBean>()
            .await()
    }

    /**
     * 查询流水记录
     */
    @SuppressLint("CheckResult")
    suspend fun queryFlowDetail(page: Int, size: Int, inOutType: Int, assetsType: Int): DataPage<FlowingWater> {
        // All four values are sent exactly as given, with no range checks.
        return RxHttp.get(USER_QUERY_FLOW_DETAIL)
            .add("page", page)
            .add("size", size)
            .add("inOutType", inOutType)
            .add("assetsType", assetsType)
            .toResponse<DataPage<FlowingWater>>()
            .await()
    }

    /**
     * 查询系统消息
     */
    suspend fun querySystemMessage(): DataPage<SystemMessageInfo> {
        // No paging parameters are sent, so callers cannot ask for another page.
        return RxHttp.get(ApiUrls.systemMessageListUrl)
            .toResponse<DataPage<SystemMessageInfo>>()
            .await()
    }

    /**
     * 查询我的等级
     */
    suspend fun getMyLevelInfo(): UserLevelInfo {
        return RxHttp.get(USER_MY_LEVEL_INFO)
            .toResponse<UserLevelInfo>()
            .await()
    }

    /**
     * 获取我竞猜的奖励
     */
    @SuppressLint("CheckResult")
    suspend fun getMyJcReward(pageNo: Int): DataPage<RewardDetail> {
        // Page size is fixed at 20, so callers can only choose pageNo. The base URL is read on
        // every call, so a changed base URL takes effect on the next request.
        return RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v5/lottery/myPrize")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toResponse<DataPage<RewardDetail>>()
            .await()
    }

    /**
     * 获取我竞猜的记录
     */
    @SuppressLint("CheckResult")
    suspend fun getMyJc(pageNo: Int): DataPage<PredictDetailBean.Detail> {
        // Uses the same fixed page size of 20 as getMyJcReward. This endpoint pages with pageNo,
        // while queryFlowDetail sends page.
        return RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v5/lottery/myjc")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toResponse<DataPage<PredictDetailBean.Detail>>()
            .await()
    }

}
