package com.module.gift.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.gift.binding.GiftGiftNumberPopBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 选择礼物数量: the gift's preset amounts; "自定义" (selfInput) asks for a typed number instead.
 */
class GiftNumberSelectDialogFragment : BaseDialogFragment<GiftGiftNumberPopBinding>() {

    interface OnNumberSelectListener {
        fun onNumberSelect(number: String)
    }

    private var listener: OnNumberSelectListener? = null
    private val amounts = ArrayList<Int>()
    private val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(android.R.layout.simple_list_item_1, amounts) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(android.R.id.text1, item.toString())
        }
    }

    fun setOnNumberSelectListener(listener: OnNumberSelectListener) {
        this.listener = listener
    }

    fun setAmountDictionary(amountDictionary: List<Int>?) {
        amounts.clear()
        amountDictionary?.let { amounts.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    override fun getViewBinding(): GiftGiftNumberPopBinding = GiftGiftNumberPopBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onNumberSelect(amounts[position].toString())
            dismiss()
        }
        mViewBinding.selfInput.setOnClickListener {
            dismiss()
            LiveEventBus.get<Any>("key_gift_number_input").post(true)
        }
    }

    companion object {
        fun newInstance(): GiftNumberSelectDialogFragment = GiftNumberSelectDialogFragment()
    }
}
