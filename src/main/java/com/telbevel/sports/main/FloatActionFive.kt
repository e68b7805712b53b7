package com.telbevel.sports.main

import app.helper.AppConfig

object FloatActionFive : Function0<Unit> {
    override fun invoke() {
        // The only action bound to clear.
        AppConfig.Companion.clear()
    }
}
