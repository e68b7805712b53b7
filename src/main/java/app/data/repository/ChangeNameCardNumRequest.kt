/*
 * Fetches, with a parameterless GET, how many name card changes remain, returned as an Int.
 */
package app.data.repository

import com.common.app.data.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * 更换名片有效次数
 */
class ChangeNameCardNumRequest {

    suspend operator fun invoke(): Int =
        RxHttp.get(UserApi.USER_GET_CHANGE_NAME_CARD_NUM)
            .toParser(IntegerParser())
            .await()

    /**
     * Empty subclass whose only role is to bind the type argument Int for the parser.
     */
    class IntegerParser : ResponseParser<Int>()
}
