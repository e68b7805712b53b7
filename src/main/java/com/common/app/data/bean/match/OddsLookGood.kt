/*
 * Holds three nullable lists of untyped elements, with value-based equality and copy from being a
 * data class.
 */
package com.common.app.data.bean.match

data class OddsLookGood(
    val rangqiu: List<*>?,
    val biaozhuanpan: List<*>?,
    val daxiao: List<*>?,
)
