/*
 * Sends one JSON POST adding or cancelling an event of the given type for one target, a target
 * list, or both, suspending until the response parses into a CommonBean.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.CommonBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 动态操作（添加/取消事件）
 */
class OperationCall(
    private val isAdd: Boolean,
    private val eventType: Int,
    private val targetId: String?,
    private val targetIds: List<String>?
){
    class OperationParser : SimpleParser<CommonBean<Any>>()

    suspend operator fun invoke(): CommonBean<Any> {
        val request =
            RxHttp.postJson("${ApiConstant.getBaseUrl()}sports-api/v6/celebrity/event").apply {
                add("isAdd", isAdd)
                add("eventType", eventType)
                if (targetId != null) add("targetId", targetId)
                // An empty list is treated like null, so the targetIds key is left out of the
                // body.
                if (targetIds!=null && targetIds.isNotEmpty()) add("targetIds", targetIds)
            }
        return request.toParser(OperationParser()).await()
    }
}
