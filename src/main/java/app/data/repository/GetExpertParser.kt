/*
 * Parser subclass that fixes the response type to a RecommendExpert ListCommon.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.data.ListCommon
import rxhttp.wrapper.parse.SimpleParser

class GetExpertParser : SimpleParser<ListCommon<RecommendExpert>>()
