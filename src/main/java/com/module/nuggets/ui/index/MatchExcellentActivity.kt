/*
 * Single-page list of the day's featured matches, with load-more turned off. A follow tap asks the
 * view model to flip that match's follow state. Only when the call reports true does the activity
 * update the item in place and redraw its row.
 */
package com.module.nuggets.ui.index

import android.content.Context
import android.content.Intent
import com.common.app.data.bean.match.Excellent
import com.common.base.app.activity.BaseRecyclerActivity
import ui.index.adapter.MatchExcellentAdapter

/** The day's picked matches, each with its follow switch. */
class MatchExcellentActivity : BaseRecyclerActivity<MatchExcellentViewModel, Excellent>(), MatchExcellentAdapter.OnClickListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MatchExcellentActivity::class.java))
        }
    }

    /**
     * Lazy, so every getAdapter call returns the same instance, already wired back to this
     * activity's click callback.
     */
    private val excellentAdapter by lazy { MatchExcellentAdapter().also { it.listener = this } }

    override fun getPageTitle(): String = "精选赛事"

    override fun getAdapter(): MatchExcellentAdapter = excellentAdapter

    override fun isEnableLoadMore(): Boolean = false

    override fun getViewModel(): Class<MatchExcellentViewModel> = MatchExcellentViewModel::class.java

    override fun onFollowClick(position: Int, item: Excellent) {
        val follow = !item.isAttention
        mViewModel.attention(item, follow).observe(this) {
            // On false the item is left unchanged, so the row keeps showing its previous follow
            // state.
            if (it) {
                item.isAttention = follow
                if (position >= 0) excellentAdapter.notifyItemChanged(position)
            }
        }
    }
}
