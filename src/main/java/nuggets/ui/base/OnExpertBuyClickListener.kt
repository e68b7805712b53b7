/*
 * Callback for a buy action, given the plan and its list position.
 */
package nuggets.ui.base

import com.common.app.data.bean.nuggets.PlanExpert

interface OnExpertBuyClickListener {
    fun onBuyClick(item: PlanExpert, pos: Int)
}
