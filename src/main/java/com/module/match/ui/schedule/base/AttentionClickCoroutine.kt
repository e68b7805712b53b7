/*
 * Toggles whether one match is followed, then updates the fragment's list to match. In selected
 * mode it also drops unfollowed rows. It removes any extra row the fragment reports, shows the
 * empty view when no rows remain, and finally posts a count event and a toast.
 */
package com.module.match.ui.schedule.base

import com.common.app.data.bean.match.SaichengBean
import app.utils.MatchAttentionUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.match.util.CollectedToastUtil

class AttentionClickCoroutine(
    private val saicheng: SaichengBean, private val fragment: BaseMatchListFragment, private val position: Int
) {
    suspend fun run() {
        // isSelected doubles as the followed flag, and it flips only when the add or delete call
        // returns true.
        if (saicheng.isSelected) {
            if (MatchAttentionUtils.deleteMatchAttention(saicheng.matchId, fragment.getMatchType())) {
                saicheng.isSelected = false
            } else {
                // On failure the method returns before any list update, event or toast.
                return
            }
        } else {
            if (MatchAttentionUtils.addMatchAttention(saicheng.matchId, fragment.getMatchType())) {
                saicheng.isSelected = true
            } else {
                return
            }
        }
        if (fragment.isSelectedMode()) {
            fragment.adapter?.removeAt(position)
            // In selected mode, matches that are no longer followed leave the list
            val unselectedList = fragment.getDataList().filter {
                it is SaichengBean && !it.isSelected
            }
            fragment.getDataList().removeAll(unselectedList)
        }
        fragment.adapter?.notifyItemChanged(position)
        // A negative index means the fragment has no extra row to remove.
        val index = fragment.getRemovablePosition()
        if (index >= 0) {
            fragment.adapter?.removeAt(index)
            fragment.adapter?.notifyItemChanged(index)
        }
        // A null adapter or null data compares unequal to true, so the empty view stays hidden.
        if (fragment.adapter?.data?.isEmpty() == true) {
            fragment.showEmptyView()
        }
        // This is posted after every successful toggle, whether the match was followed or
        // unfollowed.
        LiveEventBus.get<Any>("key_attention_count_event").post("")
        CollectedToastUtil.showToast(saicheng.isSelected)
    }
}
