/*
 * Parses a response into the whole CommonBean envelope with string data.
 */
package app.data.repository

import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class DeleteAttentionParser : SimpleParser<CommonBean<String>>()
