package com.common.app.data.parser

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import java.lang.reflect.Type

/**
 * Unwraps the server envelope `{code, msg, data}`: returns `data` as T when code is 200, otherwise
 * throws [ParseException] carrying the code and msg.
 */
open class ResponseParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T {
        val envelope = JsonParser.parseString(bodyString(response)).asJsonObject
        val code = envelope.get("code")?.takeIf { it.isJsonPrimitive }?.asInt
        if (code != 200) {
            val msg = envelope.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
            throw ParseException(code.toString(), msg)
        }
        return Gson().fromJson(envelope.get("data"), types[0])
    }
}
