/*
 * Shows a horizontal strip of hot matches. At construction it builds a HorizontalRecyclerView
 * inside the binding's content layout, and setData then shows or hides the panel based on the list
 * it receives. Tapping an item opens the match through AccountService. Reserve taps from the
 * adapter go to the host's listener, and the host later calls setReservesSuccess or cancelReserves
 * to update the reserves flag on matching rows in place.
 */
package com.module.live.ui.home.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.match.SaichengBean
import app.helper.AccountService
import app.base.text.GridLayoutFactory
import app.live.hot.HotMatchAdapter as LiveHotMatchAdapter
import com.common.base.widget.HorizontalRecyclerView
import com.module.live.databinding.LiveViewHotMatchBinding

class LiveHotMatchPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout on first access, which happens in initView during
     * construction.
     */
    private val viewBinding by lazy { LiveViewHotMatchBinding.inflate(LayoutInflater.from(context), this, true) }

    private var recyclerViewLive: RecyclerView? = null
    /**
     * Declared above the init block so it already exists when initView wires it up, because Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    private var adapterLiveHot: LiveHotMatchAdapter = LiveHotMatchAdapter()

    private var onReservesClickListener: OnReservesClickListener? = null

    private fun initView() {
        recyclerViewLive = HorizontalRecyclerView(context, true)
        viewBinding.contentLayout.addView(recyclerViewLive)
        recyclerViewLive?.layoutManager = GridLayoutFactory.linearLayoutManager(context)
        recyclerViewLive?.isNestedScrollingEnabled = false
        recyclerViewLive?.adapter = adapterLiveHot
        adapterLiveHot.setOnItemClickListener { _, _, position ->
            val item = adapterLiveHot.getItem(position)
            if (item is SaichengBean) {
                AccountService.openMatch(
                    item.matchId, item.type
                )
            }
        }
        adapterLiveHot.setOnReservesClickListener(object : LiveHotMatchAdapter.OnReservesClickListener {
            override fun onReservesClick(data: SaichengBean) {
                // The second argument is the item's reserves value at tap time, so the host
                // receives the current state (for example 1 for an already reserved match) as the
                // cancel parameter.
                onReservesClickListener?.onReservesClick(data.matchId, data.reserves)
            }
        })
    }

    init {
        initView()
    }

    fun interface OnReservesClickListener {
        fun onReservesClick(matchId: Long, cancel: Int)
    }

    fun setOnReservesClickListener(onReservesClickListener: OnReservesClickListener?) {
        this.onReservesClickListener = onReservesClickListener
    }

    /**
     * A null or empty list hides the panel and leaves the adapter's earlier rows untouched.
     */
    fun setData(list: ArrayList<MultiItemEntity>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE

            // finished matches are not shown
            list.removeAll { it is SaichengBean && it.isFinished }
            // If every entry was a finished match, the panel is hidden but the adapter still
            // receives the now empty list.
            if (list.isEmpty()) visibility = View.GONE
            adapterLiveHot.setList(list)
        }
    }

    /**
     * Flips reserves between 0 and 1 on every row with this matchId, so 0 becomes 1 and a second
     * call returns it to 0. Any other value is left as it is, but the row is still redrawn.
     */
    fun setReservesSuccess(matchId: Long) {
        adapterLiveHot.data.forEachIndexed { index, item ->
            if (item is SaichengBean && item.matchId == matchId) {
                if (item.reserves == 0) {
                    item.reserves = 1
                } else if (item.reserves == 1) {
                    item.reserves = 0
                }

                adapterLiveHot.notifyItemChanged(index)
            }
        }
    }


    /**
     * Forces reserves to 0 on all rows with this matchId, whatever their current value, and
     * refreshes each of those rows.
     */
    fun cancelReserves(matchId: Long) {
        adapterLiveHot.data.forEachIndexed { index, item ->
            if (item is SaichengBean && item.matchId == matchId) {
                item.reserves = 0

                adapterLiveHot.notifyItemChanged(index)
            }
        }
    }
}
