package app.config2

import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.SpUtils
import app.helper.AccountService
import app.helper.UserManager
import app.utils.DateUtils
import com.common.app.data.bean.KeyPre
import com.common.app.data.bean.user.AppConfigBean
import com.common.app.data.bean.user.AppUrlData

/**
 * Compile-time keys, each with a production and a separate DEV value that callers pick between,
 * and the server-side switches of this channel's build (AppConfigBean, 1 = on) with the decrypted
 * host data, both kept in SharedPreferences so a later launch starts with the last known values.
 */
class AppConfig {
    companion object {
    /**
     * 错误日志网站key （正式的）
     */
    const val BUGLY_KEY = "YOUR_BUGLY_KEY"

    /**
     * 错误日志网站key （测试的）
     */
    const val BUGLY_KEY_DEV = "YOUR_BUGLY_KEY_DEV"
    /**
     * 一键登录key （测试环境）
     */
    const val ONE_KEY_LOGIN_KEY_DEV = "YOUR_ONE_KEY_LOGIN_KEY_DEV"

    /**
     *  友盟 登陆/统计的 key （测试的）
     */
    const val UM_KEY_DEV = "YOUR_UM_KEY_DEV"

    /**
     * 乐播定制投屏SDK appId
     */
    const val LE_BO_APP_ID = "YOUR_LE_BO_APP_ID"
    /**
     * 乐播定制投屏SDK appSecret
     */
    const val LE_BO_APP_SECRET = "YOUR_LE_BO_APP_SECRET"


    /**
     * apk是否覆盖下载的标志在 sharedPreferences 中保存所用的 key
     */
    const val KEY_APK_DOWNLOAD_IS_COERCE = "key_apk_download_is_coerce"


    /**
     * 微信开放平台  appId
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * 微信开放平台  appSecret
     */
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    /**
     * QQ开发中心  appId
     */
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /**
     * QQ开发中心  appSecret
     */
    const val QQ_APP_SECRET = "YOUR_QQ_APP_SECRET"


    /* 友盟统计key */

    /**
     * 友盟统计key
     */
    const val UM_KEY = "YOUR_UM_KEY"

    /**
     * 友盟统计key - secret
     */
    const val UM_KEY_SECRET = "YOUR_UM_KEY_SECRET"

    /**
     * 友盟统计key - secret （测试的）
     */
    const val UM_KEY_DEV_SECRET = "YOUR_UM_KEY_DEV_SECRET"

    /**
     * 一键登录key
     */
    const val ONE_KEY_LOGIN_KEY = "YOUR_ONE_KEY_LOGIN_KEY"

        private const val KEY_CONFIG = "key_app_config"
        private const val KEY_URL_DATA = "key_app_url_data"
        private const val KEY_ATTENTION_RECOMMEND_CLOSED = "key_attention_recommend_closed"

        private var configBean: AppConfigBean? = null
        private var urlData: AppUrlData? = null
        private var loaded = false

        private fun config(): AppConfigBean? {
            if (!loaded) refresh()
            return configBean
        }

        /** Reads the stored values again. */
        fun refresh() {
            loaded = true
            configBean = read(KEY_CONFIG, AppConfigBean::class.java)
            urlData = read(KEY_URL_DATA, AppUrlData::class.java)
        }

        /** Forgets the values in memory; the stored ones come back on the next read. */
        fun reset() {
            loaded = false
            configBean = null
            urlData = null
        }

        /** Forgets the values in memory and in storage. */
        fun clear() {
            SpUtils.removeFromKey(KEY_CONFIG)
            SpUtils.removeFromKey(KEY_URL_DATA)
            configBean = null
            urlData = null
            loaded = true
        }

        private fun <T> read(key: String, clazz: Class<T>): T? {
            val json = SpUtils.getString(key)
            if (json.isEmpty()) return null
            return try {
                JsonUtils.fromJson(json, clazz)
            } catch (e: Exception) {
                null
            }
        }

        fun isInitialized(): Boolean = config() != null

        fun setAppConfigBean(bean: AppConfigBean?) {
            loaded = true
            configBean = bean
            if (bean == null) SpUtils.removeFromKey(KEY_CONFIG) else SpUtils.putString(KEY_CONFIG, JsonUtils.toJson(bean))
            SpUtils.putString(KeyPre.KEY_APP_CONFIG_SCORE_DETAIL_TAB, JsonUtils.toJson(bean?.scoreDetailTab))
            SpUtils.putString(KeyPre.KEY_APP_CONFIG_LIVE_DETAIL_TAB, JsonUtils.toJson(bean?.liveDetailTab))
        }

        fun getAppConfigBean(): AppConfigBean? = config()

        fun setAppUrlData(data: AppUrlData?) {
            if (!loaded) refresh()
            urlData = data
            if (data == null) SpUtils.removeFromKey(KEY_URL_DATA) else SpUtils.putString(KEY_URL_DATA, JsonUtils.toJson(data))
        }

        fun getAppUrlData(): AppUrlData? {
            if (!loaded) refresh()
            return urlData
        }

        fun getChannel(): String = AppUtils.getChannel()

        fun getChatConfig(): AppConfigBean? = config()

        fun getChatNotice(): String = ""

        fun isLogin(): Boolean = UserManager.isLogin()

        fun isPlanEnabled(): Boolean = config()?.forecast == 1

        fun isPlanVisible(): Boolean = isPlanEnabled()

        fun isChatPlanEnabled(): Boolean = isPlanEnabled()

        fun isPredictEnabled(): Boolean = isPlanEnabled()

        fun isAvailable(): Boolean = isPlanEnabled()

        fun isRechargeEnabled(): Boolean = config()?.liveRecharge == 1

        fun isRechargeOpen(): Boolean = isRechargeEnabled()

        fun isVipEnabled(): Boolean = isRechargeEnabled()

        fun isGiftEnabled(): Boolean = config()?.liveGift == 1

        fun isFreePlay(): Boolean = isGiftEnabled()

        fun isSportsEnabled(): Boolean = config()?.find == 1

        fun isAnchorEnabled(): Boolean = config()?.anchor == 1

        fun isAnchorRecommendEnabled(): Boolean = config()?.liveHomeRecommend == 1

        /** "Don't remind me today" of the update download, as ticked in ApkDownloadDialog. */
        fun isHintChecked(): Boolean = SpUtils.getBoolean("key_apk_download_hint" + DateUtils.today(), false)

        fun isShowAttentionRecommend(): Boolean = !SpUtils.getBoolean(KEY_ATTENTION_RECOMMEND_CLOSED, false)

        fun closeAttentionRecommend() = SpUtils.putBoolean(KEY_ATTENTION_RECOMMEND_CLOSED, true)

        /** Runs [block] for a logged-in user; a guest is sent to login instead, without a toast. */
        fun touristModifiableNotHaveToast(block: () -> Unit) {
            if (UserManager.isLogin()) block() else AccountService.toLogin()
        }
    }
}
