package app.stats.sdk.core

import app.helper.UmengAgentHelper

object StatsAgent {
    fun onEvent(key: String) = UmengAgentHelper.onEvent(key)
}
