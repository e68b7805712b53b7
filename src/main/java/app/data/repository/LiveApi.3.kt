package app.data.repository

import com.common.app.data.bean.live.AnchorUserBean
import com.common.app.data.bean.live.ContributeBean
import com.common.app.data.bean.live.RoomNextMatchList
import com.common.app.data.bean.user.UserLevelInfo
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Every call switches to Dispatchers.IO and suspends until the response arrives, so callers may
 * use the main thread.
 */
object LiveApi {

    /**
     * Returns the bare UserLevelInfo through toResponse, unlike the others, which return the full
     * CommonBean or ListCommon.
     */
    suspend fun getAnchorLevelInfo(anchorUid: Long): UserLevelInfo = withContext(Dispatchers.IO) {
        RxHttp.get(getAnchorLevelInfoUrl())
            .add("anchorUid", anchorUid)
            .toResponse<UserLevelInfo>()
            .await()
    }

    suspend fun getAnchorsMostFans(size: Int): ListCommon<AnchorUserBean> = withContext(Dispatchers.IO) {
        RxHttp.get(getAnchorsMostFansUrl())
            .add("fetchSize", size)
            .toClass<ListCommon<AnchorUserBean>>()
            .await()
    }


    suspend fun getAnchorGiftList(anchorUserId: Long, type: String): ListCommon<ContributeBean> = withContext(Dispatchers.IO) {
        RxHttp.get(getAnchorGiftListUrl())
            .add("anchorUserId", anchorUserId)
            .add("type",type)
            .toClass<ListCommon<ContributeBean>>()
            .await()
    }

    // 预约
    suspend fun reserves(matchId: Long): CommonBean<String> = withContext(Dispatchers.IO) {
        // For a JSON post, add puts matchId into the request body.
        RxHttp.postJson(getReservesUrl())
            .add("matchId", matchId)
            .toClass<CommonBean<String>>()
            .await()
    }

    // 取消预约
    suspend fun reservesCancel(matchId: Long): CommonBean<String> = withContext(Dispatchers.IO) {
        // matchId goes into the URL query string, not the JSON body as in reserves.
        RxHttp.deleteJson(getReservesCancelUrl())
            .addQuery("matchId", matchId)
            .toClass<CommonBean<String>>()
            .await()
    }

    suspend fun roomNextMatchList(roomId: Long): CommonBean<RoomNextMatchList> = withContext(Dispatchers.IO) {
        RxHttp.get(getRoomNextMatchListUrl())
            .add("roomId", roomId)
            .toClass<CommonBean<RoomNextMatchList>>()
            .await()
    }

}
