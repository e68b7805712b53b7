/*
 * Loads an author's index data with a GET request and parses it with AuthorIndexParser.
 */
package app.data.repository

import com.common.app.data.bean.user.AuthorIndex
import com.common.base.data.CommonBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.authorIndexCoroutine(id: String): CommonBean<AuthorIndex> {
    // id is appended raw, with no separator.
    val request = RxHttp.get(CmsApi.authorIndexUrl() + id)
    return request.toParser(AuthorIndexParser()).await()
}
