package app.config.sport

import app.config.sport.impl.BasketballSportConfig
import app.config.sport.impl.FootballSportConfig
import app.config.sport.impl.SportType3Config

object SportConfigFactory {

    /**
     * Returns a shared singleton config: 1 gives football, 3 gives SportType3Config, and any other
     * value falls back to basketball.
     */
    fun getConfig(sportType: Int): ISportConfig {

        return when (sportType) {
            1 -> {
                FootballSportConfig
            }
            3->{
                SportType3Config
            }
            else -> {
                BasketballSportConfig
            }
        }
    }
}
