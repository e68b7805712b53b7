/*
 * Wraps the app's user, wallet, payment, feedback, red-packet, treasure-box and prediction HTTP
 * endpoints as suspend functions built on RxHttp. Most public suspend functions switch to
 * Dispatchers.IO with withContext and pass their arguments, sometimes in a different order, to a
 * private helper further down, to a request object, or to UserRepository. Each helper builds one
 * RxHttp request, adds query, JSON-body, form or header parameters, picks a parser and awaits the
 * result. Besides the endpoint strings, the helpers read values at call time from UserManager,
 * UserHelper, Constants, AppConstants and AppUtils. The two signed requests must pair one request
 * id and timestamp, and nothing else here depends on the order of calls.
 */
package app.data.repository

import app.api.ApiUrls
import app.base.text.AppUtils
import app.helper.UserHelper
import app.helper.UserManager
import app.image.loader.toInt
import app.utils.AesUtils
import app.utils.AppConstants
import app.utils.Constants
import app.utils.Utils
import com.common.app.data.bean.bet.BigGuy
import com.common.app.data.bean.bet.PredictCenterDetail
import com.common.app.data.bean.bet.RankingDetail
import com.common.app.data.bean.live.ChatOnlinePlan
import com.common.app.data.bean.live.FloatWindowConfig
import com.common.app.data.bean.live.HotSearchKeyResp
import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.bean.live.TreasureBoxSwitch
import com.common.app.data.bean.nuggets.PredictDetailBean
import com.common.app.data.bean.user.ActivityBean
import com.common.app.data.bean.user.CancelAccountBindStatus
import com.common.app.data.bean.user.ChatInfoBean
import com.common.app.data.bean.user.ExchangeRecord
import com.common.app.data.bean.user.FeedBackDetail
import com.common.app.data.bean.user.FeedBackQuestionType
import com.common.app.data.bean.user.FeedBackRecord
import com.common.app.data.bean.user.FindBackPwdStep1Bean
import com.common.app.data.bean.user.FirstRechargeConfig
import com.common.app.data.bean.user.FlowingWater
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.NobilityInfo
import com.common.app.data.bean.user.RechargeInfoBean
import com.common.app.data.bean.user.RechargeServiceListBean
import com.common.app.data.bean.user.RedPacketInfo
import com.common.app.data.bean.user.RedPacketItemBean
import com.common.app.data.bean.user.RedPacketOpen
import com.common.app.data.bean.user.RedPacketRecord
import com.common.app.data.bean.user.SignInBean
import com.common.app.data.bean.user.SignInReward
import com.common.app.data.bean.user.SystemMessageInfo
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.TaskCenterBean
import com.common.app.data.bean.user.UserBean
import com.common.app.data.bean.user.UserCenterBean
import com.common.app.data.bean.user.UserLevelInfo
import com.common.app.data.bean.user.VerifyExpertStatus
import com.common.app.data.bean.user.VersionResBean
import com.common.app.data.bean.user.WXPayBean
import com.common.app.data.parser.ResponseParser
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import com.common.base.data.DataPage2
import com.dalvito.bean.DynamicUser
import com.common.base.data.ListCommon
import com.dalvito.bean.CouponBean
import com.dalvito.bean.PlanPrice
import com.dalvito.bean.RewardDetail
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.parse.SimpleParser

/**
 * As a Kotlin object, its property initialisers run once, on first access. Every private URL
 * constant below therefore keeps the base URL that ApiUrls.getBaseUrl() returned at that moment.
 * Helpers that concatenate getBaseUrl() inline, such as the coupon, lottery and shield calls, read
 * it again on every request.
 */
object UserApi {
    //修改头像
    private val USER_UPLOAD_HEAD_IMAGE = ApiUrls.getBaseUrl() + "live-passport-api/user/app/headImage"

    //上传通用图片
    private val USER_UPLOAD_IMAGE = ApiUrls.getBaseUrl() + "live-passport-api/upload/image"

    //修改用户资料
    private val USER_UPDATE_PUBLIC_FIELD =
        ApiUrls.getBaseUrl() + "live-passport-api/user/updatePublicField"

    //获取充值列表
    private val USER_QUERY_MY_GOLD_DETAIL = ApiUrls.getBaseUrl() + "live-passport-api/recharge/getRechargeSuite"

    //获取客服列表
    private val USER_CUSTOMER_SERVICE_LIST =
        ApiUrls.getBaseUrl() + "live-passport-api/customerService/list"


    //消费流水详情/app
    private val USER_QUERY_FLOW_DETAIL =
        ApiUrls.getBaseUrl() + "live-passport-api/user/query/queryFlowDetail/app"

    /**
     * Sent by nothing in this object. It is exposed only through getTreasureChestQueryUrl().
     */
    private val USER_GET_SIGN_IN_DATA =
        ApiUrls.getBaseUrl() + "live-passport-api/wallet/queryTreasurechest"

    /**
     * Used by SignInFetcher, which posts the current user's id here. Despite the name, the path is
     * the treasure-chest open route.
     */
    private val USER_SIGN_IN =
        ApiUrls.getBaseUrl() + "live-passport-api/wallet/openTreasurechest"

    //购买套餐
    private val NUG_PURCHASE_PLAN = ApiUrls.getBaseUrl() + "live-passport-api/goldFlow/purchase/plan"

    //发送短信验证码
    private val USER_SEND_SMS_CODE = ApiUrls.getBaseUrl() + "live-passport-api/user/sendSmsCode"

    //绑定手机
    private val USER_BIND_PHONE = ApiUrls.getBaseUrl() + "live-passport-api/user/bindPhone"

    //登录
    private val USER_LOGIN = ApiUrls.getBaseUrl() + "live-passport-api/user/login"

    //获取随机数
    private val USER_LOGIN_RAND_CODE = ApiUrls.getBaseUrl() + "live-passport-api/user/randCode"

    //注册
    private val USER_LOGIN_REGISTER = ApiUrls.getBaseUrl() + "live-passport-api/user/register"

    //检查最后一次版本
    private val USER_VERSION_LAST = ApiUrls.getBaseUrl() + "live-passport-api/version/last"

    //查询用户信息
    val USER_GET_INFO_BY_ID = ApiUrls.getBaseUrl() + "live-passport-api/user/getUserInfoById"

    //验证码登录
    private val USER_PHONE_LOGIN = ApiUrls.getBaseUrl() + "live-passport-api/user/codeLogin"

    /**
     * Private, but readable through chatUserInfoUrl. getChatUserInfo goes through
     * GetChatUserInfoRequest rather than using this constant directly.
     */
    private val USER_QUERY_CHAT_USER_INFO = ApiUrls.getBaseUrl() + "live-passport-api/user/queryChatUserInfo"

    //获取用户钱包钱
    val USER_QUERY_WALLET = ApiUrls.getBaseUrl() + "live-passport-api/user/query/wallet"

    //个人中心 获取用户中心信息
    private val USER_QUERY_USER_CENTER = ApiUrls.getBaseUrl() + "live-passport-api/user/queryUserCenter"

    //查询我的提现接口
    private val USER_QUERY_USER_WITHDRAW =
        ApiUrls.getBaseUrl() + "live-passport-api/user/query/userWithdraw"

    //获取热搜词接口
    private val USER_GET_HOT_SEARCH_KEY =
        ApiUrls.getBaseUrl() + "live-passport-api/v6/getHotKeyByPage"

