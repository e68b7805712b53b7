/*
 * True only for a non-null value above zero; null, 0 and negatives give false.
 */
package com.core.ext.number

fun Int?.isNotNullAndGreaterZero(): Boolean = this != null && this > 0
