/*
 * Builds one OkHttpClient with a cookie jar stored in a file, ResponseInterceptor as a network
 * interceptor, 5-second timeouts and, in debug builds, LoggingInterceptor. It then hands the
 * client to RxHttpPlugins with a disk cache and a hook. The hook runs addAuthHeaders on every
 * request param, so auth and client headers are added to each request.
 */
package app.network

import android.app.Application
import app.base.text.AppUtils
import app.base.text.VersionUtils
import app.utils.AppConstants
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param
import java.io.File
import java.util.concurrent.TimeUnit

object RxHttpManager {
    fun init(context: Application, isDebug: Boolean) {
        //Cookie持久化目录
        val file = File(context.externalCacheDir, "RxHttpCookie")

        val builder = OkHttpClient.Builder()
            .cookieJar(
                CookieStore(
                    file
                )
            )
            .addNetworkInterceptor(ResponseInterceptor())
            .connectTimeout(5L, TimeUnit.SECONDS) //设置连接超时时间
            .readTimeout(5L, TimeUnit.SECONDS) //设置读取超时时间
            .writeTimeout(5L, TimeUnit.SECONDS) //设置写入超时时间
        if (isDebug) {
            // This is an application interceptor, so it runs before the network interceptors on
            // each call.
            builder.addInterceptor(LoggingInterceptor())
        }

        val okHttpClient = builder.build()
        //设置缓存目录、缓存大小及缓存模式，缓存key不包含time参数
        RxHttpPlugins.init(okHttpClient).setDebug(isDebug)
            .setCache(File(context.externalCacheDir, "RxHttpCache"), 100000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
            .setExcludeCacheKeys("time")

        //这里进行公共参数，请求头添加等操作
        RxHttpPlugins.init(okHttpClient).setDebug(isDebug).setOnParamAssembly { param ->
            addAuthHeaders(param)
        }
    }

    private fun addAuthHeaders(param: Param<*>): Param<*> {
        // The Authorization header is set only when a stored user has a token. The token is sent
        // as it is, with no prefix.
        AppConstants.instance.userBean?.token?.let {
            param.addHeader("Authorization", it)
        }
        return param.addHeader("hq-client-type", "android")
            .addHeader("hq-deviceId", AppConstants.instance.getDeviceId())
            .addHeader("hq-source", getSource())
    }

    /**
     * Joins three parts with semicolons: the literal 1, the version name, and the client info. For
     * example, version 2.3.0 gives "1;2.3.0;" followed by the client info.
     */
    fun getSource(): String {
        return "1;" + VersionUtils.instance.getVerName(AppUtils.instance.getAppContext()) + ";" + AppUtils.instance.getClientInfo()
    }
}
