/*
 * Fetches one page of a column's articles as a CmsListBean.
 */
package app.data.repository

import com.common.app.data.bean.cms.CmsListBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.cmsListCoroutine(columnType: Long, page: Int, size: Int): CmsListBean {
    // Same endpoint as infoHomePageCoroutine, but the caller picks the size and no type is sent.
    val request = RxHttp.get(CmsApi.cmsListUrl())
        .add("columnType", columnType)
        .add("page", page)
        .add("size", size)
    return request.toParser(CmsListParser()).await()
}
