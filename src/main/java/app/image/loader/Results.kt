package app.image.loader

class SomeResult<T>(val value: T) : ConditionalResult<T>() {
    fun value(): T = value
}

object NoneResult : ConditionalResult<Nothing>()
