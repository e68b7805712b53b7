package com.common.app.data.bean

/**
 * 用户金币余额
 */
class BalanceBean(
    private val ugoldNum: Long = 0,
    private val ubeanNum: Long = 0
) {
    fun getUgoldNum(): Long = ugoldNum

    /** 球豆余额 */
    val uBean: String get() = ubeanNum.toString()
}
