/*
 * Parser subclass that binds the response type to a PlanInfo CommonBean.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanInfo
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class ExpertPlanDetailsParser : SimpleParser<CommonBean<PlanInfo>>()
