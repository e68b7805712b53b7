/*
 * Binds ResponseParser to DataPage<CmsBean> for info-home column pages.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.cms.CmsBean
import com.common.base.data.DataPage

class InfoHomePageParser : ResponseParser<DataPage<CmsBean>>()
