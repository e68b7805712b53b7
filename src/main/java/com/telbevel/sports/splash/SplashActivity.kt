/*
 * Drives the launch screen: it resets a few stored flags, gates startup behind a one-time privacy
 * consent, then sets up device id, networking, the user manager and third-party SDKs, and finally
 * chains two view-model requests before opening MainActivity. Control runs lazyInitData, initData,
 * getAppConfig, getAdvertConfig, then toMain. A failed app-config request still moves on to the
 * advert request, and a failed advert request opens MainActivity with no advert. AppConfig is the
 * shared state: the config response is stored there, and initData starts the SDKs only if
 * AppConfig.isInitialized() is already true in the same call that starts the config request, not
 * in its callback.
 */
package com.telbevel.sports.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import com.common.app.data.bean.user.AdvertConfigData
import com.common.app.data.bean.user.AppConfigBean
import com.common.app.data.bean.user.AppUrlData
import com.common.app.databinding.ActivitySplashBinding
import com.common.base.app.BaseApplication
import com.common.base.app.activity.BaseVMActivity
import com.common.base.data.CommonBean
import com.telbevel.sports.R
import com.telbevel.sports.main.MainActivity
import com.tencent.bugly.crashreport.CrashReport
import app.config2.AppConfig
import app.helper.OneKeyLoginHelper
import app.helper.UserManager
import app.utils.AppConstants
import app.network.RxHttpManager
import app.base.text.AppUtils
import app.base.text.DesEcbUtil
import app.base.text.EnvManager
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.SpUtils
import lib.device.uuid.core.UuidGenerator
import lib.push.core.notification.NotificationHelper
import lib.share.core.init.ShareConfig
import lib.share.core.init.ShareSdk
import lib.thirdparty.sdk.ThirdPartySdk

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun isShowToolBar(): Boolean = false

    override fun getNavColor(): Int = 0

    override fun getViewModel(): Class<SplashViewModel> = SplashViewModel::class.java


    override fun getViewContentBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Runs on every launch: drops the forced-download flag and the three float-window keys
        // with suffixes 0, 1 and 2, and resets the three chat block settings to false.
        SpUtils.removeFromKey("key_apk_download_is_coerce")
        (0..2).forEach {
            SpUtils.removeFromKey("key_show_live_float_window" + it)
        }
        SpUtils.putBoolean("key_chat_msg_block_set_1", false)
        SpUtils.putBoolean("key_chat_msg_block_set_2", false)
        SpUtils.putBoolean("key_chat_msg_block_set_3", false)
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish() so the fade replaces the default exit animation when toMain
        // closes this screen.
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
    }

    override fun initEvents() {
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // The consent flag is written only from the dialog's agree callback; refusing exits the
        // app without saving it, so the dialog returns on the next launch and initData does not
        // run until the user agrees.
        if (!SpUtils.getBoolean("key_had_showed_privacy_dialog", false)) {
            val noAccountView = UserPrivacyProtectionDialog()
            noAccountView.onAgreeClickListener =
                View.OnClickListener {
                    SpUtils.putBoolean("key_had_showed_privacy_dialog", true)
                    initData()
                }
            noAccountView.showDialog(supportFragmentManager)
        } else {
            initData()
        }
    }

    override fun initData() {
        initDeviceId()
        val envManager = EnvManager.getInstance()
        // The second argument is true only for the dev or test environment.
        RxHttpManager.init(
            BaseApplication.instance,
            envManager.isDev() || envManager.isTest()
        )
        UserManager.init()
        getAppConfig()
        // This check runs right after the config request is started, so the SDK block depends on
        // AppConfig state already present here, not on the response just requested.
        if (AppConfig.isInitialized()) {
            val api = BaseApplication.instance
            NotificationHelper.initNotification(api)
            initTurbo()
            initUMShare()
            initBugly()
            NotificationHelper.registerNotification(api)
            ThirdPartySdk.init(api)
            OneKeyLoginHelper.init(api)
        }
    }

    private fun initTurbo() {
    }

    @SuppressLint("HardwareIds")
    private fun initDeviceId() {
        // A stored id is reused as is; a new one is made only when none is stored and at least
        // 172800000 ms have passed since the last attempt, so a first launch with no saved time
        // (0) always collects one.
        AppConstants.deviceId = SpUtils.getString("deviceId")
        val tag = BaseVMActivity.TAG
        Logger2.infoWithTag(tag, "获取设备id：" + AppConstants.deviceId)
        if (AppConstants.deviceId.isEmpty()) {
            val lastCollectTime = SpUtils.getLong("last_device_id_collect_time", 0L)
            val currentTimeMillis = System.currentTimeMillis()
            // 距上次采集满两天才重新获取
            if (currentTimeMillis - lastCollectTime >= 172800000L) {

                // 方案一：获取uuid
                AppConstants.deviceId = UuidGenerator.create()
                Logger2.infoWithTag(tag, "获取设备id uuid：" + AppConstants.deviceId)

                // 方案二：系统api获取ANDROID_ID
                if (AppConfig.isInitialized()) {
                    @SuppressLint("HardwareIds") val id = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    AppConstants.deviceId = id
                    Logger2.infoWithTag(tag, "获取设备id 系统api：" + AppConstants.deviceId)
                }

                // The id and the attempt time are saved together, so the wait before the next
                // attempt counts from this launch.
                SpUtils.putString("deviceId", AppConstants.deviceId)
                SpUtils.putLong(
                    "last_device_id_collect_time",
                    currentTimeMillis
                )
            }
        }
    }

    private fun initBugly() {
        val instance = BaseApplication.instance
        val userStrategy = CrashReport.UserStrategy(instance)
        if (EnvManager.getInstance().isRelease()) {
            CrashReport.initCrashReport(
                instance,
                "YOUR_BUGLY_APP_ID", false, userStrategy
            )
        } else {
            CrashReport.initCrashReport(
                instance,
                "YOUR_BUGLY_APP_ID", false, userStrategy
            )
        }
        // The channel is set after initCrashReport whichever environment branch ran.
        CrashReport.setAppChannel(
            instance,
            AppUtils.getChannel()
        )
    }

    private fun initUMShare() {
        ShareSdk.init(
            ShareConfig.Builder().setContext(BaseApplication.instance).setAppId("YOUR_APP_ID").setAppName("demoapp")
                .setChannel(AppUtils.getChannel()).setDebug(false).build()
        )
    }

    private fun saveAppUrl(content: String) {
        // A null decrypt result leaves AppConfig unchanged; a parse failure is only printed, so
        // the stored URL data also stays as it was.
        val decrypt = DesEcbUtil.decrypt(content = content)
        if (decrypt != null) {
            Log.i(BaseVMActivity.TAG, "saveAppUrl: 123")
            try {
                val urlBean = JsonUtils.fromJson(decrypt, AppUrlData::class.java)
                AppConfig.setAppUrlData(urlBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAppConfig() {
        // The error lambda moves on to the advert request, so a failed config still reaches
        // MainActivity; on success the observer stores the config before asking for adverts.
        mViewModel.requestAppConfig { onAppConfigError(this) }.observe(this) {
            onAppConfigLoaded(
                this,
                it
            )
        }
    }

    private fun onAppConfigLoaded(
        splashActivity: SplashActivity,
        appConfigBean: CommonBean<*>
    ) {
        // A null data clears the stored config; a payload of another type throws and is not caught.
        AppConfig.setAppConfigBean(appConfigBean.data as AppConfigBean?)
        splashActivity.getAdvertConfig()
    }

    private fun getAdvertConfig() {
        // toMain() with no argument runs on failure, opening MainActivity with a null advert; on
        // success the observer passes the parsed advert instead.
        mViewModel.requestAdvertConfig { toMain() }.observe(this) {
            onAdvertConfigLoaded(
                this,
                it
            )
        }
    }

    private fun toMain(advertConfigData: AdvertConfigData? = null) {
        val bundle = Bundle()
        // The advert, possibly null, is passed to MainActivity under "bundle_key".
        bundle.putParcelable("bundle_key", advertConfigData)
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            ).putExtras(bundle)
        )
        // Closing the splash keeps it off the back stack and triggers the fade transition set in
        // finish().
        finish()
    }

    /**
     * These callbacks take the activity explicitly and forward to its private methods.
     */
    companion object {
        private fun onAppConfigError(splashActivity: SplashActivity) {
            splashActivity.getAdvertConfig()
        }

        private fun onAdvertConfigLoaded(
            splashActivity: SplashActivity,
            advertResponse: CommonBean<*>
        ) {
            // The cast throws if data is not null and not an AdvertConfigData.
            splashActivity.toMain(advertResponse.data as AdvertConfigData?)
        }
    }

}
