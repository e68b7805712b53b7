package com.telbevel.sports.main

import app.helper.AppConfig

object FloatActionTwo : Function0<Unit> {
    override fun invoke() {
        // Does the same as FloatActionOne.
        AppConfig.Companion.refresh()
    }
}
