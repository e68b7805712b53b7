/*
 * Parses a response into a CommonBean with string data.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class AttentionExpertParser : SimpleParser<CommonBean<String>>()
