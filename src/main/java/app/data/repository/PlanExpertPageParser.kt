/*
 * Reads a DataPage3 of PlanExpert and LeagueNumberInfo through ResponseParser.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.PlanExpert
import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage3
import com.dalvito.bean.LeagueNumberInfo

class PlanExpertPageParser : ResponseParser<DataPage3<PlanExpert, LeagueNumberInfo>>()
