/*
 * A no-argument action that clears AppConfig through its companion.
 */
package com.telbevel.sports.main

import app.config2.AppConfig

object FloatActionFive : Function0<Unit> {
    override fun invoke() {
        AppConfig.Companion.clear()
    }
}
