/*
 * Binds ResponseParser to FindBackPwdStep1Bean as a parser class without type arguments.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import com.common.app.data.bean.user.FindBackPwdStep1Bean

class FindBackPwdStep1Parser: ResponseParser<FindBackPwdStep1Bean>()
