package com.feature.plan

import app.base.text.SpUtils
import com.common.base.widget.tab.XTabLayout

/**
 * The dot on a live room's plan tab: it shows while the room's latest plan is newer than the last
 * one the viewer opened.
 */
object PlanTipHelper {

    private fun key(roomId: String) = "key_live_read_plan_id_$roomId"

    fun checkNewPlan(roomId: String, lastPlanId: Long, tabLayout: XTabLayout, tabIndex: Int) {
        if (tabIndex < 0) return
        tabLayout.showDot(tabIndex, lastPlanId > 0 && lastPlanId > SpUtils.getLong(key(roomId), 0L))
    }

    fun readNewPlan(roomId: String, lastPlanId: Long, tabLayout: XTabLayout, tabIndex: Int) {
        if (lastPlanId > 0) SpUtils.putLong(key(roomId), lastPlanId)
        if (tabIndex >= 0) tabLayout.showDot(tabIndex, false)
    }
}
