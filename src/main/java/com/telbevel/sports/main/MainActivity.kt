/*
 * Runs the app's main screen. It has a bottom bar of six tabs whose fragments are created on first
 * use and then hidden and shown rather than replaced. It also shows a one-time guide image, the
 * start-up advert with a skip countdown, a floating video window, and handles the result of QR
 * code scans. initViews builds the bar, selects the configured start tab, then shows the guide and
 * the advert. initEvents subscribes to event-bus messages that switch tabs, start a scan or open
 * the float. The scan result returns through onActivityResult under REQUEST_SCAN, and onDestroy
 * cancels the countdown and dismisses the float.
 */
package com.telbevel.sports.main

import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.advert.AdvertDialogBinding
import app.base.text.SpUtils
import app.bindings.MainActivityBinding
import app.helper.AccountService
import app.helper.ArouterNavigator
import app.image.loader.load
import app.utils.QRCodeHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.core.RouterHub
import com.common.app.data.bean.KeyEvents
import app.config2.AppConfig
import com.common.app.data.bean.user.AdvertConfigData
import com.common.base.app.activity.BaseVBActivity
import com.common.base.widget.btm_nav_view.BtmNavItemView
import com.google.zxing.integration.android.IntentIntegrator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.EasyFloat
import com.telbevel.sports.R

/**
 * The main screen: the start-up advert handed on by the splash ("bundle_key") with its skip countdown, the guide
 * image on the first launch, and the bottom bar whose tabs open their screens through their routes.
 */
@Route(path = RouterHub.ROUTER_PAGE_MAIN)
class MainActivity : BaseVBActivity<MainActivityBinding>() {

    /**
     * A tab's title is also its fragment tag. create may return null, in which case an empty
     * Fragment takes the tab's place.
     */
    private class Tab(val title: String, val create: () -> Fragment?)

    /**
     * The order of this list matters: switchTabs and configTabs store positions in it, and
     * fragments and items are indexed the same way.
     */
    private val tabs = listOf(
        Tab("直播") { liveHome() },
        Tab("比分") { ArouterNavigator.getFragment(RouterHub.ROUTER_SCHEDULE_FRAGMENT) },
        Tab("资讯") { ArouterNavigator.getFragment(RouterHub.ROUTER_CMS_INDEX_FRAGMENT) },
        Tab("社区") { ArouterNavigator.getFragment(RouterHub.ROUTER_LIVE_HOME_FRAGMENT) },
        Tab("计划") { ArouterNavigator.getFragment(RouterHub.ROUTER_NUGGETS_INDEX_FRAGMENT) },
        Tab("我的") { ArouterNavigator.getFragment(RouterHub.ROUTER_ME_FRAGMENT) }
    )

    /** Tab of each value posted on "key_main_switch_tab": 0 live, 1 news, 2 community, 3 plans, 4 me. */
    private val switchTabs = intArrayOf(0, 2, 3, 4, 5)

    /** Tab of each value of the config's default index: 1 live, 2 score, 3 sports news, 4 predict. */
    private val configTabs = mapOf("1" to 0, "2" to 1, "3" to 2, "4" to 4)

    /**
     * Holds the fragments created so far, by tab index; a null slot means that tab has not been
     * opened yet.
     */
    private val fragments = arrayOfNulls<Fragment>(tabs.size)
    private val items = ArrayList<BtmNavItemView>()
    /**
     * -1 means no tab is selected. The first selectTab call therefore never returns early, and it
     * hides nothing because getOrNull(-1) is null.
     */
    private var current = -1
    private var advertTimer: CountDownTimer? = null

    override fun getViewBinding(): MainActivityBinding = MainActivityBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        binding.placeholderView.visibility = View.GONE
        binding.pagView.visibility = View.GONE
        tabs.forEachIndexed { index, tab ->
            val item = BtmNavItemView(this)
            item.addView(TextView(this).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            item.setOnClickListener { selectTab(index) }
            // A width of 0 with weight 1 splits the bar evenly among the six items.
            binding.bottomBar.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            items.add(item)
        }
        // A missing or unknown defaultIndex, including a null config, falls back to tab 0; for
        // example, "3" opens tab 2.
        selectTab(configTabs[AppConfig.getAppConfigBean()?.defaultIndex] ?: 0)
        showGuide()
        // showAdvert hides the advert layout when this extra is absent.
        @Suppress("DEPRECATION")
        showAdvert(intent.getParcelableExtra("bundle_key"))
    }

    override fun initEvents() {
        super.initEvents()
        LiveEventBus.get(KeyEvents.KEY_MAIN_SWITCH_TAB, Int::class.java).observe(this) {
            // Values outside 0..4 give null and are ignored; for example, 1 selects tab 2 and 7
            // does nothing.
            switchTabs.getOrNull(it)?.let { tab -> selectTab(tab) }
        }
        LiveEventBus.get<Any>(KeyEvents.KEY_OPEN_SCAN_QR_CODE).observe(this) {
            // The scanner's answer comes back in onActivityResult under REQUEST_SCAN.
            QRCodeHelper.startZxing(this, REQUEST_SCAN)
        }
        LiveEventBus.get(KeyEvents.KEY_DYNAMIC_DETAIL_FLOAT, View::class.java).observe(this) { showPlayFloat(it) }
    }

    /** The live home has no route: it is made from its class, and is left empty while its module is out. */
    private fun liveHome(): Fragment? =
        runCatching { Class.forName(LIVE_HOME).getDeclaredConstructor().newInstance() as Fragment }.getOrNull()

