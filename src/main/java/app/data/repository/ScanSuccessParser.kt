/*
 * Binds ResponseParser to String as a parser class without type arguments.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser

class ScanSuccessParser: ResponseParser<String>()
