/*
 * Sealed base of a conditional result; out T makes it covariant.
 */
package app.image.loader

sealed class ConditionalResult<out T>
