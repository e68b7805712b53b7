/*
 * Binds ResponseParser to TreasureBoxConfig for the response of treasureBoxConfigBody.
 */
package app.data.repository

import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.parser.ResponseParser

class TreasureBoxConfigParser : ResponseParser<TreasureBoxConfig>()
