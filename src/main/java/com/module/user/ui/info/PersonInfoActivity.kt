/*
 * Settings screen showing the profile rows, cache size, float-play switch and overlay permission
 * state, with links to the account, protocol, version and cancellation screens. Every displayed
 * value is read again in onResume from UserManager, SettingsHelper and the system, so changes made
 * on child screens or in system settings appear on return. Click handlers are wired once in
 * initEvents. Cache clearing and the float-play toggle update their own row at once instead of
 * waiting for a resume.
 */
package com.module.user.ui.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.api.ApiUrls
import app.base.text.AppUtils
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.ArouterNavigator
import app.helper.UserManager
import app.image.loader.getHidePhone
import app.image.loader.loadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.app.core.RouterHub
import com.common.app.helper.SettingsHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.ui.phone.BindPhoneActivity
import com.module.user.ui.settings.CancelAccountActivity
import com.module.user.ui.version.VersionActivity
import java.io.File
import user.view.binding.PersonInfoBinding

/** Settings: profile rows, cache, float play, protocols, version, cancel account and log out. */
@Route(path = "/USER/PersonInfoActivity")
class PersonInfoActivity : AppActivity<PersonInfoBinding, PersonInfoViewModel>() {

    override fun getViewContentBinding(): PersonInfoBinding = PersonInfoBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<PersonInfoViewModel> = PersonInfoViewModel::class.java

    override fun getPageTitle(): String = "设置"

    override fun initEvents() {
        super.initEvents()
        // Any sender can close this screen by posting PersonInfoActivity::class.java on
        // key_close_activity; any other value is ignored. The observer is tied to this activity's
        // lifecycle.
        LiveEventBus.get<Any>("key_close_activity").observe(this) {
            if (it == PersonInfoActivity::class.java) finish()
        }
        mViewContentBinding.run {
            accountLayout.setOnClickListener { open(AccountActivity::class.java) }
            // The avatar row opens the same account screen as the account row, which is where the
            // head image is changed.
            setAvatarLayout.setOnClickListener { open(AccountActivity::class.java) }
            setNickNameLayout.setOnClickListener { open(PersonInfoAlterActivity::class.java) }
            setPhoneLayout.setOnClickListener { open(BindPhoneActivity::class.java) }
            setPwdLayout.setOnClickListener { ArouterNavigator.navigate(RouterHub.ROUTER_USER_SET_RESET_PWD_ACTIVITY) }
            setMyInviteCodeLayout.setOnClickListener { copyInviteCode() }
            setClearLayout.setOnClickListener {
                // Deletes the cache directory tree, then recomputes the size so the label shows
                // what is left. The toast appears whatever deleteRecursively returns.
                cacheDir.deleteRecursively()
                showCacheSize()
                ToastUtils.showShort("清除成功")
            }
            setVersionLayout.setOnClickListener { open(VersionActivity::class.java) }
            setCancelAccountLayout.setOnClickListener { open(CancelAccountActivity::class.java) }
            userProtocolLayout.setOnClickListener { AccountService.openUrl(ApiUrls.getUserProtocolUrl()) }
            privateProtocolLayout.setOnClickListener { AccountService.openUrl(ApiUrls.getPrivacyProtocolUrl()) }
            infoGoalHintLayout.setOnClickListener { ArouterNavigator.navigate(RouterHub.ROUTER_USER_SETTINGS_FOOT) }
            infoPlayPermissionLayout.setOnClickListener {
                // Opens the system overlay-permission page for this package. The state label is
                // refreshed by onResume when the user comes back.
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            }
            infoMinPlayImage.setOnClickListener {
                // Flips the stored setting, then reads it back for the icon, so the icon mirrors
                // the saved value rather than a local copy.
                SettingsHelper.setFloatPlayEnabled(!SettingsHelper.isFloatPlayEnabled())
                infoMinPlayImage.isSelected = SettingsHelper.isFloatPlayEnabled()
            }
            setExtButton.setOnClickListener {
                // Logs out through AccountService and closes this screen.
                AccountService.logout()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may be null. In that case the text rows get null, the avatar uses the default,
        // and the phone row shows the unbound text. The password row shows the change text,
        // because null == 0 is false.
        val user = UserManager.getUserBean()
        mViewContentBinding.run {
            setUserAvatarImage.loadImage(user?.headImage, R.mipmap.ic_def_avatar)
            setNickNameText.text = user?.userNickname
            setPhoneText.text = if (user?.mobilePhone.isNullOrEmpty()) "未绑定" else getHidePhone(user?.mobilePhone)
            setPwdText.text = if (user?.getPwdFlag() == 0) "未设置" else "修改"
            setMyInviteCodeText.text = user?.inviteCode
            infoMinPlayImage.isSelected = SettingsHelper.isFloatPlayEnabled()
            infoPlayPermissionOpenText.text = if (AppUtils.canDrawOverlays(this@PersonInfoActivity)) "已开启" else "未开启"
            // The log-out button is visible only while UserManager reports a login.
            setExtButton.visibility = if (UserManager.isLogin()) View.VISIBLE else View.GONE
        }
        showCacheSize()
    }

    /**
     * Starts the given activity class with an explicit intent that carries no extras.
     */
    private fun open(clazz: Class<*>) = startActivity(Intent(this, clazz))

    private fun copyInviteCode() {
        // Without a user or an invite code, nothing is copied and no toast appears.
        val code = UserManager.getUserBean()?.inviteCode ?: return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", code))
        ToastUtils.showShort("邀请码已复制")
    }

    private fun showCacheSize() {
        // Sums the byte lengths of every file under the cache directory; directories add nothing
        // themselves.
        val size = cacheDir.walkTopDown().filter(File::isFile).sumOf(File::length)
        // Converts bytes to megabytes with two decimals. For example, 3145728 / 1024 / 1024 =
        // 3.00M. The format uses the default locale for the decimal separator.
        mViewContentBinding.setCacheSizeText.text = String.format("%.2fM", size / 1024f / 1024f)
    }
}
