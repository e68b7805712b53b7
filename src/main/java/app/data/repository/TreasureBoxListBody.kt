/*
 * Fetches the user's box configuration from its own URL, also as a TreasureBoxConfig, using
 * TreasureBoxListParser.
 */
package app.data.repository

import com.common.app.data.bean.live.TreasureBoxConfig
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.treasureBoxListBody(): TreasureBoxConfig =
    RxHttp.get(UserApi.getUserBoxConfigUrl()).toParser(TreasureBoxListParser()).await()
