/*
 * Forwards preference reads and writes to SpUtils; getFlag reads with default true, so a key never
 * written counts as set.
 */
package com.common.base.utils

import app.base.text.SpUtils

object SPUtils {
    fun getBoolean(key: String, def: Boolean): Boolean = SpUtils.getBoolean(key, def)

    /** A flag that is on until cleared. */
    fun getFlag(key: String): Boolean = SpUtils.getBoolean(key, true)

    fun putBoolean(key: String, value: Boolean) = SpUtils.putBoolean(key, value)

    fun getString(key: String): String = SpUtils.getString(key)
}
