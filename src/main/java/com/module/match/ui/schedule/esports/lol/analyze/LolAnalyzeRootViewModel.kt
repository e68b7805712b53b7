/*
 * loadData makes no request: each call returns a new LiveData that already holds an empty list.
 */
package com.module.match.ui.schedule.esports.lol.analyze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.base.app.viewmodel.BaseViewModel

class LolAnalyzeRootViewModel : BaseViewModel() {

    fun loadData(): LiveData<List<Any>> = MutableLiveData(emptyList())
}
