/*
 * Fetches splash-stage settings over HTTP through RxHttp: a settings file parsed as AppUrl, the
 * channel version config for a given ip, and the advert config for this device. Each call is a
 * suspend function that moves to the IO dispatcher and awaits the parsed response, so callers must
 * run in a coroutine. Every request URL starts with ApiConstant.getBaseUrl().
 */
package app.data.repository

import com.common.app.data.bean.user.AdvertConfigData
import com.common.app.data.bean.user.AppConfigBean
import com.common.app.data.bean.user.AppUrl
import com.common.base.data.CommonBean
import app.api.ApiConstant
import app.utils.Constants
import com.common.base.utils.DebugUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserSplashApi {
    /**
     * 正式线上地址
     */
    private const val APP_URL_GET = "https://settings.example/gy.json"
    /**
     * 开发测试地址
     */
    private const val APP_URL_GET_DEV = "https://settings.example/dev.json"
    /**
     * 广告配置
     */
    private const val USER_GET_ADVERT_CONFIG = "live-passport-api/v5/getAdvertConfig"
    /**
     * 渠道版本配置
     */
    private const val USER_GET_APP_CONFIG = "live-passport-api/version/v1.0/getChannelVersionConfig"

    /**
     * The file name is appended straight to the base URL, so a release build requests the base URL
     * followed by "gy.json".
     */
    suspend fun getAppUrl(): AppUrl = withContext(Dispatchers.IO) {
        // Debug builds read the dev settings file, all others the production one.
        // Only the file name is taken from these constants; the host is the configured one.
        val needDecrypt = ApiConstant.getBaseUrl() +
            (if (DebugUtils.isDebugMode()) APP_URL_GET_DEV else APP_URL_GET).substringAfterLast('/')
        // Connect and read time out after 2000 ms each.
        RxHttp.get(needDecrypt)
            .connectTimeout(2000)
            .readTimeout(2000)
            .toClass<AppUrl>()
            .await()
    }
    /**
     * The ip argument goes out as the "ip" query parameter.
     */
    suspend fun getAppConfig(ip: String): CommonBean<AppConfigBean> = withContext(Dispatchers.IO) {
        // Only the connect timeout is set here; the read timeout stays at the client's default.
        RxHttp.get(ApiConstant.getBaseUrl() + USER_GET_APP_CONFIG)
            .add("ip", ip)
            .connectTimeout(3000)
            .toClass<CommonBean<AppConfigBean>>()
            .await()
    }
    suspend fun getAdvertConfig(): CommonBean<AdvertConfigData> = withContext(Dispatchers.IO) {
        // Sends a fixed hq_source of 1 and reads Constants.deviceId at call time.
        RxHttp.get(ApiConstant.getBaseUrl() + USER_GET_ADVERT_CONFIG)
            .add("hq_source", 1)
            .connectTimeout(3000)
            .add("hq_deviceId", Constants.deviceId)
            .toClass<CommonBean<AdvertConfigData>>()
            .await()
    }
}
