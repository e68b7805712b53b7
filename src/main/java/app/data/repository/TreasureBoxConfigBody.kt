/*
 * Fetches the treasure-box configuration with a GET request that has no parameters and parses it
 * with TreasureBoxConfigParser.
 */
package app.data.repository

import com.common.app.data.bean.live.TreasureBoxConfig
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun UserRepository.treasureBoxConfigBody(): TreasureBoxConfig =
    RxHttp.get(UserApi.getBoxSpensionDataUrl()).toParser(TreasureBoxConfigParser()).await()
