/*
 * Lists recommended experts with checkboxes and one confirm button for following them. Tapping a
 * row flips isSelected on that RecommendExpert object, redraws that row and recounts the selection
 * to relabel the button. The confirm button hands the currently selected items to listener, or
 * reports that none were chosen. Selection lives on the data objects themselves, so setData shows
 * whatever isSelected flags the passed items already carry.
 */
package com.module.nuggets.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.RecommendExpert
import app.recycler.decorate.SpaceItemDecoration
import app.image.loader.dp
import app.image.loader.load
import app.base.text.AppUtils
import com.core.ext.number.isNotNullAndGreaterZero
import com.dalvito.view.HitRateView
import com.module.nuggets.R
import com.module.nuggets.databinding.NugOnekeyAttentionExpertViewBinding

class OnekeyAttentionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = NugOnekeyAttentionExpertViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter: MyAdapter by lazy {
        MyAdapter()
    }
    init {
        // Change animations are switched off so that notifyItemChanged after a checkbox toggle
        // redraws the row in place instead of cross-fading it.
        binding.rvData.apply {
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = this@OnekeyAttentionView.adapter
            addItemDecoration(SpaceItemDecoration(0,0,0, dp(120)))
        }

        binding.tvAttention.setOnClickListener {
            onConfirmClick(it)
        }

        // The lambda forwards to onItemClick, which receives the adapter as a star-projected
        // BaseQuickAdapter and so must type-check each item.
        adapter.setOnItemClickListener { a, v, i ->
            onItemClick(a, v, i)
        }
    }

    /**
     * Set by the host to receive confirm results; while it is null, the confirm button filters the
     * list but reports nothing.
     */
    var listener: OnekeyAttentionView.OnClickListener? = null

    /**
     * Reads the selection straight from the adapter's current list, so it matches what the rows
     * show; an empty selection, including an empty list, goes to onNoAttentionClick.
     */
    private fun onConfirmClick(any: Any) {
        val selectedData = adapter.data.filter { it.isSelected }
        if (selectedData.isEmpty()) {
            listener?.onNoAttentionClick()
        } else {
            listener?.onAttentionClick(selectedData)
        }
    }
    
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        val item = adapter.getItem(i)
        // The type check is needed because the adapter parameter is untyped; items that are not
        // RecommendExpert are ignored.
        if (item is RecommendExpert) {
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(i)

            // The outer property is named explicitly because the adapter parameter shadows it.
            updateBtnText(this@OnekeyAttentionView.adapter.data)
        }
    }
    /**
     * Example: three experts with two selected give 一键关注2位专家, while none selected turns the button
     * into the option not to follow anyone.
     */
    @SuppressLint("SetTextI18n")
    private fun updateBtnText(data: List<RecommendExpert>) {
        val selectedData = data.filter { it.isSelected }
        val selectedCount = selectedData.size
        if (selectedCount == 0) {
            binding.tvAttention.text = "暂不关注专家"
        } else {
            binding.tvAttention.text = "一键关注" + selectedCount +"位专家"
        }
    }

    /**
     * A null or empty list only hides the view and leaves the previous list in the adapter;
     * otherwise the label is computed from the same list just handed to the adapter.
     */
    fun setData(data: List<RecommendExpert>?) {
        if (data.isNullOrEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            adapter.setList(data)
            updateBtnText(data)
        }
    }

    interface OnClickListener {
        fun onAttentionClick(data: List<RecommendExpert>)

        fun onNoAttentionClick()
    }

    inner class MyAdapter : BaseQuickAdapter<RecommendExpert, BaseViewHolder>(R.layout.nug_attention_expert_item) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RecommendExpert) {
            val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
            // The checkbox image is the only per-row reflection of isSelected, which is why a
            // toggle needs notifyItemChanged.
            ivCheck.load(if (item.isSelected) R.drawable.app_checkbox_checked else R.drawable.app_checkbox_unchecked_common)

            val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
            ivAvatar.load(item.picUrl, placeholder = R.mipmap.ic_def_avatar)

            val tvNickname = holder.getView<TextView>(R.id.tvNickname)
            tvNickname.text = item.name

            val tvType = holder.getView<TextView>(R.id.tvType)
            tvType.text = item.des
            tvType.isVisible = true

            val tvRed = holder.getView<TextView>(R.id.tvRed)
            tvRed.text = "${item.redNum}连红"
            // The streak text is always set but is shown only when redNum is non-null and above
            // zero.
            tvRed.isVisible = item.redNum.isNotNullAndGreaterZero()

            val hrView = holder.getView<HitRateView>(R.id.hrView)
            // The rate is formatted through AppUtils before it reaches the hit-rate widget
            // together with numM and numN.
            hrView.setData2(AppUtils.formatRate(item.rate),item.numM,item.numN)
        }
    }
}
