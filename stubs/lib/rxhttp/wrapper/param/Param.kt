// Stand-in for RxHttp's request params (rxhttp 2.x): Param with its no-body, JSON and form kinds.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.encodeUtf8
import rxhttp.CallFactory
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import java.io.File
import java.net.URLConnection

@Suppress("UNCHECKED_CAST")
abstract class Param<P : Param<P>>(val url: String, val method: String) : CallFactory {
    private val headers = Headers.Builder()
    private val queries = ArrayList<Pair<String, Any?>>()
    var requestCacheMode: CacheMode? = null
        private set
    var connectTimeoutMillis = 0L
        private set
    var readTimeoutMillis = 0L
        private set

    abstract fun add(key: String, value: Any?): P

    fun addAll(map: Map<String, *>): P {
        map.forEach { (key, value) -> add(key, value) }
        return this as P
    }

    fun addQuery(key: String, value: Any?): P {
        queries += key to value
        return this as P
    }

    fun addHeader(key: String, value: String): P {
        headers.add(key, value)
        return this as P
    }

    fun setCacheMode(mode: CacheMode): P {
        requestCacheMode = mode
        return this as P
    }

    fun connectTimeout(millis: Long): P {
        connectTimeoutMillis = millis
        return this as P
    }

    fun readTimeout(millis: Long): P {
        readTimeoutMillis = millis
        return this as P
    }

    protected abstract fun body(): RequestBody?

    /** Body fields that take part in the cache key. */
    protected abstract fun bodyFields(): List<Pair<String, Any?>>

    fun buildRequest(): Request {
        val httpUrl = url.toHttpUrl().newBuilder()
        queries.forEach { (key, value) -> httpUrl.addQueryParameter(key, value?.toString()) }
        return Request.Builder().url(httpUrl.build()).headers(headers.build()).method(method, body()).build()
    }

    fun cacheKey(excludeKeys: Set<String>): String {
        val fields = (queries + bodyFields()).filter { it.first !in excludeKeys }
        return "$method $url ${fields.joinToString("&") { "${it.first}=${it.second}" }}".encodeUtf8().md5().hex()
    }

    override fun newCall(): Call = RxHttpPlugins.newCall(this)
}

class NoBodyParam(url: String, method: String) : Param<NoBodyParam>(url, method) {
    override fun add(key: String, value: Any?) = addQuery(key, value)
    override fun body(): RequestBody? = null
    override fun bodyFields() = emptyList<Pair<String, Any?>>()
}

class JsonParam(url: String, method: String) : Param<JsonParam>(url, method) {
    private val fields = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?): JsonParam {
        fields[key] = value
        return this
    }

    /** Adds every member of a JSON object text. */
    fun addAll(json: String): JsonParam {
        JsonParser.parseString(json).asJsonObject.entrySet().forEach { fields[it.key] = it.value }
        return this
    }

    override fun body() = Gson().toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
    override fun bodyFields() = fields.toList()
}

class FormParam(url: String, method: String) : Param<FormParam>(url, method) {
    private val fields = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()

    override fun add(key: String, value: Any?): FormParam {
        fields += key to value
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files += key to file
        return this
    }

    override fun body(): RequestBody {
        if (files.isEmpty()) {
            return FormBody.Builder().apply { fields.forEach { (key, value) -> add(key, value?.toString().orEmpty()) } }.build()
        }
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            fields.forEach { (key, value) -> addFormDataPart(key, value?.toString().orEmpty()) }
            files.forEach { (key, file) ->
                val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
                addFormDataPart(key, file.name, file.asRequestBody(type))
            }
        }.build()
    }

    override fun bodyFields() = fields
}
