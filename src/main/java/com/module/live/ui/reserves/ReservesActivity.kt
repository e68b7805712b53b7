/*
 * Opens ReservesFragment as its page at route /LIVE/ReservesActivity, with the fixed title 我的预约
 * ("my reservations").
 */
package com.module.live.ui.reserves

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BasePageActivity

@Route(path = "/LIVE/ReservesActivity")
class ReservesActivity : BasePageActivity() {

    override fun getPageFragment(): ReservesFragment {
        return ReservesFragment.newInstance()
    }

    override fun getPageTitle(): String {
        return "我的预约"
    }
}
