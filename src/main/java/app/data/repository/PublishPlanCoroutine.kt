/*
 * Sends an expert plan to the server as a JSON POST and suspends until the reply is parsed into a
 * CommonBean.
 */
package app.data.repository

import app.api.ApiUrls
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicMatch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun publishPlanCoroutine(title: String?,
                                 content: String?,
                                 fileList: List<String>?,
                                 prefaceContent: String?,
                                 prefaceImages: List<String>?,
                                 recordContent: String?,
                                 recordImages: List<String>?,
                                 price: String?,
                                 grantee: String?,
                                 matchList: List<DynamicMatch>?,
                                 sportsId: String?): CommonBean<Any> {
    // Only the fields that were given are sent with the request.
    val request = RxHttp.postJson(ApiUrls.getBaseUrl() + "sports-api/v6/expert_plan/app/submit").apply {
        // Each let skips its key only when the argument is null, so an empty string or empty list
        // is still sent as a present, empty value.
        title?.let { add("title",it) }
        content?.let { add("content",it) }
        fileList?.let { add("fileList",it) }
        prefaceContent?.let { add("prefaceContent",it) }
        prefaceImages?.let { add("prefaceImages",it) }
        recordContent?.let { add("recordContent",it) }
        recordImages?.let { add("recordImages",it) }
        price?.let { add("price",it) }
        grantee?.let { add("grantee",it) }
        matchList?.let { add("matchList",it) }
        sportsId?.let { add("sportsId",it) }
    }
    // The call suspends the caller until the response arrives and is parsed with
    // CommonResultParser, and a failed request comes back as an exception thrown from await.
    return request.toParser(object : CommonResultParser<Any>() {}).await()
}
