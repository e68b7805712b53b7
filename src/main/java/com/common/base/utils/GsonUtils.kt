package com.common.base.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {
    private val gson = Gson()

    /** Null for a null or empty [json]. */
    fun fromJson(json: String?, type: Type): Any? = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
