package app.live.barrage

import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * Parser of the room's preloaded barrage file. The live room shows only the barrage that arrives
 * with the chat, so the preloaded list starts empty.
 */
class DefaultDanmakuParser : BaseDanmakuParser() {
    override fun parse(): Danmakus = Danmakus()
}
