/*
 * Fetches the packaged gift list with one GET request that carries no parameters, and parses it
 * into SendGiftBean items.
 */
package app.data.repository

import com.common.app.data.bean.SendGiftBean
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine continuation for GetPackageGiftList API
 */
class GetPackageGiftListContinuation {
    suspend operator fun invoke(): List<SendGiftBean> {
        val req = RxHttp.get(LiveApi.LIVE_QUERY_GIFT_PACKAGE_LIST)

        // Suspends the caller until the parsed list is ready.
        return req.toParser(SendGiftBeanListParser()).await()
    }
}
