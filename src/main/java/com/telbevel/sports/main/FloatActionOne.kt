/*
 * A no-argument action that refreshes AppConfig through its companion.
 */
package com.telbevel.sports.main

import app.config2.AppConfig

object FloatActionOne : Function0<Unit> {
    override fun invoke() {
        AppConfig.Companion.refresh()
    }
}
