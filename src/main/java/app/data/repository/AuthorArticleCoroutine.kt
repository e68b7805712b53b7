/*
 * Fetches one page of an author's articles with a GET request, filtered by type.
 */
package app.data.repository

import com.common.app.data.bean.cms.CmsBean
import com.common.base.data.DataPage
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.authorArticleCoroutine(
    authorId: Long,
    type: Int,
    page: Int,
    size: Int,
): DataPage<CmsBean> {
    val request = RxHttp.get(CmsApi.authorArticleUrl())
        .add("authorId", authorId)
        .add("type", type)
        .add("page", page)
        .add("size", size)
    // The caller suspends here until AuthorArticleParser turns the response into a page.
    return request.toParser(AuthorArticleParser()).await()
}
