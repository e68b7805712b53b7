package lib.device.uuid.core

import java.util.UUID

object UuidGenerator {
    /** A new random id without dashes. */
    fun create(): String = UUID.randomUUID().toString().replace("-", "")
}
