package com.telbevel.sports

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.repository.UserApi
import app.helper.UserManager
import app.utils.Md5Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.app.base.ContentActivity
import com.telbevel.sports.main.MainActivity
import com.telbevel.sports.splash.SplashActivity
import com.telbevel.sports.splash.UserPrivacyProtectionDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Backend

/** Base of the job tests: the backend stand-in on 127.0.0.1 for the class, and ways to wait for the app's requests. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /** One backend for the test JVM: the app keeps the base URL it first reads. */
        val backend: Backend by lazy {
            Backend.start(0).also {
                System.setProperty("app.api.url", it.baseUrl())
                System.setProperty("app.ws.url", it.wsUrl())
                Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
            }
        }
    }

    /** The device's ANDROID_ID, which the splash reads for the device id, a network with internet, which the chat checks, and media that a live room's player can prepare. */
    @Before
    fun device() {
        backend
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a1e2b3c4d5e6f70")
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // ARouter is set up once a JVM and keeps the first test's application, where routes opened without a context would start
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: android.os.Bundle?) { built.add(a) }
            override fun onActivityDestroyed(a: Activity) { built.remove(a) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: android.os.Bundle) {}
        })
    }

    private val built = ArrayList<Activity>()

    /** Ends every activity the test built, newest first, so no window of one test is laid out while the next is set up. */
    @After
    fun end() {
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        built.reversed().forEach {
            instrumentation.callActivityOnDestroy(it)
            if (it.window.decorView.isAttachedToWindow) it.windowManager.removeViewImmediate(it.window.decorView)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app from its launcher as a user does: agrees to the privacy dialog, then builds the main screen. */
    fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        splash.supportFragmentManager.fragments.filterIsInstance<UserPrivacyProtectionDialog>().firstOrNull()
            ?.dialog?.findViewById<View>(R.id.tvAgree)?.performClick()
        var next: android.content.Intent? = null
        waitFor("the main screen") { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { controllers[it.get()] = it }.get()
    }

    /** Idles the main looper until [done] holds; the app's requests answer on other threads. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; last texts seen: $seen")
    }

    /** Signs in through the app's own login call and stores the user as the login screen does. */
    fun login(account: String = "wang01", password: String = "abc12345") =
        UserManager.saveUser(runBlocking { UserApi.login(account, Md5Utils.md5(password, false)) })

    /** Opens a route the way the app navigates, from [from], and builds the activity it starts. */
    fun <T : Activity> open(from: Activity, route: String, with: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): T {
        ARouter.getInstance().build(route).also(with).navigation(from)
        return next(from)
    }

    /** Builds the activity that [from] has just started. */
    fun <T : Activity> next(from: Activity): T {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("$from started nothing")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<T>, next).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** The activity as the system builds it again from its saved state, after a rotation. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> T.rebuilt(): T = controllers.getValue(this).recreate().get() as T

    /** Shows a routed fragment in the app's container activity, as its module launchers do. */
    fun <T : Fragment> show(route: String, args: android.os.Bundle? = null): T {
        val intent = ContentActivity.getIntent(RuntimeEnvironment.getApplication(), route, args)
        val host = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().also { controllers[it.get()] = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.fragments.first() as T
    }

    /** Opens a tab of the main screen's bottom bar by its title. */
    fun MainActivity.tab(title: String) =
        window.decorView.all().first { it is TextView && it.text == title }.let { (it.parent as View).performClick() }

    /** Taps [text] under this view as a finger does: the nearest clickable view that holds it. */
    fun View.tap(text: String) {
        var v: View = all().first { it is TextView && it.text?.toString() == text }
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The view and every view under it. */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private var seen: List<String> = emptyList()

    fun texts(view: View): List<String> = textsOf(view).also { seen = it }

    private fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