    //忘记密码
    private val USER_FIND_BACK_PWD_STEP1 = ApiUrls.getBaseUrl() + "live-passport-api/user/findPwdOneStep"

    /**
     * Second step of password recovery. It is exposed through getResetPwdUrl(), while
     * findBackPwdStep2 delegates to UserRepository.
     */
    private val USER_FIND_BACK_PWD_STEP2 = ApiUrls.getBaseUrl() + "live-passport-api/user/resetPassword"

    //修改登录密码
    private val USER_SET_RESET_PWD = ApiUrls.getBaseUrl() + "live-passport-api/user/changePassword"

    //修改手机号
    private val USER_CHANGE_BIND_PHONE = ApiUrls.getBaseUrl() + "live-passport-api/user/changeMobile"

    //设置/修改银行卡
    private val USER_SET_BIND_CARD_INFO = ApiUrls.getBaseUrl() + "live-passport-api/user/setBindCardInfo"

    //申请提现
    private val USER_APPLY_WITHDRAW = ApiUrls.getBaseUrl() + "live-passport-api/user/applyWithdraw"


    //获取VIP等级&成长值
    private val USER_MY_LEVEL_INFO = ApiUrls.getBaseUrl() + "live-passport-api/user/getMyLevelByUserId"


    /**
     * Public, so code outside this object can read it directly. getChangeNameCardNum itself goes
     * through ChangeNameCardNumRequest.
     */
    val USER_GET_CHANGE_NAME_CARD_NUM =
        ApiUrls.getBaseUrl() + "live-passport-api/user/getNameCardNumByUserId"

    //修改姓名
    private val USER_UPDATE_NICK_NAME = ApiUrls.getBaseUrl() + "live-passport-api/user/updateNickName"


    //系统消息列表
    private val USER_UPDATE_QUERY_MESSAGE = ApiUrls.getBaseUrl() + "live-passport-api/user/query/message"


    //意见反馈分类
    private val USER_GET_FEED_BACK_TYPE =
        ApiUrls.getBaseUrl() + "live-passport-api/opinionType/queryOpinionTypes"

    //提交反馈
    private val USER_COMMIT_FEED_BACK = ApiUrls.getBaseUrl() + "live-passport-api/user/addOpinionFeedback"


    //查询反馈列表
    private val USER_GET_FEED_BACK_RECORD =
        ApiUrls.getBaseUrl() + "live-passport-api/user/queryOpinionFeedback"


    //获取问题详情
    private val USER_FEED_BACK_DETAIL =
        ApiUrls.getBaseUrl() + "live-passport-api/opinionFeedback/queryOpinionFeedbackById"


    //添加回复
    private val USER_REPLY_FEED_BACK = ApiUrls.getBaseUrl() + "live-passport-api/user/addUserOpinionReply"


    //扫码登录
    private val USER_SCAN_LOGIN_SUCCESS = ApiUrls.getBaseUrl() + "live-passport-api/user/scanSuccess"


    //扫码确认登录
    private val USER_SCAN_LOGIN_CONFIRM = ApiUrls.getBaseUrl() + "live-passport-api/user/confirmLogin"


    //申请注销账号
    private val USER_CANCEL_ACCOUNT_BIND_STATUS = ApiUrls.getBaseUrl() + "live-passport-api/user/cancelNext"


    //注销
    private val USER_CONFIRM_CANCEL_ACCOUNT = ApiUrls.getBaseUrl() + "live-passport-api/user/confirmCancel"


    /**
     * Read by NobilityUserInfoCall with a plain GET that carries no parameters.
     */
    private val USER_NOBILITY_USER_INFO =
        ApiUrls.getBaseUrl() + "live-passport-api/nobility/getNobilityUserInfo"


    //贵族开通
    private val USER_NOBILITY_OPEN = ApiUrls.getBaseUrl() + "live-passport-api/nobility/nobilityOpen"


    //贵族续费
    private val USER_NOBILITY_RENEW = ApiUrls.getBaseUrl() + "live-passport-api/nobility/nobilityRenew"


    //查询任务中心
    private val USER_TASK_CENTER = ApiUrls.getBaseUrl() + "live-passport-api/user/tasks"


    //获取任务奖励
    val USER_TASK_REWARD = ApiUrls.getBaseUrl() + "live-passport-api/user/drawBean"


    //查询任务是否完成
    private val USER_QUERY_TASK_REWARD =
        ApiUrls.getBaseUrl() + "live-passport-api/user/getCompleteTaskStatusGoldBean"


    //创建红包
    private val LIVE_RED_PACKET_CREATE = ApiUrls.getBaseUrl() + "live-passport-api/redPacket/create"


    //获取红包列表
    private val LIVE_RED_PACKET_LIST = ApiUrls.getBaseUrl() + "live-passport-api/redPacket/redPacketList"


    //获取红包信息
    private val LIVE_RED_PACKET_INFO =
        ApiUrls.getBaseUrl() + "live-passport-api/redPacket/getRedPacketInfo"


    //领取红包
    private val LIVE_RED_PACKET_GET = ApiUrls.getBaseUrl() + "live-passport-api/redPacket/getRedPacket"


    //微信充值
    private val USER_WECHAT_PAY =
        ApiUrls.getBaseUrl() + "live-passport-api/recharge/getWxRechargeApp"


    //阿里拉起支付
    private val USER_ALIPAY =
        ApiUrls.getBaseUrl() + "live-passport-api/recharge/getAliRechargeApp"


    //红包记录
    private val LIVE_RED_PACKET_RECORD_LIST =
        ApiUrls.getBaseUrl() + "live-passport-api/redPacket/getListByRedPacketId"


    //悬浮窗配置
    private val LIVE_GET_FLOAT_WINDOW_CONFIG =
        ApiUrls.getBaseUrl() + "live-passport-api/v13/getSuspensionConfig"


    //宝箱悬浮开关配置
    private val LIVE_GET_TREASURE_BOX_SWITCH =
        ApiUrls.getBaseUrl() + "live-passport-api/boxConfig/getBoxSpensionSwitch"

    //宝箱悬浮配置
    private val LIVE_GET_TREASURE_BOX_CONFIG =
        ApiUrls.getBaseUrl() + "live-passport-api/boxConfig/getBoxSpensionData"


    //宝箱领取倒计时结束后获取配置值
    private val LIVE_TREASURE_BOX_COUNT_DOWN_FINISH =
        ApiUrls.getBaseUrl() + "live-passport-api/boxConfig/boxConfigForCountdownZero"


    //宝箱列表
    private val LIVE_TREASURE_BOX_LIST =
        ApiUrls.getBaseUrl() + "live-passport-api/boxConfig/getUserBoxConfigData"


    //宝箱领取 抽宝箱
    private val LIVE_TREASURE_BOX_RECEIVE =
        ApiUrls.getBaseUrl() + "live-passport-api/boxConfig/boxConfigForDrawReward"

    //活动中心
    private val USER_ACTIVITY_CENTER =
        ApiUrls.getBaseUrl() + "live-passport-api/v14/getActivityCenterConfig"


    //一键登录
    private val USER_ONE_KEY_LOGIN =
        ApiUrls.getBaseUrl() + "live-passport-api/user/oneClickLogin"


    //首冲信息列表
    private val USER_FIRST_RECHARGE_COFNIG =
        ApiUrls.getBaseUrl() + "live-passport-api/user/firstChargeGiftDataConfig"


