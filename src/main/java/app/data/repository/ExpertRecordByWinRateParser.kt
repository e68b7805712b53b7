/*
 * Parser subclass that fixes the response type to an ExpertLeagueTotal ListCommon.
 */
package app.data.repository

import com.common.app.data.bean.nuggets.ExpertLeagueTotal
import com.common.base.data.ListCommon
import rxhttp.wrapper.parse.SimpleParser

class ExpertRecordByWinRateParser :
    SimpleParser<ListCommon<ExpertLeagueTotal>>()
