/*
 * Times each call from just before proceed until the response headers return, so reading the body
 * is not counted.
 */
package app.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

// 调试用：打印请求、耗时与响应体
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies at most MAX_BODY bytes, so the caller can still read the whole body
        // afterwards.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) ${response.peekBody(MAX_BODY).string()}")
        return response
    }

    private companion object {
        const val TAG = "HttpLog"
        const val MAX_BODY = 64L * 1024
    }
}
