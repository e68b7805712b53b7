/*
 * Queries the wallet with a parameterless GET and returns it as a MoneyInfoBean through
 * ResponseParser.
 */
package app.data.repository

import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

class GetUserWalletRequest {
    suspend operator fun invoke(): MoneyInfoBean = RxHttp.get(UserApi.USER_QUERY_WALLET)
        .toParser(UserWalletParser())
        .await()


    /**
     * Empty subclass that only binds MoneyInfoBean as the parser's type argument.
     */
    class UserWalletParser : ResponseParser<MoneyInfoBean>()

}
