/*
 * Loads one page of an info-home column's articles, with page size and type fixed.
 */
package app.data.repository

import com.common.app.data.bean.cms.CmsBean
import com.common.base.data.DataPage
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.infoHomePageCoroutine(page: Int, columnType: Long): DataPage<CmsBean> {
    // Shares cmsListUrl with cmsListCoroutine but parses the reply into a DataPage instead.
    val request = RxHttp.get(CmsApi.cmsListUrl())
        .add("page", page)
        .add("size", "20")
        .add("columnType", columnType)
        .add("type", "2")
    return request.toParser(InfoHomePageParser()).await()
}
