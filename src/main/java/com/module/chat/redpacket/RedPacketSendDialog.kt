/*
 * Collects an amount, packet count, time option and type for a new red packet, checks them, and
 * hands the four numbers to a listener the caller registers. initView colors the numeric parts of
 * the two hint texts, and a short balance opens ToPayDialog, which then leads on to PayDialog.
 * Nothing reaches the caller unless setOnSendRedPacketClickListener was called before Send is
 * tapped. Sending does not close this dialog.
 */
package com.module.chat.redpacket

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.common.app.R
import com.common.app.dialog.ToPayDialog
import app.base.text.StringUtils
import app.base.text.ToastUtils
import com.common.base.app.fragment.BaseDialogFragment
import app.helper.UserManager
import app.binding2.ChatRedPacketSendBinding as ChatDialogRedPacketSendBinding
import com.module.gift.dialog.PayDialog

/**
 * desc   : 发送红包
 */
class RedPacketSendDialog : BaseDialogFragment<ChatDialogRedPacketSendBinding>(), View.OnClickListener {

    /**
     * Stays null until the setter runs; the safe call in sendRedPacket then drops a valid send
     * without notice.
     */
    private var onSendRedPacketClickListener: OnSendRedPacketClickListener? = null

    companion object {
        fun newInstance() = RedPacketSendDialog().apply { }
    }

    override fun getTheme(): Int {
        return R.style.dialog
    }

    override fun getViewBinding(): ChatDialogRedPacketSendBinding {
        return  ChatDialogRedPacketSendBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()

        val string =
            SpannableString("最低10金币，金币数大于100金币将会全服通告")
        val span = ForegroundColorSpan(Color.parseColor("#FFD6AB"))
        val span1 = ForegroundColorSpan(Color.parseColor("#FFD6AB"))
        // Index 2 to 6 colors "10金币" and 19 to 23 colors "全服通告"; edits to the text must move these
        // offsets.
        string.setSpan(span, 2, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(span1, 19, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.dialogRedPacketHintTv.text = string

        val string1 = SpannableString("红包个数在10～50之间")
        val span2 = ForegroundColorSpan(Color.parseColor("#FFD6AB"))
        // Colors "10～50" at indices 5 to 10.
        string1.setSpan(span2, 5, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.dialogRedPacketCountHintTv.text = string1

        binding.dialogRedPacketClose.setOnClickListener(this)
        binding.dialogRedPacketSendButton.setOnClickListener(this)
    }

    override fun initEvent() {
        super.initEvent()

        // A click on contentLayout itself closes the dialog without sending.
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
    }

    fun setOnSendRedPacketClickListener(onSendRedPacketClickListener: OnSendRedPacketClickListener) {
        this.onSendRedPacketClickListener = onSendRedPacketClickListener
    }

    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the two bound buttons.
        when(v){
            binding.dialogRedPacketClose -> dismiss()
            binding.dialogRedPacketSendButton -> {
                sendRedPacket()
            }
        }
    }

    /**
     * 发送红包逻辑
     * 金币必须大于等于红包个数
     */
    private fun sendRedPacket() {
        // Checks run in order and the first failure shows a toast and returns; money 30 with count
        // 40 passes the 10..50 range but fails count > money, while money 20 with count 8 fails
        // the range.
        val money = StringUtils.parseInt(binding.dialogRedPacketMoneyEt.text.toString())
        val count = StringUtils.parseInt(binding.dialogRedPacketCountEt.text.toString())
        if (money < 10){
            ToastUtils.showShort("红包金额不能小于10金币")
            return
        }
        if(count !in 10..50){
            // Reuses the hint text as the message, so changing that text changes this toast.
            ToastUtils.showShort(binding.dialogRedPacketCountHintTv.text.toString())
            return
        }
        if (count > money){
            ToastUtils.showShort("红包个数不能大于金币数量")
            return
        }

        // With no user the balance counts as 0, so any amount leads to the recharge prompt.
        if ((UserManager.getUser()?.ugoldNum ?: 0L) < money){
            showToPayDialog()
            return
        }

        // Stays 0 when none of the three time options is checked.
        var time = 0
        if (binding.dialogRedPacketTime1.isChecked){
            time = 5
        }else if (binding.dialogRedPacketTime2.isChecked){
            time = 10
        }else if (binding.dialogRedPacketTime3.isChecked){
            time = 15
        }

        // Stays 0 unless the second or third type option is checked.
        var type = 0
        if (binding.dialogRedPacketType2.isChecked){
            type = 1
        }else if(binding.dialogRedPacketType3.isChecked){
            type = 2
        }
        // The dialog stays open after this call.
        onSendRedPacketClickListener?.onRedPacketSend(money, count, time, type)
    }

    /**
     * 前往充值Dialog
     */
    private fun showToPayDialog() {
        val dialog = ToPayDialog.newInstance()
        dialog.setOnConfirmClickListener {
            // The prompt is closed before PayDialog opens so the two don't stack; both use
            // childFragmentManager.
            dialog.dismiss()
            showPayDialog()
        }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * 充值Dialog
     */
    private fun showPayDialog() {
        val dialog = PayDialog()
        dialog.show(childFragmentManager, "payDialog")
    }

    /**
     * Receives the checked values exactly as sendRedPacket computed them.
     */
    interface OnSendRedPacketClickListener{
        fun onRedPacketSend(money: Int, count: Int, time: Int, type: Int)
    }
}
