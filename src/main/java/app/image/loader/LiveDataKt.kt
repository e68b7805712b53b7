/*
 * Infix and null-check helpers for MutableLiveData and Int.
 */
package app.image.loader

import androidx.lifecycle.MutableLiveData

fun MutableLiveData<*>.valueIsNull(): Boolean {
    return value == null
}

/**
 * plus and minus do nothing when the value is null; postValue applies later on the main thread, so
 * pending posts are not yet visible in value.
 */
infix fun MutableLiveData<Int>.plus(x: Int): MutableLiveData<Int> {
    if (!valueIsNull()) {
        postValue(value!! + x)
    }
    return this
}

infix fun MutableLiveData<Int>.minus(x: Int): MutableLiveData<Int> {
    if (!valueIsNull()) {
        postValue(value!! - x)
    }
    return this
}

fun Int.isZero() = this == 0

infix fun <T : Any> MutableLiveData<T>.set(newValue: T) {
    value = newValue
}

infix fun <T : Any> MutableLiveData<T>.post(newValue: T) {
    postValue(newValue)
}

infix fun <T : Any> MutableLiveData<T>.sameAs(equals: T): Boolean {
    return value != null && value!! == equals
}