    //申请专家是否提交，是否通过，是否不通过
    private val USER_EXPERT_STATUS =
        ApiUrls.getBaseUrl() + "sports-api/v6/expertExamine/status"

    /**
     * The first pair of parentheses constructs the request and the second calls its invoke
     * operator, inside the IO context. The Int it yields is returned unchanged.
     */
    suspend fun getChangeNameCardNum(): Int = withContext(Dispatchers.IO) { ChangeNameCardNumRequest()() }

    suspend fun scanLoginConfirm(token: String): String =
        withContext(Dispatchers.IO) { scanLoginConfirmCall(token) }

    /**
     * Both ids are handed to GetChatUserInfoRequest unchanged, in the same order.
     */
    suspend fun getChatUserInfo(userId: Long, roomId: Long): ChatInfoBean =
        withContext(Dispatchers.IO) { GetChatUserInfoRequest(userId, roomId)() }

    /**
     * Takes the same kind of token as scanLoginConfirm. Nothing in this object makes one wait for
     * the other.
     */
    suspend fun scanSuccess(
        token: String,
    ): String = withContext(Dispatchers.IO) { scanSuccessCall(token) }

    /**
     * Unlike getCouponList, this takes no paging or filters and returns a ListCommon, not a page.
     */
    suspend fun getCoupon(): ListCommon<CouponBean> = withContext(Dispatchers.IO) { GetCouponRequest()() }

    /**
     * The CommonBean wrapper comes back unchanged, so the caller reads the success code and
     * message itself.
     */
    suspend fun sendSmsCode(areaCode: String, mobilePhone: String, sendType: Int): CommonBean<String> =
        withContext(Dispatchers.IO) { UserRepository.sendSmsCodeBody(areaCode, mobilePhone, sendType) }

    /**
     * The nullable parameters default to null, and CouponListFetcher leaves a null one out of the
     * query rather than sending it empty. For example, getCouponList(couponStatus = 1) sends only
     * pageSize=20 and couponStatus=1.
     */
    suspend fun getCouponList(
        pageNo: Int? = null,
        pageSize: Int = 20,
        couponStatus: Int? = null,
        productMoney: String? = null,
        productId: String? = null,
    ): DataPage2<CouponBean> = withContext(Dispatchers.IO) {
        // pageSize moves ahead of pageNo here because that is CouponListFetcher's parameter order.
        CouponListFetcher(pageSize, pageNo, couponStatus, productMoney, productId)
    }

    //提交反馈
    suspend fun commitFeedBack(
        feedbackTypeId: Long,
        content: String,
        img1: String,
        img2: String,
        img3: String,
        contact: String,
        targetId: String?
    ): String = withContext(Dispatchers.IO) {
        // contact moves to the front to match CommitFeedBack's signature. All three image strings
        // are always sent, so a caller with fewer images fills the unused slots itself.
        CommitFeedBack(
            contact,
            feedbackTypeId,
            content,
            img1,
            img2,
            img3,
            targetId
        )
    }

    //注销
    suspend fun confirmCancelAccount(
        hadBindPhone: Boolean,
        mobile: String = "",
        smsCode: String = ""
    ): String =
        withContext(Dispatchers.IO) {
            // mobile and smsCode default to empty strings. ConfirmCancelAccountCall still adds
            // both, so an account without a bound phone posts them as empty values.
            ConfirmCancelAccountCall(hadBindPhone, mobile, smsCode)
        }

    /**
     * feedBackId goes out as the query parameter feedbackId on a GET.
     */
    suspend fun getFeedBackDetail(feedBackId: Long): FeedBackDetail =
        withContext(Dispatchers.IO) { FeedBackDetailFetcher(feedBackId) }

    //签到列表
    suspend fun signIn(): List<SignInReward> = withContext(Dispatchers.IO) { SignInFetcher() }

    /**
     * The helper's MutableList is returned through the read-only List type.
     */
    suspend fun getFeedBackQuestionType(): List<FeedBackQuestionType> =
        withContext(Dispatchers.IO) { FeedBackQuestionTypeCoroutine() }

    /**
     * Queries the completion status for taskCode. The reward itself is claimed through taskReward.
     */
    suspend fun queryTaskReward(taskCode: String): TaskBean =
        withContext(Dispatchers.IO) { QueryTaskRewardCall(taskCode) }

    /**
     * page and size pass through unchanged as query parameters of the same names.
     */
    suspend fun getFeedBackRecordList(page: Int, size: Int): DataPage<FeedBackRecord> =
        withContext(Dispatchers.IO) { FeedBackRecordListCoroutine(page, size) }


    suspend fun treasureBoxCountDownFinish(index: Int): TreasureBoxConfig =
        withContext(Dispatchers.IO) {
            // Constructs the request with index and runs it through its invoke operator. The raw
            // URL is also available as boxCountdownZeroUrl.
            TreasureBoxCountDownFinishRequest(index)()
        }

    suspend fun getFirstRechargeConfig(): FirstRechargeConfig = withContext(Dispatchers.IO) {
        // execute() runs inside withContext, so any blocking it does stays off the caller's
        // thread.
        FirstRechargeConfigFetch().execute()
    }

    /**
     * Posts the box index and returns the String payload that toResponse extracts.
     */
    suspend fun treasureBoxReceive(index: Int): String =
        withContext(Dispatchers.IO) { ReceiveTreasureBoxCall(index) }

    /**
     * Runs FloatWindowConfigFetch on the IO dispatcher. The endpoint string is also available
     * through getSuspensionConfigUrl().
     */
    suspend fun getFloatWindowConfig(): List<FloatWindowConfig> = withContext(Dispatchers.IO) { FloatWindowConfigFetch().execute() }

    /**
     * The nickname is posted as the single JSON field nickName.
     */
    suspend fun updateNickName(nickName: String): String = withContext(Dispatchers.IO) { NickNameUpdater(nickName) }

    /**
     * With the defaults, the request carries pageNo=1 and limit=10, because HotSearchKeysCall
     * renames pageSize to limit.
     */
    suspend fun getHotSearchKey(page: Int = 1, pageSize: Int = 10): HotSearchKeyResp =
        withContext(Dispatchers.IO) { HotSearchKeysCall(page, pageSize) }

    /**
     * type becomes the JSON key and value its value, so each call updates exactly one field.
     */
    suspend fun updatePublicField(
        type: String,
        value: String,
    ): String = withContext(Dispatchers.IO) {
        UpdatePublicFieldCoroutine(type, value)
    }

    /**
     * The file is sent as multipart form data under the part name file.
     */
    suspend fun uploadHeadImage(file: File): String = withContext(Dispatchers.IO) {
        UploadHeadImageCoroutine(
            file
        )
    }

    /**
     * Only the first page of up to 100 records is requested. There is no paging parameter to reach
     * later ones.
     */
    suspend fun getListByRedPacketId(redPackId: Long): DataPage<RedPacketRecord> = withContext(Dispatchers.IO) { RedPacketRecordsCall(redPackId) }

    /**
     * Unlike uploadHeadImage, this goes through the UploadImage type; its URL is exposed by
     * getUploadImageUrl().
     */
    suspend fun uploadImage(file: File): String = withContext(Dispatchers.IO) { UploadImage(file).execute() }

    suspend fun getMyJc(page: Int): DataPage<PredictDetailBean.Detail> = withContext(Dispatchers.IO) {
        // page is sent as pageNo with a fixed pageSize of 20.
        PredictDetailsCall(page)
    }

