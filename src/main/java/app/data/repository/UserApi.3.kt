package app.data.repository

import app.api.ApiConstant
import app.base.text.AppUtils
import app.data.parser.ResponseParser
import app.image.loader.ThreadUtils
import app.utils.AesUtils
import app.utils.AppConstants
import com.common.app.data.bean.bet.RankingDetail
import com.common.app.data.bean.user.RechargeServiceListBean
import com.common.app.data.bean.user.RedPacketOpen
import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * Each call builds one request, sends it and suspends until its parser yields a result, so callers
 * must run these inside a coroutine.
 */
object UserApi {

    suspend fun commitFeedBack(
        feedbackContact: String,
        feedbackTypeId: Long,
        feedbackRemark: String,
        img1: String,
        img2: String,
        img3: String,
        pattern: String?
    ): String {
        // The device model is sent with every feedback alongside the three image fields.
        val get = RxHttp.postJson(getAddFeedbackUrl())
            .add("feedbackContact", feedbackContact)
            .add("feedbackTypeId", feedbackTypeId)
            .add("feedbackRemark", feedbackRemark)
            .add("img1", img1)
            .add("img2", img2)
            .add("img3", img3)
            .add("model", AppUtils.getDeviceModel())
        // targetId is sent only when a pattern is given; with null the key is left out rather than
        // sent empty.
        if (pattern != null) {
            get.add("targetId", pattern)
        }
        return get.toParser(
            ResponseStringParser()
        ).await()
    }

    suspend fun replyFeedBack(feedbackId: Long, replyRemark: String, img1: String): String {
        return RxHttp.postJson(getAddReplyUrl())
            .add("feedbackId", feedbackId)
            .add("replyRemark", replyRemark)
            .add("img1", img1)
            .toParser(
                ReplyFeedBackParser()
            ).await()
    }

    /**
     * Both the issue and the type go in the query string of a GET, not in a JSON body.
     */
    suspend fun getPredictRank(issue: String?, type: Int): CommonBean<RankingDetail> {
        val get = RxHttp.get(ApiConstant.getBaseUrl() + "sports-api/v5/lottery/rank")
            .addQuery("issue", issue)
            .addQuery("type", type)
        return get.toParser(
            PredictRankParser()
        ).await()
    }

    suspend fun register(
        accountName: String?,
        accountPassword: String?,
        password: String?,
        verCode_: String?
    ): CommonBean<UserBean> {
        val get = RxHttp.postJson(getRegisterUrl())
            .add("account", accountName)
            .add("captchaKey", accountPassword)
            .add("confirmPassword", password)
            .add("password", password)
            .add("imgCode", verCode_)
            .add("deviceToken", AppConstants.getDeviceToken())
        // Signed request: the signature covers the request id and the timestamp
        get.addHeader("hq-timestamp", time)
        get.addHeader("hq-reqId", reqId)
        // The signed string joins a fixed prefix, reqId and time with "||", so the two headers
        // above must carry the very same values or the signature will not match them.
        get.addHeader(
            "hq-signature",
            AesUtils.encode("ulive||" + reqId + "||" + time)
        )
        // SimpleParser hands back the whole CommonBean, so the caller reads the status and the
        // UserBean from it.
        return get.toParser(
            RegisterParser()
        ).await()
    }

    suspend fun confirmCancelAccount(bindStatus: Boolean, mobile: String?, smsCode: String?): String {
        return RxHttp.postJson(getConfirmCancelUrl())
            .add("bindStatus", ThreadUtils.toInt(bindStatus))
            .add("mobile", mobile)
            .add("smsCode", smsCode)
            .toParser(
                ConfirmCancelAccountParser()
            ).await()
    }

    suspend fun getRedPacket(redPacketId: Long): CommonBean<RedPacketOpen> {
        val get = RxHttp.postJson(getGetRedPacketUrl())
            .add("redPacketId", redPacketId)
        return get.toParser(
            GetRedPacketParser()
        ).await()
    }

    /**
     * The endpoints typed String or RechargeServiceListBean go through ResponseParser, while those
     * typed CommonBean use SimpleParser so the wrapper is returned as is.
     */
    class ResponseStringParser : ResponseParser<String>()

    class ConfirmCancelAccountParser : ResponseParser<String>()

    class ReplyFeedBackParser : ResponseParser<String>()

    class PredictRankParser : SimpleParser<CommonBean<RankingDetail>>()

    class RegisterParser : SimpleParser<CommonBean<UserBean>>()

    class RechargeServiceListParser : ResponseParser<RechargeServiceListBean>()

    class GetRedPacketParser : SimpleParser<CommonBean<RedPacketOpen>>()
}
