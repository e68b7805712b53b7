/*
 * Parses a league list response straight into a ListCommon of LeagueItem objects.
 */
package app.data.repository

import com.common.base.data.ListCommon
import com.dalvito.bean.LeagueItem
import rxhttp.wrapper.parse.SimpleParser

class LeagueListParser : SimpleParser< ListCommon<LeagueItem> >()
