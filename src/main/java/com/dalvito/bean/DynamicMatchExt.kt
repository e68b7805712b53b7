/*
 * Holds an optional MatchFilter list and can refresh each filter's checked status, returning
 * itself for chaining.
 */
package com.dalvito.bean

/**
 * Description :动态赛事搭配体育的扩展
 */
class DynamicMatchExt(val filter : List<MatchFilter>? = null) {

    /**设置默认的数据状态*/
    fun updateChildCheckedStatus() : DynamicMatchExt {
        filter?.forEach {
            it.updateCheckedStatus()
        }
        return this
    }
}
