/*
 * A no-argument action that resets AppConfig through its companion.
 */
package com.telbevel.sports.main

import app.config2.AppConfig

object FloatActionFour : Function0<Unit> {
    override fun invoke() {
        AppConfig.Companion.reset()
    }
}
