/*
 * Paged list result whose code starts at 200 when constructed.
 */
package com.common.base.data

open class ListCommon<T> : Common<List<T>>() {
    init {
        code = 200
    }
}
