// Stand-in for the RxHttp class and toResponse extension that RxHttp's annotation processor (rxhttp 2.x) generates for this app.
package rxhttp.wrapper.param

import app.api.ApiUrls
import com.common.app.data.parser.ResponseParser
import rxhttp.CallFactory
import rxhttp.IAwait
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object RxHttp {
    fun get(url: String) = NoBodyParam(withDomain(url), "GET")
    fun postJson(url: String) = JsonParam(withDomain(url), "POST")
    fun postForm(url: String) = FormParam(withDomain(url), "POST")
    fun putJson(url: String) = JsonParam(withDomain(url), "PUT")
    fun deleteJson(url: String) = JsonParam(withDomain(url), "DELETE")

    /** A relative URL gets the @DefaultDomain base URL, read for each request. */
    private fun withDomain(url: String): String {
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        val domain = ApiUrls.baseUrl
        return if (domain.endsWith("/") && url.startsWith("/")) domain + url.substring(1) else domain + url
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toResponse(): IAwait<T> = toParser(ResponseParser<T>(typeOf<T>().javaType))
