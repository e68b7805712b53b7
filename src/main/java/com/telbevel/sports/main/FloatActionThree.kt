package com.telbevel.sports.main

import app.helper.AppConfig

object FloatActionThree : Function0<Unit> {
    override fun invoke() {
        // Does the same as FloatActionFour.
        AppConfig.Companion.reset()
    }
}
