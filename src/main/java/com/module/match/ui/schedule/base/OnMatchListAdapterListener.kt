/*
 * Callback contract for match list rows; every member has a default, so an implementer overrides
 * only what it needs.
 */
package com.module.match.ui.schedule.base

interface OnMatchListAdapterListener {
    /**
     * Delegates to canAttention(), so overriding that one function also changes this property.
     */
    val isAttentionEnabled: Boolean get() = canAttention()
    val isAttentionVisible: Boolean get() = true
    fun isClickable(): Boolean = true
    fun canAttention(): Boolean = true
    fun onAttentionClick(position: Int) {}
    fun onCancelAttention(position: Int) {}
    fun onReceiverClick(position: Int) {}
    fun onItemClick(position: Int) {}
    fun onItemUpdate(position: Int) {}
    fun onButtonClick(btn: Int) {}
}
