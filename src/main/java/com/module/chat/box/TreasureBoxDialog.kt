package com.module.chat.box

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.JsonUtils
import app.binding2.TreasureBoxDialogBinding
import app.chat.box.TreasureBoxAdapter
import com.common.app.data.bean.live.TreasureBox
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.R

/**
 * desc   : 宝箱列表: the day's boxes; a box ready to open (status 3) is claimed by tapping it, and
 * shows its reward (status 4) once the claim succeeded.
 */
class TreasureBoxDialog() : BaseDialogFragment<TreasureBoxDialogBinding>() {

    /**
     * The boxes go into the arguments, so a dialog the system restores lists them again. The
     * receive listener is the room's and is not restored with it.
     */
    constructor(boxes: List<TreasureBox>) : this() {
        arguments = Bundle().apply { putString("boxes", JsonUtils.toJson(boxes)) }
    }

    interface OnReceiveListener {
        fun onReceive(item: TreasureBox, position: Int)
    }

    private val adapter by lazy {
        TreasureBoxAdapter(JsonUtils.fromJson(arguments?.getString("boxes"), Array<TreasureBox>::class.java).toMutableList())
    }
    private var onReceiveListener: OnReceiveListener? = null

    fun setOnReceiveListener(listener: OnReceiveListener): TreasureBoxDialog {
        onReceiveListener = listener
        return this
    }

    override fun getViewBinding(): TreasureBoxDialogBinding = TreasureBoxDialogBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvTitle.text = "直播宝箱"
        mViewBinding.tvTip.text = "观看直播，倒计时结束即可开启宝箱领取奖励"
        mViewBinding.rvBoxs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvBoxs.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvOperation)
        adapter.setOnItemChildClickListener { _, _, position ->
            val box = adapter.data[position]
            if (box.status == 3) onReceiveListener?.onReceive(box, position)
        }
    }

    override fun initEvent() {
        super.initEvent()
        LiveEventBus.get("key_treasure_box_receive_succeed", Int::class.java).observe(this) { position ->
            adapter.data.getOrNull(position)?.let {
                it.status = 4
                adapter.notifyItemChanged(position)
                arguments?.putString("boxes", JsonUtils.toJson(adapter.data))
            }
        }
    }
}
