/*
 * Key-value storage in one private SharedPreferences file, reached through a singleton that also
 * offers Java-style instance accessors. Writes use apply, so they reach disk asynchronously.
 * Parcelables are stored as Base64 text of their marshalled Parcel bytes and read back through the
 * class's static CREATOR field.
 */
package app.base.text

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

object SpUtils {

    private const val SP_NAME = "app_sp"

    @get:JvmName("instance")
    val instance: SpUtils get() = this

    @JvmStatic
    fun getInstance(): SpUtils = this

    /**
     * The preferences object is fetched on every access rather than kept in a field.
     */
    private val sp: SharedPreferences
        get() = AppUtils.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, def: Boolean = false): Boolean = sp.getBoolean(key, def)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getInt(key: String, def: Int = 0): Int = sp.getInt(key, def)

    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getLong(key: String, def: Long = 0L): Long = sp.getLong(key, def)

    fun removeFromKey(key: String) = sp.edit().remove(key).apply()

    fun putParcelable(key: String, value: Parcelable?) {
        // Storing null removes the key, so getParcelable then returns null.
        if (value == null) {
            removeFromKey(key)
            return
        }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            putString(key, Base64.encodeToString(parcel.marshall(), Base64.DEFAULT))
        } finally {
            parcel.recycle()
        }
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val text = getString(key)
        // A missing key reads as the empty default, which means no stored value.
        if (text.isEmpty()) return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = Base64.decode(text, Base64.DEFAULT)
            parcel.unmarshall(bytes, 0, bytes.size)
            // Rewinds after unmarshall; without it, createFromParcel would start reading at the
            // end of the data.
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = clazz.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            // Bad Base64, a class without CREATOR, or a failed read all end as null.
            e.printStackTrace()
            null
        } finally {
            parcel.recycle()
        }
    }
}
