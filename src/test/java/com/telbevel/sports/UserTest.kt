/*
 * Robolectric tests of the user module's screens: signing in on the password page, the system
 * message list, the list of followed anchors, and a coin recharge and a VIP purchase that must
 * both end unpaid. Each test opens its screen by route or tab through the AppTest helpers and then
 * polls with waitFor, because the screens fill in only after their requests return. Some results
 * never show on a screen: a refused password, an unchanged balance, a level still at zero. For
 * these the test calls UserApi or LiveApi directly inside runBlocking. shownToast searches
 * Robolectric's record of every toast shown so far, not only the latest one.
 */
package com.telbevel.sports

import android.widget.EditText
import android.widget.CheckBox
import app.data.repository.UserApi
import app.helper.UserManager
import app.utils.Md5Utils
import kotlinx.coroutines.runBlocking
import com.module.user.ui.login.LoginActivity
import com.module.user.ui.login.PasswordLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing in: the password page checks the account's password at the backend and keeps the user; the signed-in user's messages and follows; a recharge and a VIP level stay unpaid. */
class UserTest : AppTest() {

    /** Whether a toast with [text] has been shown; a failed payment's own toast may follow it. */
    private fun shownToast(text: String) =
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { texts(it).contains(text) } == true }

    @Test
    fun passwordLogin_hidesThePasswordUntilTheEyeIsTapped_refusesAWrongOne_signsInWithTheRightOne() {
        val main = start()
        val login = open<LoginActivity>(main, "/USER/LoginActivity")
        // Page 1 of the login pager holds the password form. Its fragment builds its view only
        // after the switch, so the test waits before calling findViewById on it.
        login.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.login_vp).currentItem = 1
        waitFor("the password page") { login.supportFragmentManager.fragments.any { it is PasswordLoginFragment && it.view != null } }
        val page = login.supportFragmentManager.fragments.first { it is PasswordLoginFragment }.requireView()
        page.findViewById<CheckBox>(R.id.selectedAgreement).isChecked = true
        page.findViewById<EditText>(R.id.loginUserCt).setText("wang01")

        // The wrong password skips the page and goes straight to UserApi.login, hashed with
        // Md5Utils.md5. runCatching turns a thrown error into false, so a failed result and an
        // exception both count as refused.
        val refused = runCatching { runBlocking { UserApi.login("wang01", Md5Utils.md5("wrong999", false)) }.isSuccess }
        assertFalse("a wrong password is refused", refused.getOrDefault(false))
        // The refused call must leave no signed-in user behind, because the steps below sign in
        // from scratch.
        assertFalse(UserManager.isLogin())

        val password = page.findViewById<EditText>(R.id.loginPasswordCt)
        password.setText("abc12345")
        // The field starts masked by PasswordTransformationMethod. The first tap on the eye icon
        // removes that mask, so the typed text becomes readable.
        assertTrue("typed hidden", password.transformationMethod is android.text.method.PasswordTransformationMethod)
        page.findViewById<android.view.View>(R.id.showPwdIv).performClick()
        assertFalse("shown after the eye's first tap", password.transformationMethod is android.text.method.PasswordTransformationMethod)
        page.findViewById<android.view.View>(R.id.loginButton).performClick()
        // Login finishes asynchronously, so the test waits on UserManager instead of checking
        // right after the click; 10001 is the id returned for the account wang01.
        waitFor("the login") { UserManager.isLogin() }
        assertEquals("10001", UserManager.getUserId())
        // After a successful login, the login activity finishes itself.
        assertTrue(login.isFinishing)
    }

    @Test
    fun systemMessages_showTheUsersOwnAndTheBroadcastOnes() {
        // The user signs in before the screen opens, so its first load is already made as that
        // user.
        login()
        val messages = open<android.app.Activity>(start(), "/USER/SystemMessageActivity")
        waitFor("the user's reminder and the maintenance notice") {
            // The reminder ("预约提醒") is the user's own message and the maintenance notice
            // ("系统维护通知") is the broadcast one; both must appear in the same list.
            texts(messages.window.decorView).containsAll(listOf("预约提醒", "系统维护通知"))
        }
    }

    @Test
    fun systemMessages_afterAFailedLoad_loadAgainOnATap() {
        // The screen opens while signed out, so the first load fails and the page shows its
        // tap-to-retry text.
        val messages = open<android.app.Activity>(start(), "/USER/SystemMessageActivity")
        waitFor("the failed load") { texts(messages.window.decorView).contains("加载失败，点击重试") }
        // The user signs in only after the failure, so the retry tap, not a reopened page, is the
        // request that loads the messages.
        login()
        messages.window.decorView.tap("加载失败，点击重试")
        waitFor("the messages") { texts(messages.window.decorView).contains("系统维护通知") }
    }

    @Test
    fun recharge_isNotPaidWithoutTheWeChatApp() {
        login()
        val pay = open<android.app.Activity>(start(), "/USER/PayActivity")
        waitFor("the recharge suites") { texts(pay.window.decorView).contains("60金币") }
        // "60金币" is the 60-coin suite. The next button starts the payment only after both the
        // suite and the WeChat way are chosen.
        pay.window.decorView.tap("60金币")
        pay.findViewById<android.view.View>(R.id.payWeChatLayout).performClick()
        pay.findViewById<android.view.View>(R.id.payNextBt).performClick()
        // Robolectric has no WeChat app installed, so the payment stops at the app's "install or
        // upgrade WeChat first" toast.
        waitFor("the WeChat prompt") { shownToast("请先安装微信或升级微信版本") }
        // 500 is the user's gold balance before the attempt; the unchanged value shows that no
        // coins were credited.
        assertEquals(500L, runBlocking { app.data.repository.LiveApi.getUserBalance() }.getUgoldNum())
    }

    @Test
    fun follows_listTheAnchorsTheUserFollows() {
        login()
        val main = start()
        // "我的" is the Mine tab. Its header shows the signed-in user's nickname once the profile
        // has loaded.
        main.tab("我的")
        waitFor("the user's page") { texts(main.window.decorView).contains("球迷小王") }
        main.findViewById<android.view.View>(R.id.llFollow).performClick()
        // The follow entry opens a new activity, which is taken with next instead of by route.
        val follows = next<android.app.Activity>(main)
        waitFor("the followed anchor") { texts(follows.window.decorView).contains("足球老李") }
    }

    @Test
    fun vip_isOrderedButNotGrantedUnpaid() {
        login()
        val vip = open<android.app.Activity>(start(), "/USER/VipOpenActivity")
        // The test waits for a benefit text and the "240" price so that the levels have loaded
        // before one is tapped.
        waitFor("the levels and their benefits") { texts(vip.window.decorView).containsAll(listOf("昵称旁显示会员勋章", "240")) }
        vip.window.decorView.tap("240")
        vip.findViewById<android.view.View>(R.id.btn).performClick()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The pay-way chooser is a PopupWindow, not an activity. It is read from Robolectric's
        // record of the latest popup, right after the button tap.
        val ways = org.robolectric.Shadows.shadowOf(app).latestPopupWindow
        waitFor("the pay ways") { ways.isShowing && texts(ways.contentView).contains("微信") }
        ways.contentView.tap("微信")
        waitFor("the WeChat prompt") { shownToast("请先安装微信或升级微信版本") }
        // Level 0 shows that the VIP level was ordered but not granted, since nothing was paid.
        assertEquals(0, runBlocking { UserApi.instance.getNobilityUserInfo() }.userNobilityLevel)
    }
}
