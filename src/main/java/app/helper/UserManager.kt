package app.helper

import app.base.text.JsonUtils
import app.base.text.SpUtils
import app.utils.DateUtils
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.UserBean
import com.common.base.data.CommonBean
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The signed-in user. The bean is kept under "USER_BEAN" (as the user page also writes it) and the
 * login state under its own key, so a stored user can outlive a login that has ended.
 */
object UserManager {

    private const val KEY_USER = "USER_BEAN"
    private const val KEY_LOGIN = "key_user_is_login"

    private var user: UserBean? = null
    private var loaded = false

    var moneyInfo: MoneyInfoBean? = null
        private set

    @get:JvmName("instance")
    val instance: UserManager get() = this

    /** Loads the stored user. */
    fun init() {
        loaded = true
        user = SpUtils.getParcelable(KEY_USER, UserBean::class.java)
    }

    @get:JvmName("userBeanValue")
    val userBean: UserBean? get() = getUserBean()

    val currentUser: UserBean? get() = getUserBean()

    fun getUserBean(): UserBean? {
        if (!loaded) init()
        return user
    }

    fun getUser(): UserBean? = getUserBean()

    fun getUserInfo(): UserBean? = getUserBean()

    @get:JvmName("userInfoValue")
    val userInfo: UserBean? get() = getUserBean()

    fun setUserBean(bean: UserBean?) {
        loaded = true
        user = bean
        SpUtils.putParcelable(KEY_USER, bean)
    }

    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()

    fun isLogin(): Boolean = SpUtils.getBoolean(KEY_LOGIN, false) && getUserBean() != null

    fun isLoggedIn(): Boolean = isLogin()

    fun setLoggedIn(login: Boolean) = SpUtils.putBoolean(KEY_LOGIN, login)

    /** Stores the user of a successful login and tells the pages that wait for it. */
    fun saveUser(bean: CommonBean<UserBean>?) {
        val data = bean?.data ?: return
        setUserBean(data)
        setLoggedIn(true)
        LiveEventBus.get("key_user_login_success", Boolean::class.java).post(true)
    }

    /** Stores refreshed user info; the token of [old] is kept when the new data has none. */
    fun saveUser(old: UserBean?, bean: UserBean) {
        val token = old?.token
        if (bean.token.isNullOrEmpty() && !token.isNullOrEmpty()) {
            val json = JsonUtils.fromJson<JsonObject>(JsonUtils.toJson(bean), JsonObject::class.java)
            json.addProperty("token", token)
            setUserBean(JsonUtils.fromJson(json.toString(), UserBean::class.java))
        } else {
            setUserBean(bean)
        }
    }

    fun clearUserInfo() {
        setUserBean(null)
        moneyInfo = null
    }

    fun clearUser() {
        setLoggedIn(false)
        clearUserInfo()
    }

    fun logout() = clearUser()

    /** Opens the login page. */
    fun login() = AccountService.toLogin()

    /** True when logged in; otherwise opens the login page and returns false. */
    fun checkLogin(): Boolean {
        if (isLogin()) return true
        AccountService.toLogin()
        return false
    }

    @get:JvmName("userIdValue")
    val userId: String get() = getUserId()

    fun getUserId(): String = getUserBean()?.uid ?: ""

    fun userId(): String = getUserId()

    fun getUid(): String = getUserId()

    fun currentUserId(): String = getUserId()

    /** Per-user suffix of locally kept drafts. */
    fun currentUserKey(): String = getUserId()

    fun isCurrentUser(userId: Any?): Boolean = isLogin() && userId?.toString() == getUserId()

    fun getToken(): String = getUserBean()?.token ?: ""

    fun getUserAccount(): String = getUserBean()?.account ?: ""

    @get:JvmName("isVipValue")
    val isVip: Boolean get() = isVip()

    fun isVip(): Boolean = getUserBean()?.isVip == true

    fun isMember(): Boolean = isVip()

    fun getVipLevel(): Int = if (isVip()) maxOf(getUserBean()?.level ?: 0, 1) else 0

    fun getNobleLevel(): Int = getUserBean()?.nobilityLevel ?: 0

    fun setMoneyInfo(bean: MoneyInfoBean?) {
        moneyInfo = bean
    }

    fun saveMoneyInfo(bean: MoneyInfoBean?) = setMoneyInfo(bean)

    /** Gold balance of the user, replaced or (with [isAppend]) increased by [num]. */
    fun setGoldNum(num: Long, isAppend: Boolean = false) {
        val bean = getUserBean() ?: return
        bean.ugoldNum = if (isAppend) bean.ugoldNum + num else num
        setUserBean(bean)
    }

    fun setUgoldNum(num: Long, isAppend: Boolean = false) = setGoldNum(num, isAppend)

    /** The sign-in dialog shows at most once a day per user. */
    fun canShowSignIn(): Boolean =
        isLogin() && !DateUtils.isToday(SpUtils.getLong("key_last_time_show_sign_in_dialog" + getUserId(), 0))

    fun formatTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(if (time in 1 until 100000000000L) time * 1000 else time))
}
