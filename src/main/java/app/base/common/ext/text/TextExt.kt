/*
 * Null-tolerant emptiness checks for strings, both delegating to the shared isEmpty helper.
 */
package app.base.common.ext.text

import app.image.loader.isEmpty

fun String?.isEmptyText(): Boolean = isEmpty()

val String?.isNotEmptyText: Boolean get() = !isEmpty()
