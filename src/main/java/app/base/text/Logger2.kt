/*
 * Writes to Android's log under a default tag; debug and info output appear only while the
 * environment is not release, errors always.
 */
package app.base.text

import android.util.Log

object Logger2 {

    private const val TAG = "Logger2"

    /**
     * Read on each call, so switching the environment takes effect at once.
     */
    private val enabled: Boolean get() = EnvManager.debugConfig.isDebug()

    fun debug(msg: String?) = debugWithTag(TAG, msg)

    fun debugWithTag(tag: String?, msg: String?) {
        // A null message is logged as the text "null".
        if (enabled) Log.d(tag ?: TAG, msg.toString())
    }

    fun info(msg: String?) = infoWithTag(TAG, msg)

    fun infoWithTag(tag: String?, msg: String?) {
        if (enabled) Log.i(tag ?: TAG, msg.toString())
    }

    fun i(tag: String?, msg: String?) = infoWithTag(tag, msg)

    fun logi(tag: String?, msg: String?) = infoWithTag(tag, msg)

    fun log(msg: String?) = debugWithTag(TAG, msg)

    fun log(tag: String?, msg: String?) = debugWithTag(tag, msg)

    fun error(msg: String?) = errorWithTag(TAG, msg)

    fun error(tag: String?, msg: String?) = errorWithTag(tag, msg)

    fun e(msg: String?) = errorWithTag(TAG, msg)

    fun e(tag: String?, msg: String?) = errorWithTag(tag, msg)

    fun errorWithTag(tag: String?, msg: String?) {
        Log.e(tag ?: TAG, msg.toString())
    }

    fun errorException(e: Throwable?) {
        // The throwable's stack trace goes to the log with its message.
        Log.e(TAG, e?.message.toString(), e)
    }
}
