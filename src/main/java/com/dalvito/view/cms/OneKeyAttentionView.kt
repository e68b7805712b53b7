/*
 * Shows a list of users, each with a check box, plus one button. Tapping a row flips that user's
 * isSelected flag. The button text tracks how many users are selected. Clicking the button reports
 * either the selected users or a no-selection event to the listener. The flags live on the
 * DynamicUser objects held by the adapter, so the adapter's data is the single source for both the
 * button text and what gets reported.
 */
package com.dalvito.view.cms

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.image.loader.dp
import app.recycler.decorate.SpaceItemDecoration
import app.ui.binding.OnekeyAttentionUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.DynamicUser

/**
 *    desc   : 一键关注
 */
class OneKeyAttentionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding =
        OnekeyAttentionUserBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy { MyAdapter() }

    /**
     * While this is null, button clicks still run the selection filter but nobody is notified.
     */
    private var listener: OnClickListener? = null

    fun setListener(listener: OnClickListener?) {
        this.listener = listener
    }

    private inner class MyAdapter : BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.app_attention_user_item) {
        override fun convert(holder: BaseViewHolder, item: DynamicUser) {
            // The adapter position is passed as the rank index. setChecked runs after setData, so
            // the check box replaces the rank badge or number that setData just showed.
            val view = holder.getView<RedRankItemView>(R.id.itemView)
            view.setData(
                holder.adapterPosition,
                item.headImage,
                item.nickname,
                item.hitNum,
                item.failNum,
                item.walkingNum,
                item.totalNum,
                item.redNum,
                item.winRate
            )
            view.setChecked(item.isSelected)
        }
    }

    init {
        with(binding.rvData) {
            // Turning off change animations stops notifyItemChanged from cross-fading the row each
            // time its check box is toggled.
            val animator = itemAnimator
            if (animator is SimpleItemAnimator) {
                animator.supportsChangeAnimations = false
            }
            layoutManager = LinearLayoutManager(context)
            adapter = this@OneKeyAttentionView.adapter
            // The large bottom gap lets the last rows scroll clear of content that may overlap the
            // bottom of the list.
            addItemDecoration(SpaceItemDecoration(right = 0, bottom = dp(120)))
        }
        binding.tvAttention.setOnClickListener {
            // An empty selection goes to onNoAttentionClick, and onAttentionClick never receives
            // an empty list.
            val selectedData = adapter.data.filter { it.isSelected }
            if (selectedData.isEmpty()) {
                listener?.onNoAttentionClick()
                return@setOnClickListener
            }
            listener?.onAttentionClick(selectedData)
        }
        // The flag is flipped in place on the shared item, so the next button click and the next
        // count both see it without copying the list.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item is DynamicUser) {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
                // The lambda's adapter parameter shadows the field, so the outer adapter's data is
                // named explicitly.
                updateBtnText(this@OneKeyAttentionView.adapter.data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBtnText(data: List<DynamicUser>?) {
        // A null list counts as zero. For example, two selected users give "一键关注2位红人", and none
        // gives "暂不关注".
        val count = data?.filter { it.isSelected }?.size ?: 0
        if (count == 0) {
            binding.tvAttention.text = "暂不关注"
        } else {
            binding.tvAttention.text = "一键关注" + count + "位红人"
        }
    }

    /**
     * The incoming list replaces the adapter's data, and the button text is recomputed from any
     * flags already set on it.
     */
    fun setData(data: List<DynamicUser>?) {
        adapter.setList(data)
        updateBtnText(data)
    }

    interface OnClickListener {
        fun onAttentionClick(data: List<DynamicUser>)
        fun onNoAttentionClick()
    }
}
