/*
 * Hosts coupon list tabs in a pager and, when opened in selection mode, hands back the coupon the
 * user picked. ARouter fills the autowired fields from the intent before the views are built.
 * initViews asks AccountService for one fragment per coupon status; in selection mode only the
 * unused tab is added and the tab bar is hidden. While the activity is open it keeps the latest
 * coupon posted by the child list on the inner event channel. The completion button re-posts that
 * coupon, or null, on the outer channel and then finishes.
 */
package com.module.user.ui.coupon

import android.view.View
import androidx.fragment.app.Fragment
import com.common.base.adapter.FragmentAdapter
import app.helper.AccountService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.databinding.AppActivityTabBinding
import com.common.base.app.activity.BaseNavActivity
import com.dalvito.bean.CouponBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

@Route(path = "/USER/CouponActivity")
class CouponActivity : BaseNavActivity<AppActivityTabBinding>() {

    override fun getPageTitle(): String {
        // The title depends on selection mode, so it reads the autowired flag and must not be used
        // before injection.
        return if (selectedCouponState) "选择优惠券" else "我的卡券"
    }

    /**
     * 判断当前是否是选择优惠券的页面
     */
    @Autowired(name = "selectedCouponState")
    @JvmField
    var selectedCouponState = false


    /**商品金额*/
    @Autowired(name = "productMoney")
    @JvmField
    var productMoney: String? = null

    /**商品id*/
    @Autowired(name = "productId")
    @JvmField
    var productId: String? = null

    /**当前已选优惠券的id*/
    @Autowired(name = "selectedCouponId")
    @JvmField
    var selectedCouponId: String = ""

    /**
     * Latest coupon reported by the child list. Null means nothing is chosen, and null is also
     * what the completion button posts in that case.
     */
    private var couponBean: CouponBean? = null
    override fun getViewContentBinding(): AppActivityTabBinding {
        return AppActivityTabBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initEvents() {
        super.initEvents()
        // This activity is the lifecycle owner, so the observer is bound to the activity's
        // lifecycle.
        LiveEventBus.get<Any>("inner_selected_coupon_update").observe(this) { value ->
            setCouponBean(value)
        }

        rightCompleteTextView.apply {
            // The completion button shows only in selection mode, so a choice can be posted back
            // only from there.
            visibility = if (selectedCouponState) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                postSelectedCouponAndFinish(it)
            }
        }
    }

    private fun setCouponBean(value: Any?) {
        // A null post from a deselect passes this check, so the previously kept coupon is
        // cleared.
        if (value != null && value !is CouponBean) {
            // Posts of any other type are ignored, and the coupon already kept stays in place.
            return
        }
        this.couponBean = value as CouponBean?
    }

    private fun postSelectedCouponAndFinish(view: View) {
        // Posts even when couponBean is null, so the listener receives a cleared selection rather
        // than nothing.
        LiveEventBus.get<Any>("key_selected_coupon_update")
            .post(couponBean)
        finish()
    }

    override fun initViews() {
        super.initViews()
        val titles: MutableList<String> = ArrayList()

        val fragmentList: MutableList<Fragment> = ArrayList()


        // Status 0 is the only tab given the product and current-selection details; the other
        // statuses pass just their code. A null fragment leaves its tab and title out, so titles
        // and fragmentList stay the same length.
        val notUseFragment = AccountService.couponFragment(
            0,
            productMoney,
            productId,
            selectedCouponState,
            selectedCouponId
        )

        if (notUseFragment != null) {
            titles.add("未使用")
            fragmentList.add(notUseFragment)
        }

        //选择优惠券页面只显示未使用的优惠券
        if (!selectedCouponState) {
            val usedFragment = AccountService.couponFragment(1)
            if (usedFragment != null) {
                titles.add("已使用")
                fragmentList.add(usedFragment)
            }
            val overDueFragment = AccountService.couponFragment(-1)
            if (overDueFragment != null) {
                titles.add("已过期")
                fragmentList.add(overDueFragment)
            }
        }


        val adapter = FragmentAdapter(supportFragmentManager, fragmentList, titles)
        mViewContentBinding.viewPager.adapter = adapter
        // The limit equals the page count, so every tab stays loaded while swiping. For example,
        // three tabs give a limit of 3.
        mViewContentBinding.viewPager.offscreenPageLimit = fragmentList.size
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
        // In selection mode there is at most one tab, so the tab bar is hidden.
        mViewContentBinding.tabLayout.visibility = if (selectedCouponState) {
            View.GONE
        } else {
            View.VISIBLE
        }

    }


}
