/*
 * Drives the account screens end to end against the test backend: each test builds pages through
 * AppTest's start, open and next, types into fields, clicks buttons and polls with waitFor until
 * the backend has answered. SMS and image codes are read back from the backend, not guessed.
 * Results are confirmed by what the page shows, by the page finishing, or by a fresh UserApi login
 * call.
 */
package com.telbevel.sports

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.data.repository.UserApi
import app.helper.UserManager
import app.utils.Md5Utils
import com.module.user.ui.login.LoginActivity
import com.module.user.ui.login.PasswordLoginFragment
import kotlinx.coroutines.runBlocking
import com.common.base.widget.VerifyCodeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The account: registered with the image code and signed in; signed in by SMS code; a web page signed in by its scanned code; the nickname changed with a rename card; the password changed with the old one; a password recovered and an account cancelled by SMS code, where a wrong code shows the server's refusal and keeps the page; the code button's countdown goes on when its page comes back. */
class AccountTest : AppTest() {

    /**
     * True only when a toast has been shown and its view lists text; with no toast or no view the
     * null comparison yields false, so waitFor keeps polling.
     */
    private fun toast(text: String) = ShadowToast.getLatestToast()?.view?.let { texts(it).contains(text) } == true

    /** Signs in as [account], opens the personal-info page and the page its row [id] leads to. */
    private fun fromInfo(account: String, id: Int): Activity {
        login(account)
        val info = open<Activity>(start(), "/USER/PersonInfoActivity")
        info.findViewById<View>(id).performClick()
        return next(info)
    }

