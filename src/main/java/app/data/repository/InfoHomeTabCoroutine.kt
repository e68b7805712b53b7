/*
 * Fetches the info-home tab data with a GET that sends no parameters and parses it into an
 * InfoHomeBean.
 */
package app.data.repository

import com.common.app.data.bean.cms.InfoHomeBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun CoroutineScope.infoHomeTabCoroutine(): InfoHomeBean {
    val request = RxHttp.get(CmsApi.infoHomeTabUrl())
    return request.toParser(InfoHomeTabParser()).await()
}
