package com.common.base.app.ext

import app.image.loader.ConditionalResult
import app.image.loader.otherwise
import app.image.loader.yes

/** `cond.ifTrueLet { a }.noneValue { b }` gives a when cond is true, else b. */
fun <T> Boolean.ifTrueLet(block: () -> T): ConditionalResult<T> = yes(block)

fun <T> ConditionalResult<T>.noneValue(block: () -> T): T = otherwise(block)
