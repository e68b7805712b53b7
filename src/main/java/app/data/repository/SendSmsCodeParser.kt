/*
 * Reads the SMS-code reply directly as a CommonBean of String via SimpleParser.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class SendSmsCodeParser : SimpleParser<CommonBean<String>>()
