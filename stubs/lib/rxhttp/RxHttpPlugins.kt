// Stand-in for RxHttp's RxHttpPlugins (rxhttp 2.x): the shared OkHttpClient, debug log, response cache and param hook.
package rxhttp

import android.util.Log
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.Param
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var debug = false
    private var cacheDir: File? = null
    private var cacheMaxSize = 0L
    private var cacheMode = CacheMode.ONLY_NETWORK
    private var excludeCacheKeys = emptySet<String>()
    private var onParamAssembly: ((Param<*>) -> Param<*>)? = null

    fun init(okHttpClient: OkHttpClient) = apply { client = okHttpClient }

    fun setDebug(debug: Boolean) = apply { this.debug = debug }

    fun setCache(dir: File, maxSize: Long, mode: CacheMode) = apply {
        cacheDir = dir
        cacheMaxSize = maxSize
        cacheMode = mode
    }

    fun setExcludeCacheKeys(vararg keys: String) = apply { excludeCacheKeys = keys.toSet() }

    fun setOnParamAssembly(assembly: (Param<*>) -> Param<*>) = apply { onParamAssembly = assembly }

    internal fun newCall(param: Param<*>): Call {
        val p = onParamAssembly?.invoke(param) ?: param
        val request = p.buildRequest()
        val base = client ?: OkHttpClient().also { client = it }
        val builder = base.newBuilder()
        if (p.connectTimeoutMillis > 0) builder.connectTimeout(p.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        if (p.readTimeoutMillis > 0) builder.readTimeout(p.readTimeoutMillis, TimeUnit.MILLISECONDS)
        val dir = cacheDir
        if ((p.requestCacheMode ?: cacheMode) == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && dir != null) {
            builder.addInterceptor(CacheOnFailure(dir, File(dir, p.cacheKey(excludeCacheKeys)), cacheMaxSize))
        }
        // Only the method and URL are logged here; RxHttp's debug mode also logs the request and
        // response in full.
        if (debug) Log.d("RxHttp", "${request.method} ${request.url}")
        return builder.build().newCall(request)
    }

    /** Stores each successful body; when the network fails, answers with the stored one. */
    private class CacheOnFailure(val dir: File, val file: File, val maxSize: Long) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = try {
                chain.proceed(chain.request())
            } catch (e: IOException) {
                if (!file.exists()) throw e
                return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(file.readBytes().toResponseBody()).build()
            }
            val body = response.body
            if (!response.isSuccessful || body == null) return response
            val bytes = body.bytes()
            dir.mkdirs()
            file.writeBytes(bytes)
            trim()
            return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
        }

        private fun trim() {
            val files = dir.listFiles()?.sortedBy { it.lastModified() } ?: return
            var size = files.sumOf { it.length() }
            for (f in files) {
                if (size <= maxSize) break
                size -= f.length()
                f.delete()
            }
        }
    }
}
