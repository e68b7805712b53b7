/*
 * Plan list filtered by type snap, with its own route and page title.
 */
package com.module.nuggets.ui.plan.list

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/NUGGETS/SnapPlanActivity")
class SnapPlanActivity : PlanListActivity() {

    override fun getPageTitle(): String = "抢先方案"

    override fun getListExtParam() = mapOf("type" to "snap")
}
