/*
 * Binds ResponseParser to CmsListBean for the column article list.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.cms.CmsListBean

class CmsListParser : ResponseParser<CmsListBean>()
