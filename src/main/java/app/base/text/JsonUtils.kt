/*
 * Converts between objects and JSON text through one shared Gson instance, and flattens a
 * JSONObject into a text map.
 */
package app.base.text

import com.google.gson.Gson
import org.json.JSONObject
import java.lang.reflect.Type

object JsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun toJsonString(any: Any?): String = toJson(any)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun <T> parseJson(json: String?, clazz: Class<T>): T = fromJson(json, clazz)

    fun <T> toObject(json: String?, clazz: Class<T>): T = fromJson(json, clazz)

    /** Top-level fields of the object, each as text. */
    fun toMap(json: JSONObject): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        // Keys keep the object's iteration order; nested objects become their JSON text and JSON
        // null the text "null".
        json.keys().forEach { key -> map[key] = json.opt(key)?.toString() ?: "" }
        return map
    }
}
