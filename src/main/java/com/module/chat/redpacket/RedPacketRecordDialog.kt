/*
 * Shows who got how much from one red packet in a centred dialog. The records are set by
 * newInstance and copied into the adapter when initView runs, using the platform's two-line list
 * item.
 */
package com.module.chat.redpacket

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChatRedPacketRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.RedPacketRecord
import com.common.base.app.fragment.BaseDialogFragment

/**
 * desc   : 红包记录: who got how much from one red packet.
 */
class RedPacketRecordDialog : BaseDialogFragment<ChatRedPacketRecordBinding>() {

    /**
     * Set only through newInstance and kept in a plain field, not in the arguments.
     */
    private var records: List<RedPacketRecord> = emptyList()

    override fun getViewBinding(): ChatRedPacketRecordBinding = ChatRedPacketRecordBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        // Centres the window rather than using the base dialog's default placement.
        setWindowCenter()
        mViewBinding.dialogRedPacketClose.setOnClickListener { dismiss() }
        mViewBinding.redPacketRecordList.layoutManager = LinearLayoutManager(context)
        mViewBinding.redPacketRecordList.adapter =
            object : BaseQuickAdapter<RedPacketRecord, BaseViewHolder>(android.R.layout.simple_list_item_2, records.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: RedPacketRecord) {
                    // A record with nickname "X" and amount "5" shows "X  5金币"; null fields show
                    // as empty.
                    holder.setText(android.R.id.text1, "${item.nickname.orEmpty()}  ${item.amount.orEmpty()}金币")
                    holder.setText(android.R.id.text2, item.createTime.orEmpty())
                }
            }
    }

    companion object {
        fun newInstance(records: List<RedPacketRecord>?) = RedPacketRecordDialog().apply {
            this.records = records.orEmpty()
        }
    }
}
