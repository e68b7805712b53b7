/*
 * Pairs teamStatics and scoreDiff as star-projected lists, so their elements need casting when
 * read.
 */
package com.common.app.data.bean.match

data class MatchBasketballOutsBean(
    val teamStatics: ArrayList<*>,
    val scoreDiff: ArrayList<*>
)
