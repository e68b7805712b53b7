// Stand-in for RxHttp's parsers (rxhttp 2.x): Parser, TypeParser and SimpleParser (whole body through Gson).
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    /** Reads T from the subclass's generic superclass, e.g. `class P : SimpleParser<Bean>()`. */
    protected constructor() {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        types = type.actualTypeArguments
    }

    constructor(vararg types: Type) {
        this.types = arrayOf(*types)
    }

    /** The body as text; an unsuccessful HTTP status is an error. */
    protected fun bodyString(response: Response): String {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ParseException(response.code.toString(), response.message)
        return body
    }
}

open class SimpleParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = bodyString(response)
        return if (types[0] == String::class.java) body as T else gson.fromJson(body, types[0])
    }
}

private val gson = Gson()
