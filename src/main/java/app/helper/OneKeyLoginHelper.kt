/*
 * Drives a one-tap phone-number login through the QuickLogin SDK and falls back to the account
 * login screen whenever a step fails. A caller runs init first, then prefetchPhoneNum (or
 * showOneKeyLoginPageNew), which requests READ_PHONE_STATE and prefetches the number. On success,
 * showOneKeyLoginPage opens the SDK's auth page with the layout from getUnifyUiConfig. The auth
 * page's lifecycle callbacks keep the shared isReleased and mLoadingDialog in step with that
 * page's life, and mTopActivity holds the screen that was on top before it. TokenListener
 * exchanges the SDK token through UserApi and saves the user, and token errors go through
 * loginError.
 */
package app.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.api.ApiUrls
import app.base.text.ActivityLauncher
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.EnvManager
import app.base.text.Logger2
import app.base.text.ToastUtils
import app.data.repository.TokenRepository
import app.data.repository.UserApi
import app.dialog.MaterialLoadingDialog
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import com.common.app.R
import com.common.base.app.activity.BaseVMActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.user.FirstLoginHandler

object OneKeyLoginHelper {

    /**
     * Also used as the log tag by the nested listener and callback classes.
     */
    var TAG = OneKeyLoginHelper::class.java.simpleName

    /**
     * Set only by init, so code that can run earlier checks ::mQuickLogin.isInitialized, because
     * reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mQuickLogin: QuickLogin

    /**
     * True only between a successful prefetch and the next processPreMobile call, which resets it,
     * and showOneKeyLoginPage needs it true to open the auth page.
     */
    private var isPrefetchSucceed: Boolean = false
    /**
     * Belongs to the auth page: built in its onCreate and nulled in its onDestroy, so it is null
     * while no page exists and the safe calls do nothing then.
     */
    private var mLoadingDialog: AlertDialog? = null
    /**
     * Weak, so this process-wide object does not keep the earlier screen from being garbage
     * collected.
     */
    private var mTopActivity: WeakReference<Activity>? = null

    /**
     * Starts true because no auth page exists yet, and is false from the page's onCreate to its
     * onDestroy, which stops showOneKeyLoginPage from opening a second page.
     */
    private var isReleased = true

