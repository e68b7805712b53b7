/*
 * Callback for a buy action on a PlanExpert item at a list position.
 */
package app.adapter

import com.common.app.data.bean.nuggets.PlanExpert

interface OnExpertBuyClickListener {
    fun onBuyClick (item: PlanExpert, position: Int)
}
