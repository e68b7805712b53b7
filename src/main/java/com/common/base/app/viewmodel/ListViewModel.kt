/*
 * Base view model whose subclasses return one page of K items as LiveData.
 */
package com.common.base.app.viewmodel

import androidx.lifecycle.LiveData

import com.common.base.data.ListCommon

abstract class ListViewModel<K> : BaseViewModel() {

    abstract fun loadData(page: Int, param: Any? = null): LiveData<ListCommon<K>>

}