    private fun getUnifyUiConfig(context: Context): UnifyUiConfig {
        val tvAccountLogin = TextView(context)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(48))
        lp.topMargin = ViewUtils.dp2px(305)
        // Centres a 311dp-wide box: if dp2px scales by 3 on a 1080px screen, 311dp is 933px, so
        // each side margin is (1080 - 933) / 2 = 73px.
        lp.leftMargin = (DensityUtils.getScreenWidth(context) - ViewUtils.dp2px(311)) / 2
        lp.rightMargin = lp.leftMargin
        tvAccountLogin.layoutParams = lp
        tvAccountLogin.setBackgroundResource(R.drawable.bg_shape_ff4a4a_stroke_radius8)
        tvAccountLogin.setTextColor(AppUtils.getColor(R.color.colorPrimaryDark))
        tvAccountLogin.text = "其他账号登录"
        tvAccountLogin.textSize = 16f
        tvAccountLogin.gravity = Gravity.CENTER
        // Values marked dp are in dp, clicks on the custom text view go to onCustomViewClick, page
        // click events go to onPageEvent, and LifecycleCallbacks is attached to the auth page the
        // SDK opens.
        return UnifyUiConfig.Builder()
                .setStatusBarColor(AppUtils.getColor(R.color.white))
                .setStatusBarDarkColor(true)//状态栏字体颜色是否为深色
                .setNavigationHeight(80)//导航栏高度，单位dp
                .setNavigationTitleColor(AppUtils.getColor(R.color.transparent))//导航栏标题文字颜色
                .setNavigationIconDrawable(AppUtils.getDrawable(R.drawable.ic_login_close))//导航栏返回按钮图标Drawable
                .setNavigationBackIconWidth(24)//导航栏返回按钮图标宽，单位dp
                .setNavigationBackIconHeight(24)//导航栏返回按钮图标高，单位dp
                .setNavigationTitle(" ")//导航栏标题
                .setLogoIconDrawable(AppUtils.getDrawable(R.mipmap.ic_launcher_round))//logo图标Drawable
                .setLogoHeight(88)//logo高度，单位dp
                .setLogoWidth(88)//logo宽度,单位dp
                .setLogoTopYOffset(61)//logo的y偏移量，单位dp
                .setSloganTopYOffset(160)//设置slogan的y偏移量，单位dp
                .setMaskNumberColor(AppUtils.getColor(R.color.color_333333))//设置手机号掩码颜色
                .setMaskNumberSize(18)//设置手机号字体大小
                .setMaskNumberTopYOffset(187)//设置手机号码y偏移量
                .setSloganSize(14)//设置slogan字体大小
                .setSloganColor(AppUtils.getColor(R.color.color_999999))//设置slogan字体颜色
                .setLoginBtnText("一键登录")//设置登录按钮的文字
                .setLoginBtnTextSize(16)//设置登录按钮的文字大小
                .setLoginBtnTextColor(AppUtils.getColor(R.color.white))//设置登录按钮的文字颜色
                .setLoginBtnBackgroundDrawable(AppUtils.getDrawable(R.drawable.app_button_long))//设置登录按钮背景图Drawable
                .setLoginBtnTopYOffset(233)//设置登陆按钮y偏移量，单位dp
                .setLoginBtnWidth(315)//登陆按钮宽度，单位dp
                .setLoginBtnHeight(50)//登陆按钮高度，单位dp
                .addCustomView(tvAccountLogin, "100", 0) { context, activity, v ->
                    onCustomViewClick(tvAccountLogin, context, activity, v)
                }
                .setPrivacyTextColor(AppUtils.getColor(R.color.color_A5A5B1))//设置隐私政策栏未点击链接前文字颜色
                .setPrivacySize(12)//设置隐私政策栏的字体大小，单位dp
                .setPrivacyProtocolColor(AppUtils.getColor(R.color.color_link))//设置隐私协议栏协议名称的文字颜色
                .setPrivacyBottomYOffset(74)//设置隐私栏y偏移量
                .setPrivacyMarginLeft(26)//设置隐私栏左间距，单位dp
                .setPrivacyMarginRight(25)//设置隐私栏右间距，单位dp
                .setCheckedImageDrawable(AppUtils.getDrawable(R.drawable.user_ic_checkbox_checked))//设置复选框勾选的图标drawable
                .setUnCheckedImageDrawable(AppUtils.getDrawable(R.drawable.user_ic_checkbox_normal))//设置复选框未勾选的图标drawable
                .setCheckBoxGravity(Gravity.TOP)//设置复选框对齐方式
                .setPrivacyTextMarginLeft(5)//设置隐私栏中协议部分左间距，单位dp
                .setPrivacyTextStart("登录代表您同意")//设置隐私栏中起始提示语文字
                .setProtocolText("《服务条款》")//设置用户协议的名字
                .setProtocolLink(ApiUrls.getUserProtocolUrl())//设置用户协议的超链接
                .setProtocol2Text("《隐私政策》")//设置隐私权政策的名字
                .setProtocol2Link(ApiUrls.getPrivacyProtocolUrl())//设置隐私权政策的超链接
                .setPrivacyTextEnd("并授权${AppUtils.getString(R.string.app_name)}获取本机号码")//设置隐私权政策后面的文字
                .setBackgroundImageDrawable(AppUtils.getDrawable(R.drawable.shape_white))
                .setClickEventListener { i1, i2 -> onPageEvent(i1, i2) }
                .setActivityLifecycleCallbacks(LifecycleCallbacks())
                .build(context)
    }

    private fun onPageEvent(i: Int, i2: Int) {
        // Only the event pair (4, 1) shows the dialog, and every other pair is ignored.
        if (i == 4 && i2 == 1) {
            mLoadingDialog?.show()
        }
    }

    fun init(context: Context) {
        // The business id is picked by ThreadUtils.select from the release flag, and 3 is passed
        // as the number-fetch timeout.
        mQuickLogin = QuickLogin.getInstance(context, ThreadUtils.select(EnvManager.isRelease(), "YOUR_QUICK_LOGIN_BUSINESS_ID", "YOUR_QUICK_LOGIN_BUSINESS_ID"))
        mQuickLogin.setFetchNumberTimeout(3)
    }

    private class LifecycleCallbacks : ActivityLifecycleCallbacksAdapter() {

        override fun onCreate(activity: Activity?) {
            Logger2.e(TAG, "onCreate")
            // Marks the auth page as live, so showOneKeyLoginPage falls through to account login
            // until onDestroy.
            isReleased = false
            if (activity != null) {
                // Built and then dismissed right away, so the dialog exists but stays hidden until
                // onPageEvent shows it.
                mLoadingDialog = MaterialLoadingDialog.Builder(activity).build()
                mLoadingDialog?.dismiss()
            }
            // After a 100 ms delay, the privacy checkbox state is set to unchecked, and this runs
            // only if init has already run.
            ThreadUtils.postDelayed(100) {
                if (::mQuickLogin.isInitialized)
                    mQuickLogin.setPrivacyState(false)
            }
        }

        override fun onStart(activity: Activity?) {
            super.onStart(activity)
            Logger2.e(TAG, "onStart")
            // The auth page now covers the earlier screen, so that screen's loading indicator is
            // removed.
            showHidePreActivityLoading(false)
        }

        override fun onDestroy(activity: Activity?) {
            Logger2.e(TAG, "onDestroy")
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
            // Clearing these and setting isReleased lets the next showOneKeyLoginPage call open a
            // new page.
            mTopActivity = null
            isReleased = true
        }
    }

    private fun showHidePreActivityLoading(show: Boolean) {
        (mTopActivity?.get() as? BaseVMActivity<*, *>)?.apply {
            if (show)
                showLoadingDialog("")
            else
                dismissLoadingDialog()
        }
    }

    private fun onCustomViewClick(tvAccountLogin: TextView, context: Context, activity: Activity, v: View) {
        when (v) {
            tvAccountLogin -> {
                // The auth page is closed before account login opens, so the two screens are not
                // left stacked.
                mQuickLogin.quitActivity()
                accountLogin()
            }
        }
    }

    fun showOneKeyLoginPage() {
        // Both must hold: with no live auth page and a fresh prefetch it opens the page, and in
        // every other case, including one already open, it goes to account login.
        if (isReleased && isPrefetchSucceed) {
            // Captured before the page opens, so its loading can later be hidden by the page's
            // onStart or by loginError.
            mTopActivity = WeakReference(ActivityLauncher.getTopActivity())
            showHidePreActivityLoading(true)
            //避免重复请求授权页
            if (mLoadingDialog?.isShowing == true)
                return
            if (!::mQuickLogin.isInitialized)
                return
            // The UI config is rebuilt on each call from the application context and must be set
            // before onePass.
            mQuickLogin.setUnifyUiConfig(getUnifyUiConfig(AppUtils.getAppContext()))
            mQuickLogin.onePass(TokenListener())
        } else {
            showHidePreActivityLoading(false)
            accountLogin()
        }
    }

    fun prefetchPhoneNum() {
        val activity = ActivityLauncher.getTopActivity()
        // PermissionX needs a FragmentActivity, and other top screens skip the permission request
        // and prefetch at once.
        if (activity is FragmentActivity) {
            PermissionX.init(activity)
                    .permissions(Manifest.permission.READ_PHONE_STATE)
                    .onExplainRequestReason { scope, deniedList -> //显示申请权限的理由
                        showPhonePermissionRationale(scope, deniedList)
                    }
                    .onForwardToSettings { scope, deniedList -> //引导用户去设置中开启权限
                        showSettingsPermissionRationale(scope, deniedList)
                    }
                    .request { b, list, list2 -> //b为true表示权限均获取成功,否则表示权限获取失败
                        onPermissionResult(b, list, list2)
                    }
        } else {
            processPreMobile()
        }
    }

    private fun showPhonePermissionRationale(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(deniedList,
                "一键登录需要读取手机状态权限来验证手机号码",
                "确定",
                "取消")
    }

    private fun showSettingsPermissionRationale(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(deniedList, "您需要在设置中手动开启读取手机状态权限", "去设置", "取消")
    }

    private fun onPermissionResult(b: Boolean, list: List<String>, list2: List<String>) {
        // b is true only when every requested permission was granted, and in every other case the
        // flow goes to account login.
        if (b)
            processPreMobile()
        else {
            showHidePreActivityLoading(false)
            accountLogin()
        }
    }

    fun showOneKeyLoginPageNew() {
        // Same path as prefetchPhoneNum, so the page opens only from the prefetch success
        // callback.
        prefetchPhoneNum()
    }

    private fun processPreMobile() {
        // Reset first so that an earlier success cannot open the page if this prefetch fails.
        isPrefetchSucceed = false
        if (!::mQuickLogin.isInitialized)
            return
        mQuickLogin.prefetchMobileNumber(PreMobileListener())
    }

    private class PreMobileListener : QuickLoginPreMobileListener {
        override fun onGetMobileNumberError(
                ydToken: String?,
                msg: String?
        ) {
            // A prefetch error drops straight to account login without the toast or page teardown
            // of loginError.
            Logger2.e(TAG, "预约取号失败：msg=$msg")
            showHidePreActivityLoading(false)
            accountLogin()
        }

        override fun onGetMobileNumberSuccess(
                ydToken: String?,
                mobileNumber: String?
        ) {
            Logger2.i(TAG, "预约取号成功：mobileNumber=$mobileNumber")
            //预取号成功
            isPrefetchSucceed = true
            showOneKeyLoginPage()
        }
    }

    fun accountLogin() {
        // Opens the account login screen through its route string.
        ArouterNavigator.navigate("/USER/LoginActivity")
    }

    /**
     * Clears every loading indicator and closes the auth page, then opens account login.
     */
    private fun loginError() {
        showHidePreActivityLoading(false)
        mLoadingDialog?.dismiss()
        // Guarded because loginError is reachable from failure paths that may run before init.
        if (::mQuickLogin.isInitialized)
            mQuickLogin.quitActivity()
        ToastUtils.showShort("一键登录失败，请先使用其他登录方式")
        accountLogin()
    }

    private class TokenListener : QuickLoginTokenListener {
        /**
         * Called when the SDK cannot issue a token, and sends the user to account login with a
         * toast.
         */
        override fun onGetTokenError(ydToken: String, msg: String) {
            Logger2.e(TAG, "msg: $msg")
            loginError()
        }

        override fun onGetTokenSuccess(ydToken: String, accessCode: String) {
            Logger2.e(TAG, "onGetTokenSuccess")
            // Runs on GlobalScope's default dispatcher, so the request is not tied to the auth
            // page's lifecycle.
            GlobalScope.launch {
                try {
                    mLoadingDialog?.dismiss()
                    // The SDK token and access code are sent together with the currently stored
                    // token.
                    val bean = UserApi
                            .oneKeyLogin(ydToken, accessCode, TokenRepository.getToken())
                    if (bean.isSuccess()) {
                        val userBean = bean.data
                        // The first-login hook runs before the user is saved, and only when the
                        // response marks isFirstLogin true.
                        if (userBean?.isFirstLogin == true) {
                            FirstLoginHandler.onFirstLogin()
                        }
                        UserManager.saveUser(bean)
                        if (::mQuickLogin.isInitialized)
                            mQuickLogin.quitActivity()
                    } else
                        withContext(Dispatchers.Main) { loginError() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { loginError() }
                }
            }
        }
    }
}
