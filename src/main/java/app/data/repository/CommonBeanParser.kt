/*
 * Binds SimpleParser to CommonBean<Any> as a parser class without type arguments.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class CommonBeanParser: SimpleParser<CommonBean<Any>>()
