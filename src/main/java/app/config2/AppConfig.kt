package app.config2

/**
 * Only compile-time constants; each key has a production value and a separate DEV value, and
 * callers pick one.
 */
object AppConfig {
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
}
