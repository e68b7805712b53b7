/*
 * Sign-in state with the last day index and chests; isOpen() returns the raw sign code.
 */
package com.common.app.data.bean.user

/**
 * 签到信息，isOpen：1 今日已签到，-1 今日未签到
 */
class SignInBean(
    private val isOpen: Int = 0,
    val lastIndex: Int = 0,
    val chests: MutableList<Chest> = mutableListOf()
) {
    fun isOpen(): Int = isOpen
}
