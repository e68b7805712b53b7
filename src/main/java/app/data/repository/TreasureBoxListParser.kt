/*
 * Binds ResponseParser to TreasureBoxConfig for the response of treasureBoxListBody.
 */
package app.data.repository

import com.common.app.data.bean.live.TreasureBoxConfig
import com.common.app.data.parser.ResponseParser

class TreasureBoxListParser : ResponseParser<TreasureBoxConfig>()
