/*
 * Sends a JSON POST pairing the current user's id with an expert id, then suspends until the reply
 * parses into a CommonBean.
 */
package app.data.repository

import com.common.base.data.CommonBean
import app.helper.UserHelper
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun attentionExpertCoroutine(expertId:Long) : CommonBean<String> {
    return RxHttp.postJson(NugApi.attentionExpertUrl())
        .add("userId", UserHelper.getUid())
        .add("expertId",expertId)
        .toParser(AttentionExpertParser()).await()
}
