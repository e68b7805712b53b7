/*
 * Plan list restricted to free plans by sending isFree set to 1 with every page request.
 */
package com.module.nuggets.ui.plan.list

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/NUGGETS/FreePlanActivity")
class FreePlanActivity : PlanListActivity() {

    override fun getPageTitle(): String = "免费方案"

    override fun getListExtParam() = mapOf("isFree" to "1")
}
