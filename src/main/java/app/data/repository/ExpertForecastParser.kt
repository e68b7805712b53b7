/*
 * Parser whose subclass fixes the response type as a PlanExpert ListCommon.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.ListCommon
import rxhttp.wrapper.parse.SimpleParser

class ExpertForecastParser : SimpleParser<ListCommon<PlanExpert>>()
