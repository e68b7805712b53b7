package com.common.app.data.bean

/**
 * 用户金币余额
 */
class BalanceBean(
    private val ugoldNum: Long = 0
) {
    fun getUgoldNum(): Long = ugoldNum
}