    /**
     * Both arguments are Strings and are handed to UserWithdraw in the same order.
     */
    suspend fun userWithdraw(page: String, monthString: String): DataPage<ExchangeRecord> = withContext(Dispatchers.IO) {
        UserWithdraw(page, monthString).execute()
    }

    /**
     * Same paging as getMyJc: page becomes pageNo and pageSize is fixed at 20.
     */
    suspend fun getMyJcReward(page: Int): DataPage<RewardDetail> = withContext(Dispatchers.IO) { RewardDetailsCall(page) }

    /**
     * 获取微信支付信息
     */
    suspend fun wechatPay(productId: Long, amount: String, type: Int = 1): WXPayBean =
        withContext(Dispatchers.IO) { WechatPayInfoCall(productId, amount, type) }

    /**
     * A parameterless GET whose payload is unwrapped to UserLevelInfo.
     */
    suspend fun getMyLevelInfo(): UserLevelInfo = withContext(Dispatchers.IO) { MyLevelInfoCall() }


    suspend fun getNobilityUserInfo(): NobilityInfo = withContext(Dispatchers.IO) { NobilityUserInfoCall() }

    /**
     * The roomId is put into the URL path, not the query. The whole CommonBean is returned.
     */
    suspend fun getOnlineUserAndOnline(roomId: Long): CommonBean<ChatOnlinePlan> = withContext(Dispatchers.IO) { OnlineUserPlanCall(roomId) }

    /**
     * The user id is read from UserHelper when the request is built, so calling this before
     * sign-in sends whatever getUid() returns then.
     */
    suspend fun getPayOption(): CommonBean<PlanPrice> = withContext(Dispatchers.IO) { PayOptionSuspend() }
    /**
     * Returns the CommonBean wrapper as parsed, with no unwrapping.
     */
    suspend fun getPredictDetail(): CommonBean<PredictCenterDetail> =
        withContext(Dispatchers.IO) { PredictDetailSuspend() }

    /**
     * 获取预测排行榜
     */
    suspend fun getPredictRank(issue: String?, type: Int): CommonBean<RankingDetail> =
        withContext(Dispatchers.IO) { GetPredictRank(issue, type) }

    /**
     * Posts redPacketId and parses with GetRedPacketParser, keeping the CommonBean wrapper.
     */
    suspend fun getRedPacket(redPacketId: Long): CommonBean<RedPacketOpen> = withContext(Dispatchers.IO) { GetRedPacket(redPacketId) }

    suspend fun getSignInData(): SignInBean = withContext(Dispatchers.IO) { signInDataCall() }

    suspend fun getTaskCenterData(): TaskCenterBean = withContext(Dispatchers.IO) { taskCenterCall() }

    /**
     * Both treasure-box reads below delegate to UserRepository and return its TreasureBoxConfig.
     */
    suspend fun getTreasureBoxConfig(): TreasureBoxConfig = withContext(Dispatchers.IO) { UserRepository.treasureBoxConfigBody() }

    /**
     * 获取用户的配置列表
     */
    suspend fun getTreasureBoxList(): TreasureBoxConfig = withContext(Dispatchers.IO) { UserRepository.treasureBoxListBody() }

    /**
     * The switch endpoint is a parameterless GET whose payload is unwrapped.
     */
    suspend fun getTreasureBoxSwitch(): TreasureBoxSwitch = withContext(Dispatchers.IO) { TreasureBoxSwitchFetcher() }

    suspend fun getUserCenter(): UserCenterBean = withContext(Dispatchers.IO) { UserCenterFetcher() }

    /**
     * uid is handed to GetUserInfoRequest. The CommonBean wrapper is kept so the caller sees the
     * status.
     */
    suspend fun getUserInfo(uid: String): CommonBean<UserBean> = withContext(Dispatchers.IO) { GetUserInfoRequest(uid)() }

    suspend fun getUserWallet(): MoneyInfoBean = withContext(Dispatchers.IO) { GetUserWalletRequest()() }

    /**
     * The uid is read at call time and sent as userId.
     */
    suspend fun getVerifyExpert(): CommonBean<VerifyExpertStatus> = withContext(Dispatchers.IO) { VerifyExpertStatusFetcher() }

    /**
     * Sends a fixed platformCategory and returns the wrapper without unwrapping.
     */
    suspend fun getVersionLast(): CommonBean<VersionResBean> = withContext(Dispatchers.IO) { VersionLastFetcher() }

    /**
     * The password goes into the JSON body as given. No hashing happens here.
     */
    suspend fun login(account: String, pwd: String): CommonBean<UserBean> =
        withContext(Dispatchers.IO) { LoginCoroutine(account, pwd) }

    /**
     * Open and renew take the same arguments but go through different paths: a helper here, and
     * the NobilityRenew type for renewal.
     */
    suspend fun nobilityOpen(level: Int, roomId: String): CommonBean<NobilityInfo> =
        withContext(Dispatchers.IO) { NobilityOpenCoroutine(level, roomId) }

    suspend fun nobilityRenew(level: Int, roomId: String): CommonBean<NobilityInfo> =
        withContext(Dispatchers.IO) { NobilityRenew(level, roomId).execute() }


    /**
     * The three values are handed to OneKeyLogin in the same order, and execute() runs it on IO.
     */
    suspend fun oneKeyLogin(token: String, accessCode: String, ip: String): CommonBean<UserBean> =
        withContext(Dispatchers.IO) { OneKeyLogin(token, accessCode, ip).execute() }


    /**
     * All four values pass through in the same order. PhoneLoginCall adds a device token on its
     * own.
     */
    suspend fun phoneLogin(
        phone: String,
        smsCode: String,
        inviteCode: String,
        ip: String
    ): CommonBean<UserBean> =
        withContext(Dispatchers.IO) { PhoneLoginCall(phone, smsCode, inviteCode, ip) }

    /**
     * Returns the String payload of the Alipay recharge endpoint. wechatPay returns a structured
     * WXPayBean instead.
     */
    suspend fun aliPay(productId: Long, amount: String, type: Int = 1): String =
        withContext(Dispatchers.IO) { AliPayCall(productId, amount, type) }


    /**
     * couponReceiveId defaults to null and is forwarded as is.
     */
    suspend fun purchasePlan(
        planId: String,
        amount: String,
        roomId: Long,
        anchorId: Long,
        originalAmount: String,
        couponReceiveId: String? = null
    ): CommonBean<String> =
        withContext(Dispatchers.IO) {
            // The argument order matches PurchasePlanCall, which adds the current user id itself.
            PurchasePlanCall(
                planId,
                amount,
                roomId,
                anchorId,
                originalAmount,
                couponReceiveId
            )
        }

    /**
     * bindPhone and changeBindPhone send identical fields, mobilePhone and smsCode, to different
     * endpoints.
     */
    suspend fun bindPhone(mobilePhone: String, smsCode: String): CommonBean<String> =
        withContext(Dispatchers.IO) { BindPhoneCall(mobilePhone, smsCode) }

    suspend fun changeBindPhone(mobilePhone: String, smsCode: String): CommonBean<String> =
        withContext(Dispatchers.IO) { ChangeBindPhoneSuspend(mobilePhone, smsCode) }


