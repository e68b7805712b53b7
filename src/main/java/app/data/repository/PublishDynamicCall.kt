/*
 * Posts a DynamicPublish as a JSON body and suspends until the reply is parsed into a CommonBean
 * with an untyped payload.
 */
package app.data.repository

import app.api.ApiConstant
import app.base.text.JsonUtils
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicPublish
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 发布动态
 */
class PublishDynamicCall(
    private val publish: DynamicPublish
){

    class PublishDynamicParser : SimpleParser<CommonBean<Any>>()

    suspend operator fun invoke(): CommonBean<Any> {
        val request =
            RxHttp.postJson("${ApiConstant.getBaseUrl()}sports-api/v6/celebrity/submit").addAll(JsonUtils.toJson(publish))
        return request.toParser(PublishDynamicParser()).await()
    }
}
