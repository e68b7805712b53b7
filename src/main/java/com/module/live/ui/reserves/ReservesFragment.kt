/*
 * Shows the user's reserved matches in one list without paging and lets a card cancel its
 * reservation. After the server confirms a cancel, the item leaves both the fragment's data and
 * the adapter, and the empty view shows when nothing is left. The cancelled match id is posted on
 * an event bus for other screens.
 */
package com.module.live.ui.reserves

import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import com.common.app.data.bean.live.ReservesBean
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import live.reserves.ui.ReservesAdapter

/**
 * 我的预约：已预约的赛事，可取消预约
 */
class ReservesFragment : BaseRecyclerFragment<ReservesViewModel, ReservesBean>() {

    /**
     * Held in a field so that getAdapter and the cancel listener use the same instance.
     */
    private val adapter = ReservesAdapter()

    override fun getViewModel() = ReservesViewModel::class.java

    override fun getAdapter() = adapter

    override fun getItemDivider() = RecyclerViewSpacesItemDecoration(0, 0, ViewUtils.dp(10), ViewUtils.dp(14))

    /**
     * Load-more is off because the view model returns every reservation in one request.
     */
    override fun isEnableLoadMore() = false

    override fun initView() {
        super.initView()
        adapter.setOnReservesCancelListener(object : ReservesAdapter.OnReservesCancelListener {
            override fun onCancel(data: ReservesBean, position: Int) {
                // Observed with the fragment as owner, so the observer goes away with the
                // fragment.
                viewModel.cancel(data.matchId).observe(this@ReservesFragment) {
                    // On failure the list stays as it was and nothing is posted.
                    if (!it.isSuccess) return@observe
                    // Also removed from mData, so the emptiness check below sees the new count.
                    mData.remove(data)
                    adapter.remove(data)
                    if (mData.isEmpty()) showEmpty()
                    ToastUtils.showShort("已取消成功")
                    LiveEventBus.get("key_reserves_cancel", Long::class.java).post(data.matchId)
                }
            }
        })
    }

    companion object {
        fun newInstance() = ReservesFragment()
    }
}