    /**
     * The arguments are reordered for FlowDetailsCall, which takes page, size, inOutType,
     * assetsType. For example, queryFlowDetail(2, 1) sends page=1, size=10, inOutType=1,
     * assetsType=2.
     */
    suspend fun queryFlowDetail(assetsType: Int, inOutType: Int, page: Int = 1, size: Int = 10): DataPage<FlowingWater> =
        withContext(Dispatchers.IO) { FlowDetailsCall(page, size, inOutType, assetsType) }

    /**
     * amount and withdrawType are both Strings and are posted unchanged.
     */
    suspend fun applyWithdraw(amount: String, withdrawType: String): CommonBean<String> =
        withContext(Dispatchers.IO) { ApplyWithdrawCall(amount, withdrawType) }

    suspend fun redPacketCreate(
        roomId: Long,
        amount: Int,
        total: Int,
        type: Int,
        underConditions: Int,
        delayTimes: Int,
    ): CommonBean<Any> = withContext(Dispatchers.IO) {
        // The six integers pass through in the same order and each becomes a JSON field of the
        // same name.
        RedPacketCreateCall(
            roomId,
            amount,
            total,
            type,
            underConditions,
            delayTimes
        )
    }

    /**
     * Despite the name, the request goes to USER_QUERY_MY_GOLD_DETAIL, the recharge suite path.
     */
    suspend fun queryMyUGoldDetail(): RechargeInfoBean = withContext(Dispatchers.IO) { MyGoldDetailCall() }

    /**
     * isSetPwd moves to the end for SetResetPwdCall. When it is true, oldPwd is accepted here but
     * not sent.
     */
    suspend fun setResetPwd(isSetPwd: Boolean, oldPwd: String, newPwd: String, confirmPwd: String): CommonBean<Any> =
        withContext(Dispatchers.IO) { SetResetPwdCall(oldPwd, newPwd, confirmPwd, isSetPwd) }

    /**
     * Claims the reward through TaskRewardRequest. queryTaskReward only reads the status.
     */
    suspend fun taskReward(taskCode: String): TaskBean =
        withContext(Dispatchers.IO) { TaskRewardRequest(taskCode)() }

    /**
     * Sends page with a fixed size of 20. querySystemMessage sends neither.
     */
    suspend fun queryUserMessage(page: Int): DataPage<SystemMessageInfo> =
        withContext(Dispatchers.IO) { SystemMessagesCall(page) }

    suspend fun customerServiceList(): RechargeServiceListBean =
        withContext(Dispatchers.IO) { customerServiceListCall() }

    /**
     * The request carries signature headers, and the wrapper's map is returned unchanged.
     */
    suspend fun randCode(): CommonBean<Map<String, String>> = withContext(Dispatchers.IO) { RandCodeCall() }

    suspend fun findBackPwdStep1(username: String): FindBackPwdStep1Bean =
        withContext(Dispatchers.IO) { findBackPwdStep1Call(username) }

    /**
     * All eight values go to UserRepository.bindCardInfoBody unchanged and in the same order.
     */
    suspend fun setBindCardInfo(
        cardNo: String,
        openBank: String,
        branchInfo: String,
        branchName: String,
        idCard: String,
        idName: String,
        mobilePhone: String,
        smsCode: String,
    ): CommonBean<String> = withContext(Dispatchers.IO) {
        UserRepository.bindCardInfoBody(
            cardNo,
            openBank,
            branchInfo,
            branchName,
            idCard,
            idName,
            mobilePhone,
            smsCode,
        )
    }


    suspend fun findBackPwdStep2(
        username: String,
        phone: String,
        password: String,
        confirmPwd: String,
        smsCode: String
    ): CommonBean<Any> =
        withContext(Dispatchers.IO) {
            // The argument order matches the public signature, and the untyped CommonBean comes
            // back to the caller.
            UserRepository.findBackPwdStep2Scope(
                username,
                phone,
                password,
                confirmPwd,
                smsCode
            )
        }

    /**
     * A GET keyed by redPackId that keeps the CommonBean wrapper.
     */
    suspend fun redPacketInfo(redPackId: Long): CommonBean<RedPacketInfo> = withContext(Dispatchers.IO) { RedPacketInfoCall(redPackId) }

    /**
     * Delegates to UserRepository. The endpoint string is also available through
     * getActivityCenterUrl().
     */
    suspend fun getActivityCenterData(): List<ActivityBean> = withContext(Dispatchers.IO) { UserRepository.activityCenterBody() }

    /**
     * Lists red packets for roomId as a ListCommon, not a page.
     */
    suspend fun redPacketList(roomId: Long): ListCommon<RedPacketItemBean> = withContext(Dispatchers.IO) { RedPacketItemsCall(roomId) }

    /**
     * Calls a lottery path built from the base URL on each call.
     */
    suspend fun getBigGuyList(): ListCommon<BigGuy> = withContext(Dispatchers.IO) { BigGuyListFetcher() }

    suspend fun register(account: String, pwd: String, code: String, key: String): CommonBean<UserBean> =
        withContext(Dispatchers.IO) {
            // Note the swapped order: key goes second, becoming the captcha key, and pwd third.
            // For example, register("a", "p", "c", "k") posts account=a, captchaKey=k, password=p,
            // confirmPassword=p, imgCode=c.
            Register(
                account,
                key,
                pwd,
                code
            )
        }

    /**
     * A parameterless GET whose payload is unwrapped to CancelAccountBindStatus.
     */
    suspend fun getCancelAccountBindStatus(): CancelAccountBindStatus =
        withContext(Dispatchers.IO) { CancelAccountBindStatusFetcher() }

    suspend fun replyFeedBack(feedBackId: Long, content: String, img: String): String =
        withContext(Dispatchers.IO) {
            // Only one image can be attached to a reply, sent as img1.
            ReplyFeedBackCall(feedBackId, content, img)
        }

    /**
     * Returns the object itself, so callers can reach the members through an instance reference.
     */
    val instance: UserApi get() = this

    /**
     * These accessors expose otherwise private endpoint strings read-only. Each returns the value
     * fixed when the object was initialised.
     */
    val chatUserInfoUrl: String get() = USER_QUERY_CHAT_USER_INFO
    val boxCountdownZeroUrl: String get() = LIVE_TREASURE_BOX_COUNT_DOWN_FINISH
    fun getActivityCenterUrl() = USER_ACTIVITY_CENTER
    fun getSetBindCardUrl() = USER_SET_BIND_CARD_INFO
    fun getCustomerServiceListUrl() = USER_CUSTOMER_SERVICE_LIST
    fun getFindPwdUrl() = USER_FIND_BACK_PWD_STEP1
    fun getResetPwdUrl() = USER_FIND_BACK_PWD_STEP2
    fun getFirstChargeConfigUrl() = USER_FIRST_RECHARGE_COFNIG
    fun getSuspensionConfigUrl() = LIVE_GET_FLOAT_WINDOW_CONFIG
    fun getNobilityRenewUrl() = USER_NOBILITY_RENEW
    fun getOneClickLoginUrl() = USER_ONE_KEY_LOGIN
    fun getConfirmLoginUrl() = USER_SCAN_LOGIN_CONFIRM
    fun getScanSuccessUrl() = USER_SCAN_LOGIN_SUCCESS
    fun getSendSmsCodeUrl() = USER_SEND_SMS_CODE
    fun getTreasureChestQueryUrl() = USER_GET_SIGN_IN_DATA
    fun getTasksUrl() = USER_TASK_CENTER
    fun getBoxSpensionDataUrl() = LIVE_GET_TREASURE_BOX_CONFIG
    fun getUserBoxConfigUrl() = LIVE_TREASURE_BOX_LIST
    fun getUploadImageUrl() = USER_UPLOAD_IMAGE
    fun getUserWithdrawUrl() = USER_QUERY_USER_WITHDRAW

