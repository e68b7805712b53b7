/*
 * Builds the app's API, socket and web page addresses by appending fixed paths to a host that
 * always ends in a slash. Each getter resolves its host through setting and then
 * ensureTrailingSlash, so paths join without an extra separator. Only baseUrl is fixed once and
 * handed to RxHttp as its default domain.
 */
package app.api

import app.base.text.EnvManager
import app.config2.AppConfig
import com.common.app.data.bean.user.AppUrlData
import rxhttp.wrapper.annotation.DefaultDomain

/**
 * Getters re-read the host setting on each access, so a change at runtime shows up in every URL
 * built here except baseUrl.
 */
object ApiUrls {
    private const val API_URL = "https://api.scoreapp.example/"
    private const val API_URL_DEV = "https://api.scoreapp.example/"
    private const val WS_URL = "http://ws.scoreapp.example/"
    private const val WS_URL_DEV = "http://203.0.113.10:9092/"
    private const val WEB_URL = "https://www.scoreapp.example/"
    private const val WEB_URL_DEV = "https://www.scoreapp.example/"
    private const val PC_WEB_URL = "https://www.scoreapp.example/"



    private fun ensureTrailingSlash(url: String): String {
        return if (url.endsWith("/")) url else "$url/"
    }

    /**
     * The hosts come from system properties that the start command and the tests set; the
     * constants above are never called. app.ws.url and app.web.url default to app.api.url.
     */
    private fun setting(key: String): String =
        System.getProperty(key) ?: System.getProperty("app.api.url") ?: "http://127.0.0.1/"

    fun getAnchorProtocolUrl(): String = "${getWebUrl()}protocol/android/anchor.html"
    fun getAnchorRankUrl(): String = "${getWebUrl()}anchorRank"


    fun getBuyProtocolUrl(): String = "${getWebUrl()}protocol/planRead.html"

    /**
     * This is computed once, when the object is initialised, so it keeps the host read at that
     * moment.
     */
    @JvmField
    @DefaultDomain
    val baseUrl: String = getBaseUrl()

    val cancelAccountProtocolUrl: String get() = "${getWebUrl()}protocol/android/destroy.html"

    fun getDownloadAppUrl(): String = "${getWebUrl()}download"
    val exchangeProtocolUrl: String get() = "${getWebUrl()}protocol/android/convert.html"

    fun getBaseUrl(): String {
        return ensureTrailingSlash(setting("app.api.url"))
    }

    /**
     * The JVM getter name keeps this property from clashing with getWebUrl(), which its default
     * getter would also be named.
     */
    @get:JvmName("webUrlValue")
    val webUrl: String get() = getWebUrl()

    fun getWebUrl(): String {
        return ensureTrailingSlash(setting("app.web.url"))
    }

    /**
     * The %d is filled by String.format with a room id; for example, 42 gives ".../live/room/42".
     */
    val liveRoomDetailUrl: String get() = "${getWebUrl()}live/room/%d"

    fun getBaseImUrl(): String = ensureTrailingSlash(setting("app.ws.url"))

    private val appUrlData: AppUrlData? get() = AppConfig.getAppUrlData()



    fun getMatchDetailUrl(): String = "${getWebUrl()}score/detail/%d"
    val pcWebUrl: String get() = PC_WEB_URL

    /**
     * Renamed so the getter does not clash with getPrivacyProtocolUrl() below.
     */
    @get:JvmName("privacyProtocolUrlValue")
    val privacyProtocolUrl: String get() = "${getWebUrl()}protocol/android/privacy.html"
    fun getPrivacyProtocolUrl(): String = privacyProtocolUrl
    val rechargeProtocolUrl: String get() = "${getWebUrl()}protocol/android/recharge.html"

    val requestExpertUrl: String get() = "${getWebUrl()}protocol/request_expert.html"
    /**
     * Renamed so the getter does not clash with getUserProtocolUrl() below.
     */
    @get:JvmName("userProtocolUrlValue")
    val userProtocolUrl: String get() = "${getWebUrl()}protocol/android/user.html"
    fun getUserProtocolUrl(): String = userProtocolUrl

}
