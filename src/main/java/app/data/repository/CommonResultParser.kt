package app.data.repository

import com.common.base.data.CommonBean
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.parse.TypeParser

/**
 * Parses the whole envelope into CommonBean<T>, unlike ResponseParser, which returns only its data.
 */
open class CommonResultParser<T> : TypeParser<CommonBean<T>>() {
    override fun onParse(response: Response): CommonBean<T> =
        SimpleParser<CommonBean<T>>(TypeToken.getParameterized(CommonBean::class.java, types[0]).type)
            .onParse(response)
}
