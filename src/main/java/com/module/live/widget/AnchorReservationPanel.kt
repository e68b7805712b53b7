/*
 * Lists the anchor's next matches in a horizontal row, opens a match on tap, and reserves or
 * cancels start reminders. It starts hidden and becomes visible only through show once setData has
 * given it matches. The hide button hides the panel and then tells the host. Reservation calls run
 * in the lifecycle scope of the view tree's owner, and a card's state flips only after the server
 * reports success.
 */
package com.module.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.text.GridLayoutFactory
import app.data.repository.LiveApi
import app.helper.AccountService
import app.helper.UserManager
import app.live.hot.HotMatchAdapter
import com.common.app.data.bean.live.RoomNextMatchList
import com.common.app.data.bean.match.SaichengBean
import kotlinx.coroutines.launch

/**
 * 直播间的主播下一场赛事，可预约开播提醒；收起按钮交给宿主处理
 */
class AnchorReservationPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter = HotMatchAdapter()

    private val hideView = TextView(context).apply {
        text = "收起"
        setPadding(20, 10, 20, 10)
    }

    private var onHideClickListener: (() -> Unit)? = null

    init {
        // Starts hidden. show is the only way to make it visible, and it requires data.
        visibility = GONE
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = GridLayoutFactory.createHorizontalLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The hide button sits over the top-right corner of the list.
        addView(hideView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        hideView.setOnClickListener {
            hide()
            // Hides first and then notifies the host, so the host finds the panel already gone.
            onHideClickListener?.invoke()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only SaichengBean items open a match. Other item types ignore the tap.
            if (item is SaichengBean) AccountService.openMatch(item.matchId, item.type)
        }
        adapter.setOnReservesClickListener(object : HotMatchAdapter.OnReservesClickListener {
            override fun onReservesClick(data: SaichengBean) = reserve(data)
        })
    }

    /** Reserving a reserved match cancels it; the card flips once the server agrees. */
    private fun reserve(data: SaichengBean) {
        // Signed-out users stop here, and no request is sent.
        if (!UserManager.checkLogin()) return
        // Without an attached lifecycle owner there is no scope, so nothing is sent.
        val owner = findViewTreeLifecycleOwner() ?: return
        owner.lifecycleScope.launch {
            val result = runCatching {
                if (data.isReserves) LiveApi.reservesCancel(data.matchId) else LiveApi.reserves(data.matchId)
            }.getOrNull() ?: return@launch
            if (result.isSuccess) {
                // Sets reserves to the opposite of isReserves as read before this change.
                data.reserves = if (data.isReserves) 0 else 1
                // Redraws only this card.
                adapter.notifyItemChanged(adapter.data.indexOf(data))
            }
        }
    }

    fun setOnHideClickListener(listener: () -> Unit) {
        onHideClickListener = listener
    }

    fun setData(data: RoomNextMatchList) {
        // Replaces the list but does not make the panel visible, so call show afterwards.
        adapter.setList(data.list)
    }

    fun show() {
        // With an empty list the panel stays hidden.
        if (adapter.data.isNotEmpty()) visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
