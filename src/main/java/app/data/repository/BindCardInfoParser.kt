/*
 * Reads the bind-card reply directly as a CommonBean of String through rxhttp's SimpleParser.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class BindCardInfoParser : SimpleParser<CommonBean<String>>()
