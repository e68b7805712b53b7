package app.data.repository

import app.api.ApiUrls
import com.common.base.data.CommonBean
import com.dalvito.bean.DynamicMatch
import u.h0
import u.i.l.x

/**
 * Every argument is nullable, and a null one is left out of the request rather than sent as null;
 * the call suspends until the result is parsed.
 */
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
    val request = x.U(ApiUrls.getBaseUrl() + "sports-api/v6/expert_plan/app/submit").apply {
        title?.let { D0("title",it) }
        content?.let { D0("content",it) }
        // Only null is skipped, so an empty list is still sent as an empty field.
        fileList?.let { D0("fileList",it) }
        prefaceContent?.let { D0("prefaceContent",it) }
        prefaceImages?.let { D0("prefaceImages",it) }
        recordContent?.let { D0("recordContent",it) }
        recordImages?.let { D0("recordImages",it) }
        price?.let { D0("price",it) }
        grantee?.let { D0("grantee",it) }
        matchList?.let { D0("matchList",it) }
        sportsId?.let { D0("sportsId",it) }
    }
    // The empty object body creates an anonymous subclass, so the type argument Any is kept in its
    // superclass signature at runtime.
    return request.h0(object : CommonResultParser<Any>() {}).d()
}
