package app.match.util

import app.base.text.SpUtils
import com.common.base.widget.btm_nav_view.BtmNavItemView
import com.common.base.widget.tab.XTabLayout

object PlanRedHelper {
    private const val RED_LATEST_PLAN_ID = "RED_LATEST_PLAN_ID"

    /**
     * 初始化状态 为数字
     */
    fun initStateForNumber(
        key: String, id: Long, number: Int,
        xTabLayout: XTabLayout, index: Int
    ) {
        if (index < 0) return
        // id<=0时隐藏红点并清除记录
        if (id <= 0) {
            xTabLayout.showRedNumber(index, number, false)
            SpUtils.removeFromKey(key)
            return
        }
        val redId = SpUtils.getLong(key)
        // A red mark shows whenever the stored id differs from the current one. It clears only
        // after redForNumber or redForPoint stores that same id.
        val red = redId != id
        xTabLayout.showRedNumber(index, number, red)
    }

    /**
     * 初始化状态 为小红点
     */
    fun initStateForPoint(
        key: String, id: Long, xTabLayout: XTabLayout,
        index: Int
    ) {
        if (index < 0) return
        if (id <= 0) {
            xTabLayout.showRedPoint(index, false)
            SpUtils.removeFromKey(key)
            return
        }
        val redId = SpUtils.getLong(key)
        val red = redId != id
        xTabLayout.showRedPoint(index, red)
    }

    /**
     * 清除红点：已读 （设置为数字）
     */
    fun redForNumber(
        key: String, id: Long, xTabLayout: XTabLayout,
        index: Int
    ) {
        // The id is stored before the index check, so it is marked as read even when there is no
        // tab to update.
        SpUtils.putLong(key, id)
        if (index < 0) {
            return
        }
        xTabLayout.showRedNumber(index, 0, false)
    }

    /**
     * 清除红点：已读（设置为小红点）
     */
    fun redForPoint(
        key: String, id: Long, xTabLayout: XTabLayout,
        index: Int
    ) {
        SpUtils.putLong(key, id)
        if (index < 0) {
            return
        }
        xTabLayout.showRedPoint(index, false)
    }

    /**
     * 标记最新方案 已读
     */
    fun markLatestPlanRead(id: Long, view: BtmNavItemView) {
        // This shares RED_LATEST_PLAN_ID with showLatestPlanPoint, which hides the point only
        // while the same id is passed.
        SpUtils.putLong(RED_LATEST_PLAN_ID, id)
        view.showRedPoint(false)
    }

    /**
     * 最新方案未读时显示红点
     */
    fun showLatestPlanPoint(
        id: Long,
        view: BtmNavItemView
    ) {
        val redId = SpUtils.getLong(RED_LATEST_PLAN_ID)
        val red = redId != id
        view.showRedPoint(red)
    }
}
