/*
 * Binds ResponseParser to DataPage<CmsBean> for the author-article page request.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.cms.CmsBean
import com.common.base.data.DataPage

class AuthorArticleParser : ResponseParser<DataPage<CmsBean>>()
