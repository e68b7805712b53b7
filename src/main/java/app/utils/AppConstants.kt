package app.utils

import app.base.text.ActivityLauncher
import app.helper.UserManager
import com.common.app.data.bean.user.UserBean

/** Values of this install that requests and pages share. */
object AppConstants {

    @get:JvmName("instance")
    val instance: AppConstants get() = this

    fun getInstance(): AppConstants = this

    @get:JvmName("deviceIdValue")
    var deviceId: String = ""

    fun getDeviceId(): String = deviceId

    /** Push token of this device; empty until the push service hands one out. */
    @get:JvmName("deviceTokenValue")
    var deviceToken: String = ""

    fun getDeviceToken(): String = deviceToken

    /** Whether a match detail page is open. */
    var isShowMatchDetail: Boolean = false

    @get:JvmName("userBeanValue")
    val userBean: UserBean? get() = UserManager.getUserBean()

    fun getUserBean(): UserBean? = userBean

    fun hasUser(): Boolean = userBean != null

    /** Whether a page of the app is in front of the user. */
    fun userVisibleHint(): Boolean = ActivityLauncher.getTopActivity() != null
}
