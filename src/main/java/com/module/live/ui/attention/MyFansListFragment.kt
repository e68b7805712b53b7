/*
 * Shows a scrolling list of DynamicUser entries for the user id kept in the fragment arguments,
 * which is handed to the base list fragment as its extra parameter. Rows come from a private
 * adapter created lazily on first use, either by getAdapter or by initView. Tapping a row opens
 * that user's home page with its userId and expertId. Each row shows an avatar and a nickname,
 * while the summary and time views are filled with fixed text and hidden.
 */
package com.module.live.ui.attention

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.helper.AccountService
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import app.image.loader.dp
import app.image.loader.load
import com.dalvito.bean.DynamicUser
import com.module.live.R

class MyFansListFragment : BaseRecyclerFragment<MyFansListViewModel, DynamicUser>() {

    companion object {

        fun newInstance(userId: String): MyFansListFragment {
            return MyFansListFragment().apply {
                this.userId = userId
            }
        }
    }

    /** Kept in the arguments, so a fragment the system rebuilds lists the same user's fans. */
    private var userId: String
        get() = arguments?.getString("userId") ?: ""
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("userId", value)

    /**
     * Lazy, so the adapter is built on whichever of getAdapter or initView runs first, and both
     * then share the same instance.
     */
    private val adapterDelegate = lazy {
        MyAdapter()
    }

    override fun getAdapter(): BaseQuickAdapter<DynamicUser, BaseViewHolder> {
        return adapterDelegate.value
    }

    override fun initEvents() {
        super.initEvents()
    }

    override fun initView() {
        super.initView()
        // Sets the background on the binding's root view.
        binding.root.setBackgroundColor(resources.getColor(R.color.color_F9F9FD))
        adapterDelegate.value.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The `is` check ends the handler without opening anything when the position yields
            // null or an item of another type.
            if (item !is DynamicUser) return@setOnItemClickListener
            AccountService.openUserHome(item.userId, item.expertId)
        }
    }

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(
            0,
            0,
            dp(10),
            dp(14)
        )
    }

    /**
     * An empty string is passed when no id was set.
     */
    override fun getListExtParam(): String = userId

    override fun isEnableFooterFollowWhenNoMoreData(): Boolean {
        return false
    }

    override fun getViewModel(): Class<MyFansListViewModel> {
        return MyFansListViewModel::class.java
    }

    override fun loadInitialData() {
    }

    /**
     * An inner class, so each instance holds a reference to its fragment.
     */
    private inner class MyAdapter : BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.live_attention_red_list_item) {
        override fun convert(holder: BaseViewHolder, item: DynamicUser) {
            // The avatar is loaded from headImage, with the default avatar mipmap passed to the
            // loader alongside it.
            holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, 0f, R.mipmap.ic_def_avatar)
            holder.getView<TextView>(R.id.tvNickname).text = item.nickname

            // Summary and time both receive fixed text and are then hidden, so only the avatar and
            // nickname are visible in a row.
            val tvSummary = holder.getView<TextView>(R.id.tvSummary)
            tvSummary.text = "从两支球队的近况来看，悉尼本赛季的亚冠之旅明显有水悉尼本赛季的亚冠之旅明显有水"
            tvSummary.isVisible = false

            val tvTime = holder.getView<TextView>(R.id.tvTime)
            tvTime.text = "12:00"
            tvTime.isVisible = false
        }
    }

}
