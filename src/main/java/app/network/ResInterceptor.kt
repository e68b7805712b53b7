/*
 * Reads the whole response body of every call that passes through. When Content-Encoding says
 * gzip, it first unzips a copy. It decodes the text with the charset from the content type, or
 * UTF-8 if there is none. It then passes the text and the request URL to the subclass's abstract
 * intercept, and returns whatever response that method gives back.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.StandardCharsets

// 读取完整响应体（gzip压缩时先解压），再交给子类处理
abstract class ResInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        var response = chain.proceed(request);

        val body = response.body
        if (body != null) {
            val responseSize = body.contentLength()
            val source = body.source()
            // Asking for Long.MAX_VALUE bytes makes the source pull the entire body into its
            // buffer. The text can then be read from a clone, so the body stays unread for callers
            // further along.
            source.request(Long.MAX_VALUE)
            var buffer = source.buffer
            if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
                // A clone is unzipped, so the compressed bytes stay in the body's buffer. The
                // local buffer is then pointed at a new Buffer that holds the plain text.
                GzipSource(buffer.clone()).use { source ->
                    buffer = Buffer()
                    buffer.writeAll(source)
                }
            }
            var charset = body.contentType()?.charset(StandardCharsets.UTF_8)
            if (charset == null) charset = StandardCharsets.UTF_8
            // Only a length of 0 is skipped. An unknown length of -1, such as a chunked body, is
            // still decoded and passed on.
            if (responseSize != 0L) {
                response = intercept(response, url, buffer.clone().readString(charset))
            }
        }

        return response
    }

    /**
     * 处理解码后的数据，子类实现此方法
     *
     * @param response 响应
     * @param url      请求URL
     * @param body     解压后的响应体
     * @return 处理后的响应
     */
    abstract fun intercept(response: Response, url: String, body: String): Response

}