    /**
     * Does nothing for the current tab or an out-of-range index. Otherwise one transaction hides
     * the old fragment, adds the new one to mainContainer under its title tag on its first visit,
     * and shows it. commitAllowingStateLoss lets the commit run even after the activity's state
     * has been saved.
     */
    private fun selectTab(index: Int) {
        if (index == current || index !in tabs.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(current)?.let { transaction.hide(it) }
        val fragment = fragments[index] ?: (tabs[index].create() ?: Fragment()).also {
            fragments[index] = it
            transaction.add(R.id.mainContainer, it, tabs[index].title)
        }
        transaction.show(fragment).commitAllowingStateLoss()
        items.forEachIndexed { i, item ->
            (item.getChildAt(item.childCount - 1) as TextView).setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.color_FF4A4A else R.color.color_333333)
            )
        }
        // current is set only after the transaction, so the next call hides this tab's fragment.
        current = index
    }

    /**
     * The guide stays visible until it is tapped once; the tap stores the flag in SpUtils, so
     * later launches keep it hidden.
     */
    private fun showGuide() {
        binding.guideImage.visibility = if (SpUtils.getBoolean(KEY_GUIDE_SHOWED, false)) View.GONE else View.VISIBLE
        binding.guideImage.setOnClickListener {
            SpUtils.putBoolean(KEY_GUIDE_SHOWED, true)
            it.visibility = View.GONE
        }
    }

    /**
     * A null advert or an empty imageUrl hides the layout and starts no timer, so closeAdvert has
     * nothing to cancel.
     */
    private fun showAdvert(advert: AdvertConfigData?) {
        if (advert == null || advert.imageUrl.isEmpty()) {
            binding.advertLayout.visibility = View.GONE
            return
        }
        binding.advertLayout.visibility = View.VISIBLE
        val advertView = AdvertDialogBinding.inflate(layoutInflater, binding.advertLayout, false)
        // Index 0 places the advert image beneath the children already in advertLayout.
        binding.advertLayout.addView(advertView.root, 0)
        advertView.contentImage.visibility = View.INVISIBLE
        advertView.contentImage.load(advert.imageUrl, listener = AdvertImageListener(advertView))
        advertView.contentImage.setOnClickListener {
            closeAdvert()
            // Closing first stops the countdown, so the countdown cannot fire closeAdvert again
            // after the link opens.
            AccountService.openUrl(advert.linkUrl)
        }
        binding.skipTextView.setOnClickListener { closeAdvert() }
        // A showTime of 0 or less falls back to 3 seconds.
        val seconds = if (advert.showTime > 0) advert.showTime else 3
        advertTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds: 2400 ms left gives (2400 + 999) /
                // 1000 = 3, and 1000 ms gives 1.
                binding.skipTextView.text = getString(R.string.main_advert_skip, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() = closeAdvert()
        }.start()
    }

    private fun closeAdvert() {
        // The cancel is needed because the skip text and the image tap also call closeAdvert while
        // the timer may still be counting.
        advertTimer?.cancel()
        binding.advertLayout.visibility = View.GONE
    }

    /** Keeps playing a post's video in a float over the screen; dragging it to the close range dismisses it. */
    private fun showPlayFloat(playView: View) {
        // The float is registered under FLOAT_TAG so onDestroy can dismiss it. A View can have
        // only one parent, so playView is removed from its current parent before being added to
        // the float's container; without that, addView throws IllegalStateException.
        EasyFloat.with(this).setTag(floatTag()).setLayout(R.layout.app_float_dynamic) {
            (playView.parent as? ViewGroup)?.removeView(playView)
            it.findViewById<ViewGroup>(R.id.vgContainer).addView(playView)
        }.setGravity(Gravity.END or Gravity.CENTER_VERTICAL).registerCallback {
            drag(TouchEventHandler(this@MainActivity))
            dragEnd(BackgroundUpdater)
        }.show()
    }

    /**
     * Exposes the tag the float is registered under.
     */
    fun floatTag(): String = FLOAT_TAG

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests are left to the superclass.
        if (requestCode != REQUEST_SCAN) return
        // A cancelled scan has null contents and ends here.
        val text = IntentIntegrator.parseActivityResult(resultCode, data)?.contents ?: return
        // A login token takes precedence over a room id. Text with neither opens the scan error
        // screen, which is reached by class name.
        val token = QRCodeHelper.getScanLoginToken(text)
        when {
            token.isNotEmpty() -> ArouterNavigator.build(RouterHub.ROUTER_USER_SCAN_LOGIN_CONFIRM_ACTIVITY)
                .withString("token", token).navigation(this)
            // A room id above 0 opens that live room.
            QRCodeHelper.getRoomId(text) > 0 -> AccountService.openLiveRoom(QRCodeHelper.getRoomId(text))
            else -> startActivity(Intent().setClassName(this, SCAN_ERROR))
        }
    }

    override fun onDestroy() {
        // Stops the countdown from touching the binding after destruction and removes the float
        // together with the activity.
        advertTimer?.cancel()
        EasyFloat.dismiss(FLOAT_TAG, true)
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_SCAN = 1001
        private const val LIVE_HOME = "com.module.live.ui.home.LiveHomeFragment"
        private const val SCAN_ERROR = "com.module.user.ui.login.scan.ScanErrorResultActivity"
        private const val FLOAT_TAG = "main_dynamic_float"
        private const val KEY_GUIDE_SHOWED = "key_main_guide_showed"
    }
}
