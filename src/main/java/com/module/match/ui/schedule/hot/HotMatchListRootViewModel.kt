/*
 * Turns the raw hot-match tab response into typed tab beans and hands them out as LiveData.
 * getTabs runs the repository fetch inside launchLiveDataIO and passes the result to disposeData.
 * disposeData maps each raw positional row into a MatchHotTabBean: index 0, 1 and 2 feed the
 * bean's three constructor arguments.
 */
package com.module.match.ui.schedule.hot

import androidx.lifecycle.LiveData
import app.base.text.AppUtils
import app.data.repository.MatchApi
import com.common.app.data.bean.match.MatchHotTabBean
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  热门赛事的标签ViewModel
 *
 */
class HotMatchListRootViewModel : BaseViewModel() {

    fun getTabs(): LiveData<ListCommon<MatchHotTabBean>> = launchLiveDataIO {
        disposeData(MatchApi.instance.getHotTabs())
    }

    private suspend fun disposeData(data: ListCommon<List<Any>>): ListCommon<MatchHotTabBean> {
        val result = ListCommon<MatchHotTabBean>()
        // Only the data field is set on the new result, and it is built on the IO dispatcher.
        withContext(Dispatchers.IO) {
            result.data = arrayListOf<MatchHotTabBean>().apply {
                // A null incoming list leaves result.data as an empty list, not null.
                data.data?.forEach {
                    // Rows shorter than three entries are skipped instead of failing on indexing,
                    // so a two-element row yields no tab.
                    if (it.size >= 3) {
                        val app = MatchHotTabBean(
                            AppUtils.parseValue(it[0]),
                            AppUtils.parseText(it[1]),
                            AppUtils.parseInt(it[2])
                        )
                        add(app)
                    }
                }
            }
        }
        return result
    }
}