    /**
     * The three members below are aliases. Each simply awaits the member it names and adds no
     * request logic.
     */
    suspend fun getTaskRewardByCode(taskCode: String): TaskBean = queryTaskReward(taskCode)

    suspend fun getPredictCenterDetail(): CommonBean<PredictCenterDetail> = getPredictDetail()

    suspend fun getPredictRanking(date: String?, type: Int): CommonBean<RankingDetail> = getPredictRank(date, type)

    /**
     * 查询系统消息
     */
    suspend fun querySystemMessage(): DataPage<SystemMessageInfo> {
        // Unlike the functions above, this stays on the caller's dispatcher and sends no page or
        // size, leaving paging to the server's defaults.
        return RxHttp.get(USER_UPDATE_QUERY_MESSAGE)
            .toResponse<DataPage<SystemMessageInfo>>()
            .await()
    }

    /**
     * Each class below fixes a parser's type argument in a named subclass. For the SimpleParser
     * ones, RxHttp reads that argument from the superclass at run time to know what type to build.
     */
    class ResponseStringParser : ResponseParser<String>()

    class ConfirmCancelAccountParser : ResponseParser<String>()

    class ReplyFeedBackParser : ResponseParser<String>()

    class PredictRankParser : SimpleParser<CommonBean<RankingDetail>>()

    class RegisterParser : SimpleParser<CommonBean<UserBean>>()

    class RechargeServiceListParser : ResponseParser<RechargeServiceListBean>()

    class GetRedPacketParser : SimpleParser<CommonBean<RedPacketOpen>>()

    // The calls below send the requests the members above delegate to.

    private suspend fun CouponListFetcher(
        pageSize: Int,
        pageNo: Int?,
        couponStatus: Int?,
        productMoney: String?,
        productId: String?
    ): DataPage2<CouponBean> {
        /**
         * pageSize is always added. The optional filters below are added one by one.
         */
        val request = RxHttp.get(ApiUrls.getBaseUrl() + "live-passport-api/coupon/mylist")
            .add("pageSize", pageSize)
        /**
         * RxHttp's add mutates and returns the same builder, so the result dropped inside let
         * still lands on request.
         */
        pageNo?.let { request.add("pageNo", it) }
        couponStatus?.let { request.add("couponStatus", it) }
        productMoney?.let { request.add("productMoney", it) }
        productId?.let { request.add("productId", it) }
        /**
         * Any null filter was skipped above, so the server sees only the filters the caller
         * actually gave.
         */
        return request.toResponse<DataPage2<CouponBean>>().await()
    }

    private suspend fun CommitFeedBack(
        contact: String,
        feedbackTypeId: Long,
        content: String,
        img1: String,
        img2: String,
        img3: String,
        targetId: String?
    ): String {
        // The device model is read when the request is built, alongside the user's fields.
        val request = RxHttp.postJson(USER_COMMIT_FEED_BACK)
            .add("feedbackContact", contact)
            .add("feedbackTypeId", feedbackTypeId)
            .add("feedbackRemark", content)
            .add("img1", img1)
            .add("img2", img2)
            .add("img3", img3)
            .add("model", AppUtils.getDeviceModel())
        // A null targetId is left out of the body instead of being sent as null.
        if (targetId != null) {
            request.add("targetId", targetId)
        }
        // ResponseStringParser yields the String payload for the caller.
        return request.toParser(ResponseStringParser()).await()
    }

    /**
     * bindStatus goes through the imported toInt extension before posting. The mobile and smsCode
     * fields are always included.
     */
    private suspend fun ConfirmCancelAccountCall(bindStatus: Boolean, mobile: String, smsCode: String): String =
        RxHttp.postJson(USER_CONFIRM_CANCEL_ACCOUNT)
            .add("bindStatus", bindStatus.toInt())
            .add("mobile", mobile)
            .add("smsCode", smsCode)
            .toParser(ConfirmCancelAccountParser())
            .await()

    /**
     * The id goes out as feedbackId, spelled with a lowercase b unlike the public parameter.
     */
    private suspend fun FeedBackDetailFetcher(feedBackId: Long): FeedBackDetail =
        RxHttp.get(USER_FEED_BACK_DETAIL)
            .add("feedbackId", feedBackId)
            .toResponse<FeedBackDetail>()
            .await()

    /**
     * When no user is stored, the id is posted as an empty string, and any rejection is left to
     * the server.
     */
    private suspend fun SignInFetcher(): List<SignInReward> =
        RxHttp.postJson(USER_SIGN_IN)
            .add("id", UserManager.getUser()?.uid ?: "")
            .toResponse<List<SignInReward>>()
            .await()

    private suspend fun FeedBackQuestionTypeCoroutine(): MutableList<FeedBackQuestionType> =
        RxHttp.get(USER_GET_FEED_BACK_TYPE)
            .toResponse<MutableList<FeedBackQuestionType>>()
            .await()

    /**
     * A GET with taskCode only, whose payload is unwrapped to TaskBean.
     */
    private suspend fun QueryTaskRewardCall(taskCode: String): TaskBean =
        RxHttp.get(USER_QUERY_TASK_REWARD)
            .add("taskCode", taskCode)
            .toResponse<TaskBean>()
            .await()

    /**
     * page and size are sent exactly as received, with no defaults applied here.
     */
    private suspend fun FeedBackRecordListCoroutine(page: Int, size: Int): DataPage<FeedBackRecord> =
        RxHttp.get(USER_GET_FEED_BACK_RECORD)
            .add("page", page)
            .add("size", size)
            .toResponse<DataPage<FeedBackRecord>>()
            .await()

    /**
     * The box index is sent in a JSON body, not the query.
     */
    private suspend fun ReceiveTreasureBoxCall(index: Int): String =
        RxHttp.postJson(LIVE_TREASURE_BOX_RECEIVE)
            .add("index", index)
            .toResponse<String>()
            .await()

    private suspend fun NickNameUpdater(nickName: String): String =
        RxHttp.postJson(USER_UPDATE_NICK_NAME)
            .add("nickName", nickName)
            .toResponse<String>()
            .await()

    /**
     * The public pageSize is sent as limit, while page goes as pageNo.
     */
    private suspend fun HotSearchKeysCall(pageNo: Int, pageSize: Int): HotSearchKeyResp =
        RxHttp.get(USER_GET_HOT_SEARCH_KEY)
            .add("pageNo", pageNo)
            .add("limit", pageSize)
            .toResponse<HotSearchKeyResp>()
            .await()

    /**
     * This is the only PUT here. The field name is whatever type holds, so a wrong type silently
     * targets another key.
     */
    private suspend fun UpdatePublicFieldCoroutine(type: String, value: String): String =
        RxHttp.putJson(USER_UPDATE_PUBLIC_FIELD)
            .add(type, value)
            .toResponse<String>()
            .await()

    /**
     * This is a multipart form, not JSON. The constant hq_source value travels as a text part next
     * to the file.
     */
    private suspend fun UploadHeadImageCoroutine(file: File): String =
        RxHttp.postForm(USER_UPLOAD_HEAD_IMAGE)
            .add("hq_source", "1")
            .addFile("file", file)
            .toResponse<String>()
            .await()

