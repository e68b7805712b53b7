/*
 * Wraps several live-room HTTP endpoints as suspend functions built on RxHttp. Each request is
 * built, given a parser, then awaited, so callers must run these functions from a coroutine. Every
 * URL is a getter that calls getBaseUrl() on each access, so a change in the base URL applies to
 * the next request. Follow, unfollow and the verify-result query go through ResponseParser
 * subclasses, while moderation and openRoom return the CommonBean parsed by SimpleParser.
 */
package app.data.repository

import com.common.app.data.api.config.getBaseUrl
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.parser.ResponseParser
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object LiveApi {

    /**
     * Shared by attentions and cancelAttentions, so the HTTP verb alone (PUT versus DELETE) tells
     * the two requests apart.
     */
    private val LIVE_ATTENTIONS
        get() = "${getBaseUrl()}user-api/v1/attentions"

    suspend fun attentions(anchorUserId: Long): Any? {
        return RxHttp.putJson(LIVE_ATTENTIONS)
            .add("attention_uid", anchorUserId)
            .toParser(object : ResponseParser<Any?>() {})
            .await()
    }

    suspend fun cancelAttentions(anchorUserId: Long): Any? {
        return RxHttp.deleteJson(LIVE_ATTENTIONS)
            .add("attention_uid", anchorUserId)
            .toParser(object : ResponseParser<Any?>() {})
            .await()
    }

    private val kickOutUserUrl
        get() = "${getBaseUrl()}im-api/v1/im/kickOutUser"

    suspend fun kickOutUser(
        account: String,
        roomId: Long,
        uid: String,
        forbidTimeType: Int,
    ): CommonBean<Any?> {
        // The body matches forbidSendMsg field for field except optType, which is "2" here and "1"
        // there; violateType and remark are fixed constants in both.
        return RxHttp.postJson(kickOutUserUrl)
            .add("account", account)
            .add("roomId", roomId)
            .add("uid", uid)
            .add("forbidTimeType", forbidTimeType)
            .add("violateType", "2")
            .add("optType", "2")
            .add("remark", "恶意信息")
            .toParser(object : SimpleParser<CommonBean<Any?>>() {})
            .await()
    }

    private val forbidSendMsgUrl
        get() = "${getBaseUrl()}im-api/v1/im/forbidSendMsg"

    suspend fun forbidSendMsg(
        account: String,
        roomId: Long,
        uid: String,
        forbidTimeType: Int,
    ): CommonBean<Any?> {
        return RxHttp.postJson(forbidSendMsgUrl)
            .add("account", account)
            .add("roomId", roomId)
            .add("uid", uid)
            .add("forbidTimeType", forbidTimeType)
            .add("violateType", "2")
            .add("optType", "1")
            .add("remark", "恶意信息")
            .toParser(object : SimpleParser<CommonBean<Any?>>() {})
            .await()
    }

    private val LIVE_QUERY_ANCHOR_VERIFY_RESULT
        get() = "${getBaseUrl()}anchorverification-api/v1/anchor/verify/result"

    suspend fun queryAnchorVerifyResult(): AnchorVerifyResult? {
        // The parser is declared for a non-null AnchorVerifyResult while this function's return
        // type is nullable.
        return RxHttp.get(LIVE_QUERY_ANCHOR_VERIFY_RESULT)
            .toParser(object : ResponseParser<AnchorVerifyResult>() {})
            .await()
    }

    suspend fun openRoom(roomId: Long): CommonBean<Any?> {
        // roomId travels in the path and no body fields are added, so roomId 42 posts to
        // live-api/v1/live/openRoom/42 under the base URL.
        return RxHttp.postJson("${getBaseUrl()}live-api/v1/live/openRoom/$roomId")
            .toParser(object : SimpleParser<CommonBean<Any?>>() {})
            .await()
    }
}