    /** The login screen's password page. */
    private fun passwordPage(login: LoginActivity): View {
        // The password page sits at pager index 1 here; its fragment exists only after the switch,
        // so the wait polls until its view is there, as requireView would throw before.
        login.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.login_vp).currentItem = 1
        waitFor("the password page") { login.supportFragmentManager.fragments.any { it is PasswordLoginFragment && it.view != null } }
        return login.supportFragmentManager.fragments.first { it is PasswordLoginFragment }.requireView()
    }

    @Test
    fun register_withTheImageCodeSignsIn() {
        val login = open<LoginActivity>(start(), "/USER/LoginActivity")
        passwordPage(login).findViewById<View>(R.id.registerTv).performClick()
        val register = next<Activity>(login)
        // the code the image shows
        val key = register.javaClass.getDeclaredField("captchaKey").apply { isAccessible = true }
        // The key is private and stays empty until the image code request answers;
        // backend.captchaFor then maps that same key to its code.
        waitFor("the image code") { (key.get(register) as String).isNotEmpty() }
        register.findViewById<EditText>(R.id.etUsername).setText("fan2026")
        register.findViewById<EditText>(R.id.etPassword).setText("fan12345")
        register.findViewById<EditText>(R.id.etConfirmPassword).setText("fan12345")
        register.findViewById<EditText>(R.id.etCode).setText(backend.captchaFor(key.get(register) as String))
        register.findViewById<View>(R.id.btnRegister).performClick()
        waitFor("the new user signed in") { UserManager.isLogin() && register.isFinishing }
    }

    @Test
    fun recoverPassword_refusesAWrongCodeAndSetsTheNewPassword() {
        val login = open<LoginActivity>(start(), "/USER/LoginActivity")
        passwordPage(login).findViewById<View>(R.id.loginFindPwdTv).performClick()
        val find = next<Activity>(login)
        find.findViewById<EditText>(R.id.etUsername).setText("jie03")
        find.findViewById<View>(R.id.btnNext).performClick()
        // Waits for step two and for the backend to have sent a code to 13800000003; the steps so
        // far only typed the account name.
        waitFor("the SMS code") { find.findViewById<View>(R.id.clStep2).isShown && backend.smsCodeFor("13800000003") != null }
        find.findViewById<EditText>(R.id.etPassword).setText("xyz67890")
        find.findViewById<EditText>(R.id.etConfirmPassword).setText("xyz67890")
        val code = backend.smsCodeFor("13800000003")!!
        // Picks a code that is surely wrong: if the real code is 000000 it types 111111, otherwise
        // 000000, so the two never match.
        find.findViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        find.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the refusal") { toast("短信验证码错误") }
        // A refused code must leave the page open for a second try.
        assertFalse(find.isFinishing)
        find.findViewById<EditText>(R.id.etCode).setText(code)
        find.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the new password") { find.isFinishing }
        // Proves the change on the server: a login with the new password, hashed the way the app
        // does, must succeed.
        assertTrue(runBlocking { UserApi.login("jie03", Md5Utils.md5("xyz67890", false)) }.isSuccess)
    }

    @Test
    fun recoverPassword_withoutAPhone_showsTheCustomerServiceQq_evenWhenBuiltAgain() {
        val login = open<LoginActivity>(start(), "/USER/LoginActivity")
        passwordPage(login).findViewById<View>(R.id.loginFindPwdTv).performClick()
        val find = next<androidx.fragment.app.FragmentActivity>(login)
        find.findViewById<EditText>(R.id.etUsername).setText("guest08")
        find.findViewById<View>(R.id.btnNext).performClick()
        // True when any dialog fragment's window lists both contact texts; a dialog not yet
        // showing has a null dialog or window and counts as false.
        fun qq(a: androidx.fragment.app.FragmentActivity) = a.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .any { d -> d.dialog?.window?.decorView?.let { texts(it).containsAll(listOf("kefu001", "pay-kefu")) } == true }
        waitFor("the customer service QQ") { qq(find) }
        // rebuilt recreates the activity from saved state; the dialog must reappear there,
        // restored by the new fragment manager.
        waitFor("the customer service QQ again") { qq(find.rebuilt()) }
    }

    @Test
    fun cancelAccount_refusesAWrongCodeAndSignsOut() {
        val cancel = fromInfo("admin10", R.id.setCancelAccount)
        cancel.findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked = true
        waitFor("the code page") {
            // Clicks next on each poll only until the backend holds a code for the phone, so an
            // early click is retried, and later polls just wait for the started activity.
            if (backend.smsCodeFor("13800000010") == null) cancel.findViewById<View>(R.id.btnNext).performClick()
            org.robolectric.Shadows.shadowOf(cancel).peekNextStartedActivity() != null
        }
        val confirm = next<Activity>(cancel)
        val code = backend.smsCodeFor("13800000010")!!
        confirm.findViewById<EditText>(R.id.etCode).setText(if (code == "000000") "111111" else "000000")
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the refusal") { toast("短信验证码错误") }
        // The refusal must come as a toast alone, with no load-failure text anywhere on the page.
        assertTrue(texts(confirm.window.decorView).none { it.contains("加载失败") })
        confirm.findViewById<EditText>(R.id.etCode).setText(code)
        confirm.findViewById<View>(R.id.btnConfirm).performClick()
        // Done once a login with the old password fails; runCatching also turns a thrown error
        // into false, so either kind of failure means the account is gone.
        waitFor("the account gone") { !runCatching { runBlocking { UserApi.login("admin10", Md5Utils.md5("abc12345", false)) }.isSuccess }.getOrDefault(false) }
    }

    @Test
    fun nickname_isChangedWithTheRenameCard() {
        val alter = fromInfo("yu04", R.id.setNickNameLayout)
        waitFor("the rename card") { texts(alter.window.decorView).contains("改名卡：1张") }
        alter.findViewById<EditText>(R.id.alterEt).setText("电竞小鱼儿")
        alter.findViewById<View>(R.id.alterButton).performClick()
        waitFor("the new name") { alter.isFinishing }
        assertTrue(UserManager.getUserBean()?.userNickname == "电竞小鱼儿")
    }

    @Test
    fun changePassword_needsTheOldOne() {
        login("news05")
        val page = open<Activity>(start(), "/USER/SetResetPwdActivity")
        page.findViewById<EditText>(R.id.etOldPwd).setText("wrong999")
        page.findViewById<EditText>(R.id.etPassword).setText("news2026")
        page.findViewById<EditText>(R.id.etConfirmPassword).setText("news2026")
        page.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the refusal") { toast("原密码错误") }
        page.findViewById<EditText>(R.id.etOldPwd).setText("abc12345")
        page.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the change") { page.isFinishing }
        assertTrue(runBlocking { UserApi.login("news05", Md5Utils.md5("news2026", false)) }.isSuccess)
    }

    @Test
    fun scanLogin_signsInTheScannedWebPage() {
        // Signs in as the default account, whose nickname the confirm page must show.
        login()
        // what the main screen opens for a scanned login code
        val confirm = open<Activity>(start(), "/USER/ScanLoginConfirmActivity") { it.withString("token", "WEB7788") }
        waitFor("the user to confirm") { texts(confirm.window.decorView).contains("球迷小王") }
        confirm.findViewById<View>(R.id.btnLogin).performClick()
        waitFor("the web page signed in") { toast("登录成功") && confirm.isFinishing }
    }

    /** The login screen's SMS code page, with [phone] typed and its code asked for. */
    private fun codeAskedFor(phone: String): View {
        val login = open<LoginActivity>(start(), "/USER/LoginActivity")
        // No pager switch is made, so the login screen must open on its code page; the wait covers
        // the fragment being built while the looper idles.
        waitFor("the code page") { login.supportFragmentManager.fragments.any { it is com.module.user.ui.login.PhoneLoginFragment && it.view != null } }
        val page = login.supportFragmentManager.fragments.first { it is com.module.user.ui.login.PhoneLoginFragment }.requireView()
        page.findViewById<android.widget.CheckBox>(R.id.selectedAgreement).isChecked = true
        page.findViewById<EditText>(R.id.etPhone).setText(phone)
        page.findViewById<View>(R.id.tvSmsCode).performClick()
        return page
    }

    @Test
    fun smsCodeCountdown_goesOnWhenItsPageComesBack() {
        val button = codeAskedFor("13800000001").findViewById<VerifyCodeTextView>(R.id.tvSmsCode)
        // Counting down means the button is disabled and shows seconds, with a text ending in s.
        waitFor("the countdown") { !button.isEnabled && button.text.endsWith("s") }
        val parent = button.parent as ViewGroup
        val at = parent.indexOfChild(button)
        // Removing the button and adding it back at its old index detaches it from the window and
        // reattaches it, as when its page comes back.
        parent.removeView(button)
        parent.addView(button, at)
        // Idling for virtual time runs due timers: after 10 seconds the countdown must still keep
        // the button disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertFalse(button.isEnabled)
        // 51 more seconds make 61 in all, which must be enough for the countdown to end and for
        // the label and enabled state to return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    /** Signs in on the login screen with [phone] and the code sent to it. */
    private fun smsLogin(phone: String) {
        val page = codeAskedFor(phone)
        waitFor("the SMS code") { backend.smsCodeFor(phone) != null }
        page.findViewById<EditText>(R.id.etCode).setText(backend.smsCodeFor(phone))
        page.findViewById<View>(R.id.tvLogin).performClick()
    }

    @Test
    fun smsLogin_ofANewPhone_showsItWithItsMiddleMasked() {
        smsLogin("13813813800")
        waitFor("the new user signed in") { UserManager.isLogin() }
        val centre = open<Activity>(start(), "/USER/PredictActivityCenterActivity")
        // For 13813813800, the first three and last four digits stay and the middle four become
        // stars: 138****3800.
        waitFor("the masked phone") { texts(centre.window.decorView).contains("138****3800") }
    }

    @Test
    fun smsLogin_signsInTheOwnerOfThePhone() {
        smsLogin("13800000009")
        // The phone belongs to an existing user, so signing in with it must yield that user's id,
        // 10009, rather than a new account.
        waitFor("the phone's owner signed in") { UserManager.isLogin() && UserManager.getUserId() == "10009" }
    }
}
