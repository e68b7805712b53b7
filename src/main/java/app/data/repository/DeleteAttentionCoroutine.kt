/*
 * Sends a DELETE whose JSON body names the followed user, and returns the server's
 * CommonBean<String> reply.
 */
package app.data.repository

import com.common.base.data.CommonBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 删除关注
 */
suspend fun CoroutineScope.deleteAttentionCoroutine(attentionUid: String): CommonBean<String> {
    val request = RxHttp.deleteJson(CmsApi.attentionDeleteUrl())
        .add("attention_uid", attentionUid)
    return request.toParser(DeleteAttentionParser()).await()
}
