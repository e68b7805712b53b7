package com.common.base.data

/** One page of [rows] numbered [page] out of [pages]. */
class DataPage<T> {
    var page: Int = 0

    var pages: Int = 0

    var rows: List<T>? = null
}

/** A page answered with current/size paging. */
class DataPage2<T> {
    var records: List<T>? = null
}

/** A page of [rows] with the list's extra data [ext]. */
class DataPage3<T, E> {
    var rows: List<T>? = null

    var ext: E? = null
}
