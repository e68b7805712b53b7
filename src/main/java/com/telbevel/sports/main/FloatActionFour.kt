package com.telbevel.sports.main

import app.helper.AppConfig

object FloatActionFour : Function0<Unit> {
    override fun invoke() {
        // Does the same as FloatActionThree.
        AppConfig.Companion.reset()
    }
}
