/*
 * Draws the row of buttons above the chat input and forwards taps to one listener, only while the
 * view is enabled. The setters return the view so the host can chain them; setMenuEnabled,
 * setNeedPresent and setShowMenuView change the view's state, and setPlanNumber shows the plan
 * count badge.
 */
package com.module.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding2.LiveChatMenuBinding

/**
 * Menu row above the chat input: @anchor, gift and plan buttons.
 */
class LiveChatMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface OnMenuClickListener {
        fun onPresentClick()
        fun onSwitchPlanClick()
        fun onAtAnchorClick()
    }

    private val binding = LiveChatMenuBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnMenuClickListener? = null
    private var channel: String? = null

    init {
        // Each handler checks isEnabled at tap time, so setMenuEnabled(false) mutes all three
        // buttons without removing listeners.
        binding.llAite.setOnClickListener { if (isEnabled) listener?.onAtAnchorClick() }
        binding.llGift.setOnClickListener { if (isEnabled) listener?.onPresentClick() }
        binding.llMenuPlan.setOnClickListener { if (isEnabled) listener?.onSwitchPlanClick() }
    }

    fun setAnchorName(name: String) {
        binding.tvAnchorName.text = name
    }

    /**
     * Returns the view so setup calls can be chained.
     */
    fun setShowMenuView(show: Boolean): LiveChatMenuView {
        visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setChannel(channel: String?): LiveChatMenuView {
        this.channel = channel
        return this
    }

    fun setNeedPresent(needPresent: Boolean): LiveChatMenuView {
        // Hides only the gift button; its tap handler is kept.
        binding.llGift.visibility = if (needPresent) View.VISIBLE else View.GONE
        return this
    }

    fun setMenuEnabled(enabled: Boolean): LiveChatMenuView {
        // Sets the enabled flag of this view only, which the click handlers read.
        isEnabled = enabled
        return this
    }

    /**
     * Passing null drops the listener, and taps then do nothing.
     */
    fun setOnMenuClickListener(listener: OnMenuClickListener?): LiveChatMenuView {
        this.listener = listener
        return this
    }

    fun setPlanNumber(number: Int?) {
        // Null is shown as 0; with 3 the badge reads "3", while 0 or a negative count hides it.
        val n = number ?: 0
        binding.tvPlanNumber.text = n.toString()
        binding.tvPlanNumber.visibility = if (n > 0) View.VISIBLE else View.GONE
    }
}