    /**
     * page and size are fixed at 1 and 100, so redPackId is the only variable input.
     */
    private suspend fun RedPacketRecordsCall(redPackId: Long): DataPage<RedPacketRecord> =
        RxHttp.get(LIVE_RED_PACKET_RECORD_LIST)
            .add("redPackId", redPackId)
            .add("page", 1)
            .add("size", 100)
            .toResponse<DataPage<RedPacketRecord>>()
            .await()

    /**
     * pageSize is fixed at 20. A short or empty page is the only sign the caller has of the end.
     */
    private suspend fun PredictDetailsCall(pageNo: Int): DataPage<PredictDetailBean.Detail> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/myjc")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toResponse<DataPage<PredictDetailBean.Detail>>()
            .await()

    private suspend fun RewardDetailsCall(pageNo: Int): DataPage<RewardDetail> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/myPrize")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .toResponse<DataPage<RewardDetail>>()
            .await()

    /**
     * productId, amount and type are all sent as query parameters on a GET.
     */
    private suspend fun WechatPayInfoCall(productId: Long, amount: String, type: Int): WXPayBean =
        RxHttp.get(USER_WECHAT_PAY)
            .add("productId", productId)
            .add("amount", amount)
            .add("type", type)
            .toResponse<WXPayBean>()
            .await()

    private suspend fun MyLevelInfoCall(): UserLevelInfo =
        RxHttp.get(USER_MY_LEVEL_INFO).toResponse<UserLevelInfo>().await()

    private suspend fun NobilityUserInfoCall(): NobilityInfo =
        RxHttp.get(USER_NOBILITY_USER_INFO).toResponse<NobilityInfo>().await()

    /**
     * toClass parses the whole body into CommonBean, so failure codes reach the caller rather than
     * being unwrapped.
     */
    private suspend fun OnlineUserPlanCall(roomId: Long): CommonBean<ChatOnlinePlan> =
        RxHttp.get(ApiUrls.getBaseUrl() + "live-api/v1.2/rooms/onlineUserAndPlan/$roomId")
            .toClass<CommonBean<ChatOnlinePlan>>()
            .await()

    /**
     * Builds its URL from the base URL on each call and adds the uid that is current when the
     * request is built.
     */
    private suspend fun PayOptionSuspend(): CommonBean<PlanPrice> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v6/expert_plan/user_data")
            .add("userId", UserHelper.getUid())
            .toClass<CommonBean<PlanPrice>>()
            .await()

    private suspend fun PredictDetailSuspend(): CommonBean<PredictCenterDetail> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/nb/user")
            .toClass<CommonBean<PredictCenterDetail>>()
            .await()

    /**
     * Both values go through addQuery. issue may be null and is passed on to RxHttp as is.
     */
    private suspend fun GetPredictRank(issue: String?, type: Int): CommonBean<RankingDetail> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/rank")
            .addQuery("issue", issue)
            .addQuery("type", type)
            .toParser(PredictRankParser())
            .await()

    /**
     * Posts the id in a JSON body and keeps the response wrapper.
     */
    private suspend fun GetRedPacket(redPacketId: Long): CommonBean<RedPacketOpen> =
        RxHttp.postJson(LIVE_RED_PACKET_GET)
            .add("redPacketId", redPacketId)
            .toParser(GetRedPacketParser())
            .await()

    private suspend fun TreasureBoxSwitchFetcher(): TreasureBoxSwitch =
        RxHttp.get(LIVE_GET_TREASURE_BOX_SWITCH).toResponse<TreasureBoxSwitch>().await()

    private suspend fun UserCenterFetcher(): UserCenterBean =
        RxHttp.get(USER_QUERY_USER_CENTER).toResponse<UserCenterBean>().await()

    /**
     * The user id is sent as a query value and parsed with VerifyExpertStatusTypeToken.
     */
    private suspend fun VerifyExpertStatusFetcher(): CommonBean<VerifyExpertStatus> =
        RxHttp.get(USER_EXPERT_STATUS)
            .add("userId", UserHelper.getUid())
            .toParser(VerifyExpertStatusTypeToken())
            .await()

    /**
     * The fixed platformCategory is the only parameter the version check sends.
     */
    private suspend fun VersionLastFetcher(): CommonBean<VersionResBean> =
        RxHttp.get(USER_VERSION_LAST)
            .add("platformCategory", 1)
            .toClass<CommonBean<VersionResBean>>()
            .await()

    /**
     * The device token is read from Constants when the request is built. CommonUserBeanParser
     * keeps the wrapper.
     */
    private suspend fun LoginCoroutine(account: String, password: String): CommonBean<UserBean> =
        RxHttp.postJson(USER_LOGIN)
            .add("account", account)
            .add("password", password)
            .add("deviceToken", Constants.deviceToken)
            .toParser(CommonUserBeanParser())
            .await()

    /**
     * level and roomId are posted in a JSON body.
     */
    private suspend fun NobilityOpenCoroutine(level: Int, roomId: String): CommonBean<NobilityInfo> =
        RxHttp.postJson(USER_NOBILITY_OPEN)
            .add("level", level)
            .add("roomId", roomId)
            .toClass<CommonBean<NobilityInfo>>()
            .await()

    /**
     * The device token comes from AppConstants, read when the request is built. The caller's IP is
     * passed through as a body field.
     */
    private suspend fun PhoneLoginCall(
        phoneNumber: String,
        code: String,
        inviteCode: String,
        ip: String
    ): CommonBean<UserBean> =
        RxHttp.postJson(USER_PHONE_LOGIN)
            .add("mobile", phoneNumber)
            .add("smsCode", code)
            .add("inviteCode", inviteCode)
            .add("deviceToken", AppConstants.deviceToken)
            .add("ip", ip)
            .toParser(CommonUserBeanParser())
            .await()

    // The goodsId is sent as "productId" and number as "amount", exactly as given.
    private suspend fun AliPayCall(goodsId: Long, number: String, type: Int): String =
        RxHttp.get(USER_ALIPAY)
            .add("productId", goodsId)
            .add("amount", number)
            .add("type", type)
            .toResponse<String>()
            .await()

    /**
     * userId is read from UserManager when the request is built. couponReceiveId is added as
     * given, null included, instead of being skipped as CouponListFetcher does.
     */
    private suspend fun PurchasePlanCall(
        planId: String,
        amount: String,
        roomId: Long,
        anchorId: Long,
        originalAmount: String,
        couponReceiveId: String?
    ): CommonBean<String> =
        RxHttp.postJson(NUG_PURCHASE_PLAN)
            .add("userId", UserManager.getUserId())
            .add("planId", planId)
            .add("amount", amount)
            .add("roomId", roomId)
            .add("anchorId", anchorId)
            .add("originalAmount", originalAmount)
            .add("couponReceiveId", couponReceiveId)
            .toClass<CommonBean<String>>()
            .await()

    /**
     * Same body as ChangeBindPhoneSuspend. Only the endpoint differs.
     */
    private suspend fun BindPhoneCall(mobilePhone: String, smsCode: String): CommonBean<String> =
        RxHttp.postJson(USER_BIND_PHONE)
            .add("mobilePhone", mobilePhone)
            .add("smsCode", smsCode)
            .toClass<CommonBean<String>>()
            .await()

