/*
 * Fetches one article's detail by GET as a CmsBean.
 */
package app.data.repository

import com.common.app.data.bean.cms.CmsBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.cmsDetailCoroutine(articleId: Long): CmsBean {
    // The article id is a path segment, not a query parameter.
    val request = RxHttp.get(CmsApi.cmsDetailUrl() + "/" + articleId)
    return request.toParser(CmsDetailParser()).await()
}
