/*
 * Treats a null Int as 0, so only values above 0 return true.
 */
package common.ext

fun Int?.isPositive(): Boolean = (this ?: 0) > 0
