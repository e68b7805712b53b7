package com.common.base.ext.core

/** The value of [ifTrue] when this is true, else of [ifFalse]. */
fun <T> Boolean.ifResult(ifTrue: () -> T, ifFalse: () -> T): T = if (this) ifTrue() else ifFalse()

object SelectUtils {
    fun <T> select(condition: Boolean, ifTrue: T, ifFalse: T): T = if (condition) ifTrue else ifFalse
}
