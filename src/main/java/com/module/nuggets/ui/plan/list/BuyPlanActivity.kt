/*
 * Single-fragment page titled as the bought plans. It hosts the same purchased-plan list fragment
 * that MyPlanActivity uses as its first tab, created with argument 0.
 */
package com.module.nuggets.ui.plan.list

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BasePageActivity
import com.common.base.app.fragment.BaseFragment
import com.module.nuggets.ui.myplan.MyPurchasedPlanItemFragment

/** The plans the user has bought. */
@Route(path = "/NUGGETS/BuyPlanActivity")
class BuyPlanActivity : BasePageActivity() {

    override fun getPageTitle(): String = "已购方案"

    override fun getPageFragment(): BaseFragment = MyPurchasedPlanItemFragment.newInstance(0)
}
