package app.image.loader

/**
 * The block runs only when the receiver is true; otherwise NoneResult is returned and the fallback
 * comes from otherwise.
 */
fun <T> Boolean.yes(block: () -> T) = when {
    this -> SomeResult(block())
    else -> NoneResult
}

infix fun <T> ConditionalResult<T>.otherwise(block: () -> T): T = when (this) {
    is SomeResult -> value()
    // The fallback block runs only when the earlier branch was skipped.
    NoneResult -> block()
}

/**
 * The mirror of yes, where the block runs only when the receiver is false.
 */
fun <T> Boolean.no(block: () -> T) = when {
    this -> NoneResult
    else -> SomeResult(block())
}

/** The fallback of a yes chain, as otherwise. */
fun <T> ConditionalResult<T>.no(block: () -> T): T = otherwise(block)

/** The fallback value of a yes/SomeResult chain. */
fun <T> ConditionalResult<T>.others(value: T): T = otherwise { value }

/** The value of a SomeResult, else [default]. */
fun <T> ConditionalResult<T>.some(default: T): T = otherwise { default }
