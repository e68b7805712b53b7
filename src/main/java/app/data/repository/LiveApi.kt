package app.data.repository

import app.helper.UserManager
import com.common.app.data.bean.BalanceBean
import com.common.app.data.bean.live.RoomDataBean
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Each call suspends until its request completes. Nothing here catches exceptions, so any failure
 * from await() reaches the caller. addReport and hasFollow parse with toClass into a whole
 * CommonBean, so callers receive the envelope and must check it themselves. The others go through
 * toResponse, which uses a different parser. anchorVerify reads the id, account and nickname from
 * UserManager when it is called. If there is no user bean, account and nickname are added as null
 * rather than being left out.
 */
class LiveApi {

    /**
     * 获得自己的用户余额信息
     */
    suspend fun getUserBalance() = RxHttp.get(Url.getUserBalanceUrl()).toResponse<BalanceBean>().await()

    /**
     * 主播认证
     */
    suspend fun anchorVerify(
        applySportType: Int,
        experience: Int,
        realName: String,
        idCard: String,
        mobilePhone: String,
        inviteCode: String,
        idCardBeforeImg: String,
        idCardAfterImg: String,
        introduction: String,
    ) = RxHttp.postJson(Url.getAnchorVerifyUrl())
        .add("id", UserManager.getUserId())
        .add("account", UserManager.getUserBean()?.account)
        .add("nickname", UserManager.getUserBean()?.userNickname)
        .add("applySportType", applySportType)
        .add("experience", experience)
        .add("realName", realName)
        .add("idCard", idCard)
        .add("mobilePhone", mobilePhone)
        .add("inviteCode", inviteCode)
        .add("idCardBeforeImg", idCardBeforeImg)
        .add("idCardAfterImg", idCardAfterImg)
        .add("introduction", introduction)
        .toResponse<String>()
        .await()

    /**
     * 主播举报(新接口，住播申请管理接口)、认证、认证状态接口
     *
     * @param pic :举报图片链接
     * @param qq :qq
     * @param reason :举报原因
     * @param roomId :room_id
     */
    suspend fun anchorReport(pic: String, qq: String, reason: String, roomId: Long) =
        RxHttp.postJson(Url.getAnchorReportUrl())
            .add("pic", pic)
            .add("qq", qq)
            .add("reason", reason)
            .add("room_id", roomId)
            .toResponse<String>()
            .await()

    /**
     * 主播举报(旧接口)
     *
     * @param category :举报类型
     * @param categoryId :举报对象Id
     * @param content :文件上传返回地址
     * @param roomId :roomId
     * @param targetUserId :targetUserId
     */
    suspend fun addReport(
        category: String,
        categoryId: Long,
        content: String,
        roomId: Long,
        targetUserId: Long,
    ) = RxHttp.postJson(Url.getRoomReportAddUrl())
        .add("category", category)
        .add("categoryId", categoryId)
        .add("content", content)
        .add("roomId", roomId)
        .add("targetUserId", targetUserId)
        .toClass<CommonBean<Any>>().await()

    /**
     * 直播房间列表
     */
    suspend fun getRoomsHotApp(size: Int, page: Int, liveTypeId: String) =
        RxHttp.get(Url.getRoomsHotAppUrl())
            .add("size", size)
            .add("page", page)
            .add("liveTypeId", liveTypeId)
            .toResponse<DataPage<RoomDataBean>>()
            .await()

    /**
     * 判断是否己关注,己关注返回true，否则返回false或null
     */
    suspend fun hasFollow(uid: Long) = RxHttp.postJson(Url.getAttentionsHasFollowUrl())
        .add("uid", uid)
        .toClass<CommonBean<Boolean>>()
        .await()

}
