package app.config.sport.impl

import app.config.sport.ISportConfig
import com.module.match.R

/** Esports (sport type 3): square team logos with rounded corners. */
object SportType3Config : ISportConfig() {
    override val placeholder: Int = R.mipmap.icon_football_default_team_logo
    override val radius: Float = 4f
    override val backgroundRes: Int = R.drawable.app_ic_football_bg
    override val scorePushUrl: String = "esports?matchId=%d"
}
