/*
 * Shows up to ten live playback entries in a horizontal list inside a refresh layout. The view
 * builds its list in init, and setData replaces the adapter contents. Item clicks are forwarded to
 * a listener that can be set at any time.
 */
package com.module.live.ui.room.anchor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.common.app.data.bean.live.LivePlaybackDetail
import app.base.text.GridLayoutFactory
import com.common.base.widget.HorizontalRecyclerView
import com.module.live.databinding.LiveAnchorPlayBackBinding
import live.anchor.playback.AnchorPlayBackAdapter

/**
 * @description 直播录屏面板
 */
class AnchorPlayBackPanel @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attach-to-parent true, so the first getViewBinding call, made from initView
     * during init, also adds the layout to this panel.
     */
    private val viewBindingDelegate = lazy { LiveAnchorPlayBackBinding.inflate(LayoutInflater.from(context),this, true) }
    private val adapterPlayBack = AnchorPlayBackItemAdapter()
    private var recyclerViewPlayBack : RecyclerView? = null

    private fun getViewBinding() : LiveAnchorPlayBackBinding {
        return viewBindingDelegate.value
    }
    private var onExpertItemClickListener : AnchorPlayBackAdapter.OnExpertItemClickListener? = null
    /**
     * This block must stay below the adapterPlayBack declaration. Property initializers and init
     * blocks run in source order, and initView reads the adapter.
     */
    init {
        initView()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        getViewBinding().refreshLayout.setNegativeDragEnable(true)
        getViewBinding().refreshLayout.setNegativeOverlayUsed(false)
        // The list is created in code and added to refreshLayout rather than inflated from the
        // layout.
        recyclerViewPlayBack = HorizontalRecyclerView(context,true)
        getViewBinding().refreshLayout.addView(this.recyclerViewPlayBack)
        this.recyclerViewPlayBack?.layoutManager = GridLayoutFactory.createLayoutManager(context)
        this.recyclerViewPlayBack?.adapter = adapterPlayBack
        this.recyclerViewPlayBack?.isNestedScrollingEnabled = false
        // The listener is read at click time, so one set after init still works. If none is set,
        // clicks do nothing.
        adapterPlayBack.setOnItemClickListener { adapter, view, position ->
            onExpertItemClickListener?.onExpertItemClick(adapterPlayBack.data[position],position)
        }
    }

    /**
     * 设置回放数据
     */
    fun setData(list :List<LivePlaybackDetail>?) {
        // On null or empty the panel is only hidden, so the adapter keeps its previous items.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }else {
            this.visibility = View.VISIBLE
        }
        val newList = ArrayList(list)
        // For example, 15 entries give subList(0,10), showing the first 10. The adapter is cleared
        // and notified before the add, so old rows never mix with new ones.
        if (newList.size > 10) {
            adapterPlayBack.data.clear()
            adapterPlayBack.notifyDataSetChanged()
            adapterPlayBack.addData(newList.subList(0,10))
        }else {
            adapterPlayBack.data.clear()
            adapterPlayBack.notifyDataSetChanged()
            adapterPlayBack.addData(newList)
        }
    }

    /**
     * 设置专家点击事件
     */
    fun setOnExpertItemClickListener(listener : AnchorPlayBackAdapter.OnExpertItemClickListener) {
        // Replaces any earlier listener, and only the most recent one gets clicks.
        this.onExpertItemClickListener = listener
    }
}
