/*
 * Hosts a two-page login screen with phone login at page 0 and password login at page 1. It places
 * these in a ViewPager2 with a sliding indicator under the two tab labels. A page-change callback
 * moves the indicator in step with the swipe, snaps it when scrolling stops, and restyles the
 * labels for the selected page. Tapping a label switches to its page. The screen closes on the
 * back view or when any value is posted under "key_close_login_activity".
 */
package com.module.user.ui.login

import android.graphics.Typeface
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVBActivity
import com.common.base.app.ext.ifTrueLet
import com.common.base.app.ext.noneValue
import app.base.text.AppUtils
import app.base.text.StatusBarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityLoginBinding
import com.module.user.ui.adapter.LoginPagerAdapter

@Route(path = "/USER/LoginActivity")
class LoginActivity : BaseVBActivity<UserActivityLoginBinding>() {
    override fun getViewBinding(): UserActivityLoginBinding = UserActivityLoginBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        // Pads the status view because the status bar is translucent, so content does not sit
        // under it.
        StatusBarUtils.setStatusBarPadding(mViewBinding.statusView)
        // List order fixes the page indices that the tab clicks and onPageSelected rely on: 0 is
        // phone and 1 is password.
        val adapter = LoginPagerAdapter(this, listOf(PhoneLoginFragment(), PasswordLoginFragment.newInstance()))
        mViewBinding.loginVp.adapter = adapter
        // 后退
        mViewBinding.backView.setOnClickListener { finish() }
        mViewBinding.loginVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The indicator's x when page 0 is fully shown.
            val offset = AppUtils.getDimen(R.dimen.dp_35)
            // Horizontal distance the indicator travels per page, the sum of two dimensions.
            val step = AppUtils.getDimen(R.dimen.dp_78) + AppUtils.getDimen(R.dimen.dp_13)
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Linear interpolation across the swipe. Position 0 with positionOffset 0.5 puts
                // the indicator at offset + 0.5 * step, halfway to the second tab.
                mViewBinding.vIndicator.x = offset + position * step + positionOffset * step
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // When scrolling settles, it snaps to the exact slot for currentItem, so the
                    // indicator does not stay at a fractional position left from the last scroll
                    // frame.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        mViewBinding.vIndicator.x =
                            (offset + mViewBinding.loginVp.currentItem * step).toFloat()
                    }
                    else -> {}
                }
            }

            override fun onPageSelected(position: Int) {
                // Exactly one label is selected for the two pages. Both are then restyled from
                // their new state.
                mViewBinding.tvPhoneLogin.isSelected = position == 0
                mViewBinding.tvPasswordLogin.isSelected = position == 1

                mViewBinding.tvPhoneLogin.resetTextStyle()
                mViewBinding.tvPasswordLogin.resetTextStyle()
            }
        })
    }

    private fun TextView.resetTextStyle() {
        // A selected label is 18 bold in color_333333. An unselected one is 16 regular in
        // color_666666.
        textSize = isSelected.ifTrueLet { 18f }.noneValue { 16f }
        setTextColor(
            resources.getColor(
                isSelected.ifTrueLet { R.color.color_333333 }.noneValue { R.color.color_666666 })
        )
        typeface = isSelected.ifTrueLet { Typeface.DEFAULT_BOLD }.noneValue { Typeface.DEFAULT }
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.run {
            tvPhoneLogin.setOnClickListener { loginVp.currentItem = 0 }
            tvPasswordLogin.setOnClickListener { loginVp.currentItem = 1 }
        }
        // Observing with this activity as lifecycle owner ties the subscription to it. The posted
        // Boolean's value is ignored, so false closes the screen too.
        LiveEventBus.get("key_close_login_activity", Boolean::class.java).observe(this) {
            finish()
        }
    }
}
