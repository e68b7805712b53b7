/*
 * Binds ResponseParser to CmsBean for the article-detail request.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.cms.CmsBean

class CmsDetailParser : ResponseParser<CmsBean>()
