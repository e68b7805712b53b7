/*
 * Each flag tests result alone; 0 or any other value sets none of them.
 */
package com.dalvito.view

/**
 * 一场战绩：result 1 红 2 黑 3 走
 */
class BallBean(
    val result: Int = 0
) {
    val isRed: Boolean get() = result == 1
    val isBlack: Boolean get() = result == 2
    val isZou: Boolean get() = result == 3
}
