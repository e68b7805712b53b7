/*
 * Parses the whole response body into CommonBean<AuthorIndex> through RxHttp's SimpleParser.
 */
package app.data.repository

import com.common.app.data.bean.user.AuthorIndex
import com.common.base.data.CommonBean
import rxhttp.wrapper.parse.SimpleParser

class AuthorIndexParser : SimpleParser<CommonBean<AuthorIndex>>()
