/*
 * Singleton declaring no members of its own; whatever it offers comes from the interface it
 * implements.
 */
package com.core.config.sport.lol

import app.config.sport.ISportConfig

object LolResourceConfig : ISportConfig.LolConfig
