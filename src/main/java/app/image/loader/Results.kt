/*
 * SomeResult carries a value, readable as value, value() or data; NoneResult is one shared
 * instance that carries none.
 */
package app.image.loader

class SomeResult<T>(val value: T) : ConditionalResult<T>() {
    fun value(): T = value

    val data: T get() = value
}

object NoneResult : ConditionalResult<Nothing>()
