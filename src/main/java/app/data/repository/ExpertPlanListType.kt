/*
 * Parser typed for a PlanExpert ListCommon, the same type as ExpertForecastParser.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.data.ListCommon
import rxhttp.wrapper.parse.SimpleParser

class ExpertPlanListType : SimpleParser<ListCommon<PlanExpert>>()
