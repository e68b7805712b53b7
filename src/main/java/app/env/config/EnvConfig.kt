package app.env.config

import app.base.text.EnvType

object EnvConfig {
    /** Environment model used while none has been chosen. */
    const val ENV_DEVELOP = EnvType.RELEASE

    /** Whether the environment switch is offered. */
    const val ENV_SHOW = false
}
