/*
 * Hosts the recharge fragment in a shared content layout with a translucent status bar. The route
 * path lets other modules open it through ARouter without referencing the class.
 */
package com.module.user.ui.asset.pay

import app.ui.binding.ActivityContentBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.R
import com.common.base.app.activity.BaseVBActivity

/** Holds [PayFragment], the gold recharge page. */
@Route(path = "/USER/PayActivity")
class PayActivity : BaseVBActivity<ActivityContentBinding>() {

    override fun getViewBinding(): ActivityContentBinding = ActivityContentBinding.inflate(layoutInflater)

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        replaceFragment(R.id.contentLayout, PayFragment())
    }
}
