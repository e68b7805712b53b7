package app.storage

import app.base.text.SpUtils

/** Small values kept on the device. */
object KvStore {
    fun put(key: String, value: Any?) {
        when (value) {
            null -> SpUtils.removeFromKey(key)
            is Boolean -> SpUtils.putBoolean(key, value)
            is Int -> SpUtils.putInt(key, value)
            is Long -> SpUtils.putLong(key, value)
            else -> SpUtils.putString(key, value.toString())
        }
    }
}
