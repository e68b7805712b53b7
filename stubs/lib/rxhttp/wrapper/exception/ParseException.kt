// Stand-in for RxHttp's ParseException (rxhttp 2.x): a response that holds no usable result.
package rxhttp.wrapper.exception

import java.io.IOException

class ParseException(val errorCode: String, message: String?) : IOException(message)
