package app.data.repository

import com.common.app.data.bean.live.RoomDataBean
import com.common.app.data.parser.ResponseParser
import com.common.base.data.DataPage

/**
 * Room Data Page Parser
 */
class RoomDataPageParser : ResponseParser<DataPage<RoomDataBean>>()
