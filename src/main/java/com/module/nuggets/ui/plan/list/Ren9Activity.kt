/*
 * Plan list filtered by type ren9, with its own route and title.
 */
package com.module.nuggets.ui.plan.list

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/NUGGETS/Ren9Activity")
class Ren9Activity : PlanListActivity() {

    override fun getPageTitle(): String = "任九方案"

    override fun getListExtParam() = mapOf("type" to "ren9")
}
