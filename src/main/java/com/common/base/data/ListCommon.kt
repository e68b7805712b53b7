package com.common.base.data

open class ListCommon<T> : Common<List<T>>() {
    override var data: List<T>? = null

    /**
     * Every instance starts with code 200 until it is changed.
     */
    init {
        code = 200
    }
}
