/*
 * Launches activity T from the receiver activity, optionally copying a Bundle into the Intent,
 * then finishes the caller unless told not to.
 */
package app.image.loader

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * @param extras 携带参数
 * @param isFinish 是否关闭当前页面
 */
inline fun <reified T : Activity> Activity.startActivity(extras: Bundle, isFinish: Boolean = true) {
    startActivity(Intent(this@startActivity, T::class.java).putExtras(extras))
    // finish() runs only after the start request is issued.
    if (isFinish)
        this@startActivity.finish()
}

/**
 * @param isFinish 是否关闭当前页面
 */
inline fun <reified T : Activity> Activity.startActivity(isFinish: Boolean = true) {
    startActivity(Intent(this@startActivity, T::class.java))
    if (isFinish) finish()
}
