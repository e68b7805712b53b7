/*
 * Basketball values for the sport config: logos without rounding, the basketball header
 * background, and the basketball score channel.
 */
package app.config.sport.impl

import app.config.sport.ISportConfig
import com.module.match.R

object BasketballSportConfig : ISportConfig() {
    override val placeholder: Int = R.mipmap.icon_baskeball_default_team_logo
    override val radius: Float = 0f
    override val backgroundRes: Int = R.drawable.app_ic_basketball_bg
    override val scorePushUrl: String = "basketball?matchId=%d"
}
