/*
 * Football values for the sport config: unrounded logos, the football header, and the football
 * score channel.
 */
package app.config.sport.impl

import app.config.sport.ISportConfig
import com.module.match.R

object FootballSportConfig : ISportConfig() {
    override val placeholder: Int = R.mipmap.icon_football_default_team_logo
    override val radius: Float = 0f
    override val backgroundRes: Int = R.drawable.app_ic_football_bg
    override val scorePushUrl: String = "football?matchId=%d"
}
