/*
 * Binds ResponseParser to InfoHomeBean for the info-home tab request.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.cms.InfoHomeBean

class InfoHomeTabParser : ResponseParser<InfoHomeBean>()
