package com.common.base.core.ext

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import app.base.text.ToastUtils
import app.image.loader.ConditionalResult
import app.image.loader.otherwise
import app.image.loader.yes

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now when on the main thread, otherwise posts it there. */
fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/** Runs [block] on the main thread after [delayMillis]. */
fun postDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}

fun toast(msg: String?) = ToastUtils.showShort(msg)

fun toastRes(@StringRes resId: Int) = ToastUtils.showShort(resId)

fun <T> Boolean.choose(ifTrue: T, ifFalse: T): T = if (this) ifTrue else ifFalse

fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

/** `cond.selectTakeIf { a }.elseTake { b }` gives a when cond is true, else b. */
fun <T> Boolean.selectTakeIf(block: () -> T): ConditionalResult<T> = yes(block)

fun <T> ConditionalResult<T>.elseTake(block: () -> T): T = otherwise(block)
