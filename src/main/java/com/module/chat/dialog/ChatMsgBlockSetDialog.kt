/*
 * Shows a dialog with three switches whose states are saved in SpUtils under keys
 * key_chat_msg_block_set_1 to key_chat_msg_block_set_3, restored in initView and written again on
 * each toggle. A select-all view flips all three switches together based on isSelectedAll, which
 * onCheckedChanged updates whenever all three switches agree. After loading and after any change,
 * the dialog posts 0 on the key_chat_msg_block_set_event bus channel. Clicking contentLayout
 * closes the dialog.
 */
package com.module.chat.dialog

import android.view.View
import android.widget.CompoundButton
import app.image.loader.ViewUtils
import app.base.text.SpUtils
import com.common.base.R
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding2.ChatMsgBlockSetBinding as ChatDialogMsgBlockSetBinding

class ChatMsgBlockSetDialog : BaseDialogFragment<ChatDialogMsgBlockSetBinding>(), CompoundButton.OnCheckedChangeListener {

    // State applied to all three switches when the "select all" view is clicked
    private var isSelectedAll = true

    private fun onClick(view: View) {
        // initEvent routes only contentLayout and selectedAllView clicks here.
        if (view === binding.contentLayout) {
            dismiss()
        } else if (view === binding.selectedAllView) {
            // isSelectedAll starts true unless all three switches are stored unchecked, so with mixed
            // states the first click here unchecks all three switches even if some are already unchecked.
            isSelectedAll = !isSelectedAll
            // Each assignment that changes a switch's state also fires onCheckedChanged, because
            // initEvent registers those listeners before this click can happen. That method then
            // writes the same key and posts the event again.
            binding.msgBlockSetCheck1.isChecked = isSelectedAll
            binding.msgBlockSetCheck2.isChecked = isSelectedAll
            binding.msgBlockSetCheck3.isChecked = isSelectedAll
            val spUtils = SpUtils
            spUtils.putBoolean("key_chat_msg_block_set_1", isSelectedAll)
            spUtils.putBoolean("key_chat_msg_block_set_2", isSelectedAll)
            spUtils.putBoolean("key_chat_msg_block_set_3", isSelectedAll)
            LiveEventBus.get<Int?>("key_chat_msg_block_set_event").post(0)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.contentLayout.setOnClickListener { view: View -> onClick(view) }
        binding.msgBlockSetCheck1.setOnCheckedChangeListener(this)
        binding.msgBlockSetCheck2.setOnCheckedChangeListener(this)
        binding.msgBlockSetCheck3.setOnCheckedChangeListener(this)
        binding.selectedAllView.setOnClickListener { view: View -> onClick(view) }
    }

    /**
     * toInt drops any fraction of the dimension, so 519.75 px becomes 519.
     */
    override fun getSelfHeight(): Int {
        return ViewUtils.getDimension(R.dimen.dp_173).toInt()
    }

    override fun getViewBinding(): ChatDialogMsgBlockSetBinding {
        return ChatDialogMsgBlockSetBinding.inflate(
            layoutInflater
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        val spUtils = SpUtils
        val isSelected1 = spUtils.getBoolean("key_chat_msg_block_set_1", false)
        val isSelected2 = spUtils.getBoolean("key_chat_msg_block_set_2", false)
        val isSelected3 = spUtils.getBoolean("key_chat_msg_block_set_3", false)
        if (!isSelected1 && !isSelected2 && !isSelected3) isSelectedAll = false
        // If the check listeners are already registered, any assignment here that changes a switch
        // also runs onCheckedChanged, which rewrites that key and posts the event.
        binding.msgBlockSetCheck1.isChecked = isSelected1
        binding.msgBlockSetCheck2.isChecked = isSelected2
        binding.msgBlockSetCheck3.isChecked = isSelected3
        LiveEventBus.get<Int?>("key_chat_msg_block_set_event").post(0)
    }

    /**
     * Writes only the key of the switch that fired, then recomputes isSelectedAll from the current
     * state of all three switches.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == binding.msgBlockSetCheck1) {
            SpUtils.putBoolean("key_chat_msg_block_set_1", isChecked)
        } else if (buttonView == binding.msgBlockSetCheck2) {
            SpUtils.putBoolean("key_chat_msg_block_set_2", isChecked)
        } else if (buttonView == binding.msgBlockSetCheck3) {
            SpUtils.putBoolean("key_chat_msg_block_set_3", isChecked)
        }

        val isCheckedValue1 = binding.msgBlockSetCheck1.isChecked
        val isCheckedValue2 = binding.msgBlockSetCheck2.isChecked
        val isCheckedValue3 = binding.msgBlockSetCheck3.isChecked
        // Mixed states leave isSelectedAll unchanged. If all three are checked it is true,
        // unchecking one keeps it true, and the next select-all click then unchecks all three.
        if (isCheckedValue1 && isCheckedValue2 && isCheckedValue3) isSelectedAll =
            true else if (!isCheckedValue1 && !isCheckedValue2 && !isCheckedValue3) isSelectedAll =
            false
        // Posted on every toggle, so one select-all click can post up to four times.
        LiveEventBus.get<Int?>("key_chat_msg_block_set_event").post(0)
    }

    companion object {
        /**
         * Takes no arguments; initView loads all the state from SpUtils.
         */
        fun newInstance(): ChatMsgBlockSetDialog {
            return ChatMsgBlockSetDialog()
        }
    }
}
