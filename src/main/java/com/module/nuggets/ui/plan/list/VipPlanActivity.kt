/*
 * Plan list filtered by type vip, with its own route and page title.
 */
package com.module.nuggets.ui.plan.list

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/NUGGETS/VipPlanActivity")
class VipPlanActivity : PlanListActivity() {

    override fun getPageTitle(): String = "VIP方案"

    override fun getListExtParam() = mapOf("type" to "vip")
}
