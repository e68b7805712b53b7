package app.live.barrage

import com.module.live.player.BarrageConfig

/** The viewer's barrage settings: [count] is the display mode (0 = off), [mode] the font size. */
object BarrageSettings {
    fun count(): Int = BarrageConfig.getBarrageMode()

    fun mode(): Int = BarrageConfig.getFontMode()
}
