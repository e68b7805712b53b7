package app.api

import app.base.text.EnvManager
import app.helper.AppConfig
import com.common.app.data.bean.user.AppUrlData
import u.i.b.b

/**
 * Getters re-read EnvManager.isDevEnv() on each access, so a switch of environment at runtime
 * shows up in every URL built here except baseUrl.
 */
object ApiUrls {
    private const val API_URL = "https://api.scoreapp.example/"
    private const val API_URL_DEV = "https://api.scoreapp.example/"
    private const val WS_URL = "http://ws.scoreapp.example/"
    private const val WS_URL_DEV = "http://203.0.113.10:9092/"
    private const val WEB_URL = "https://www.scoreapp.example/"
    private const val WEB_URL_DEV = "https://www.scoreapp.example/"
    private const val PC_WEB_URL = "https://www.scoreapp.example/"



    /**
     * Every URL below is built by plain concatenation onto this result, so a base without a
     * trailing slash would run into the path.
     */
    private fun ensureTrailingSlash(url: String): String {
        return if (url.endsWith("/")) url else "$url/"
    }

    val anchorProtocolUrl: String get() = "${getWebUrl()}protocol/android/anchor.html"
    val anchorRankUrl: String get() = "${getWebUrl()}anchorRank"


    val buyProtocolUrl: String get() = "${getWebUrl()}protocol/planRead.html"

    /**
     * Evaluated once when ApiUrls is first loaded, so it keeps the environment of that moment;
     * call getBaseUrl() to follow later changes.
     */
    @JvmField
    @b
    val baseUrl: String = getBaseUrl()

    val cancelAccountProtocolUrl: String get() = "${getWebUrl()}protocol/android/destroy.html"

    val downloadAppUrl: String get() = "${getWebUrl()}download"
    val exchangeProtocolUrl: String get() = "${getWebUrl()}protocol/android/convert.html"

    fun getBaseUrl(): String {
        return ensureTrailingSlash(if (EnvManager.isDevEnv()) API_URL_DEV else API_URL)
    }

    fun getWebUrl(): String {
        return ensureTrailingSlash(if (EnvManager.isDevEnv()) WEB_URL_DEV else WEB_URL)
    }

    /**
     * Contains a %d placeholder that callers must fill with String.format before use.
     */
    val liveRoomDetailUrl: String get() = "${getWebUrl()}live/room/%d"

    val baseImUrl: String get() = ensureTrailingSlash(if (EnvManager.isDevEnv()) WS_URL_DEV else WS_URL)

    private val appUrlData: AppUrlData? get() = AppConfig.getAppUrlData()



    /**
     * Also a %d template for String.format.
     */
    val matchDetailUrl: String get() = "${getWebUrl()}score/detail/%d"
    val pcWebUrl: String get() = PC_WEB_URL

    val privacyProtocolUrl: String get() = "${getWebUrl()}protocol/android/privacy.html"
    val rechargeProtocolUrl: String get() = "${getWebUrl()}protocol/android/recharge.html"

    val requestExpertUrl: String get() = "${getWebUrl()}protocol/request_expert.html"
    val userProtocolUrl: String get() = "${getWebUrl()}protocol/android/user.html"

}
