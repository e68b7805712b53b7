/*
 * Tab id constants, plus a mapping from an index to a tab position.
 */
package com.common.app.data.bean

/**
 * This maps 2 to 0, 3 to 1, 4 to 3 and 5 to 4; any other value, such as 0 or 1, gives 2.
 */
fun getSelectedIndex(index: Int): Int {
    return when (index) {
        2 -> 0
        3 -> 1
        4 -> 3
        5 -> 4
        else -> 2
    }
}

/**
 * 赛程tabId
 */
const val FRAGMENT_ID_SCHEDULE = 0

/**
 * 视频tabId
 */
const val FRAGMENT_ID_FIND = 1

/**
 * 直播tabId
 */
const val FRAGMENT_ID_LIVE = 2

/**
 * 预测(情报)
 */
const val FRAGMENT_ID_FORECAST = 3

/**
 * 我的
 */
const val FRAGMENT_ID_ME = 4