    private suspend fun ChangeBindPhoneSuspend(mobilePhone: String, smsCode: String): CommonBean<String> =
        RxHttp.postJson(USER_CHANGE_BIND_PHONE)
            .add("mobilePhone", mobilePhone)
            .add("smsCode", smsCode)
            .toClass<CommonBean<String>>()
            .await()

    /**
     * Each value maps to a query parameter of the same name, so the order here matters only for
     * the callers' reordering.
     */
    private suspend fun FlowDetailsCall(page: Int, size: Int, inOutType: Int, assetsType: Int): DataPage<FlowingWater> =
        RxHttp.get(USER_QUERY_FLOW_DETAIL)
            .add("page", page)
            .add("size", size)
            .add("inOutType", inOutType)
            .add("assetsType", assetsType)
            .toResponse<DataPage<FlowingWater>>()
            .await()

    /**
     * Both values are posted as strings in a JSON body.
     */
    private suspend fun ApplyWithdrawCall(amount: String, withdrawType: String): CommonBean<String> =
        RxHttp.postJson(USER_APPLY_WITHDRAW)
            .add("amount", amount)
            .add("withdrawType", withdrawType)
            .toClass<CommonBean<String>>()
            .await()

    /**
     * Posts six integer fields. Each is passed through without any range check here.
     */
    private suspend fun RedPacketCreateCall(
        roomId: Long,
        amount: Int,
        total: Int,
        type: Int,
        underConditions: Int,
        delayTimes: Int
    ): CommonBean<Any> =
        RxHttp.postJson(LIVE_RED_PACKET_CREATE)
            .add("roomId", roomId)
            .add("amount", amount)
            .add("total", total)
            .add("type", type)
            .add("underConditions", underConditions)
            .add("delayTimes", delayTimes)
            .toClass<CommonBean<Any>>()
            .await()

    private suspend fun MyGoldDetailCall(): RechargeInfoBean =
        RxHttp.get(USER_QUERY_MY_GOLD_DETAIL).toResponse<RechargeInfoBean>().await()

    // Setting a first password has no old one to send.
    private suspend fun SetResetPwdCall(
        oldPwd: String,
        newPwd: String,
        confirmPwd: String,
        isSetPwd: Boolean
    ): CommonBean<Any> {
        // The new password and its confirmation are always sent.
        val request = RxHttp.postJson(USER_SET_RESET_PWD)
            .add("password", newPwd)
            .add("confirmPassword", confirmPwd)
        // For example, setResetPwd(false, "o", "n", "n") posts password, confirmPassword and
        // oldPassword=o, while isSetPwd=true omits oldPassword.
        if (!isSetPwd) {
            request.add("oldPassword", oldPwd)
        }
        // The builder was mutated above, so this parses every field added, including oldPassword
        // when present.
        return request.toParser(CommonBeanParser()).await()
    }

    // Page size is fixed at 20, so callers pass only the page number.
    private suspend fun SystemMessagesCall(page: Int): DataPage<SystemMessageInfo> =
        RxHttp.get(USER_UPDATE_QUERY_MESSAGE)
            .add("page", page)
            .add("size", 20)
            .toResponse<DataPage<SystemMessageInfo>>()
            .await()

    // The signature is built from the same reqId and time sent in the headers.
    private suspend fun RandCodeCall(): CommonBean<Map<String, String>> {
        // Both values are captured once into locals, so the header and the signature input cannot
        // drift apart.
        val reqId = Utils.getUUid()
        val time = Utils.getTimestamp()
        // The signature input joins a fixed prefix, the reqId and the time with double bars.
        // AesUtils.encode turns it into the header value.
        return RxHttp.get(USER_LOGIN_RAND_CODE)
            .addHeader("hq-timestamp", time)
            .addHeader("hq-reqId", reqId)
            .addHeader("hq-signature", AesUtils.encode("ulive||$reqId||$time"))
            .toClass<CommonBean<Map<String, String>>>()
            .await()
    }

    /**
     * A GET keyed by redPackId that keeps the CommonBean wrapper.
     */
    private suspend fun RedPacketInfoCall(redPackId: Long): CommonBean<RedPacketInfo> =
        RxHttp.get(LIVE_RED_PACKET_INFO)
            .add("redPackId", redPackId)
            .toClass<CommonBean<RedPacketInfo>>()
            .await()

    /**
     * Parses the whole body into ListCommon without unwrapping.
     */
    private suspend fun RedPacketItemsCall(roomId: Long): ListCommon<RedPacketItemBean> =
        RxHttp.get(LIVE_RED_PACKET_LIST)
            .add("roomId", roomId)
            .toClass<ListCommon<RedPacketItemBean>>()
            .await()

    /**
     * The URL is rebuilt from getBaseUrl() on each call.
     */
    private suspend fun BigGuyListFetcher(): ListCommon<BigGuy> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v5/lottery/bigGuy")
            .toClass<ListCommon<BigGuy>>()
            .await()

    // accountPassword is the captcha key; password is sent as both password and confirmPassword.
    private suspend fun Register(
        accountName: String,
        accountPassword: String,
        password: String,
        verCode: String
    ): CommonBean<UserBean> {
        // Uses the same signing scheme as RandCodeCall, with a fresh request id and timestamp
        // generated for this request.
        val reqId = Utils.getUUid()
        val time = Utils.getTimestamp()
        // The form fields go into the JSON body, while the signing values go out as headers on the
        // same request.
        return RxHttp.postJson(USER_LOGIN_REGISTER)
            .add("account", accountName)
            .add("captchaKey", accountPassword)
            .add("confirmPassword", password)
            .add("password", password)
            .add("imgCode", verCode)
            .add("deviceToken", AppConstants.deviceToken)
            .addHeader("hq-timestamp", time)
            .addHeader("hq-reqId", reqId)
            .addHeader("hq-signature", AesUtils.encode("ulive||$reqId||$time"))
            .toParser(RegisterParser())
            .await()
    }

    /**
     * A parameterless GET whose payload is unwrapped to CancelAccountBindStatus.
     */
    private suspend fun CancelAccountBindStatusFetcher(): CancelAccountBindStatus =
        RxHttp.get(USER_CANCEL_ACCOUNT_BIND_STATUS).toResponse<CancelAccountBindStatus>().await()

    /**
     * Posts the feedback id, the reply text and one image field, and returns the String payload
     * parsed by ReplyFeedBackParser.
     */
    private suspend fun ReplyFeedBackCall(feedbackId: Long, replyRemark: String, img1: String): String =
        RxHttp.postJson(USER_REPLY_FEED_BACK)
            .add("feedbackId", feedbackId)
            .add("replyRemark", replyRemark)
            .add("img1", img1)
            .toParser(ReplyFeedBackParser())
            .await()

    /** The users [userId] has blocked, a page at a time. */
    suspend fun getShieldUsers(userId: String, pageNo: Int, pageSize: Int): DataPage2<DynamicUser> =
        RxHttp.get(ApiUrls.getBaseUrl() + "sports-api/v6/celebrity/shield/list")
            .add("userId", userId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toResponse<DataPage2<DynamicUser>>().await()

    /** Blocks ([shield] true) or unblocks [userId] for the signed-in user. */
    suspend fun shieldUser(shield: Boolean, userId: String): CommonBean<Any> =
        RxHttp.postJson(ApiUrls.getBaseUrl() + "sports-api/v6/celebrity/shield")
            .add("targetUserId", userId)
            .add("isShield", shield)
            .toClass<CommonBean<Any>>().await()
}
