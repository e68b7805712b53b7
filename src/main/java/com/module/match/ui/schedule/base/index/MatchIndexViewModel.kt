/*
 * Fetches a match's odds rows and its "我看好谁" record from MatchApi and turns the raw nested lists
 * into OddsBean and OddsLookGood objects. Each public method runs its request inside the base
 * launch, which returns the LiveData callers observe, and passes the response to a private
 * converter running on the IO dispatcher.
 */
package com.module.match.ui.schedule.base.index

import androidx.lifecycle.LiveData
import app.base.text.AppUtils
import app.data.repository.MatchApi
import com.common.app.data.bean.match.OddsBean
import com.common.app.data.bean.match.OddsLookGood
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.ListCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MatchIndexViewModel : BaseViewModel() {

    /**
     * 下注资料
     */
    fun getMatchListOdds(matchId: Long): LiveData<ArrayList<OddsBean>> {
        return launch {
            val result = MatchApi.instance.getOdds(matchId)
            disposeData(result)
        }
    }

    /**
     * Rows are read by position: entries 0 and 1 as text, 2 to 4 as values, so a row shorter than
     * five entries throws; null data gives an empty list.
     */
    private suspend fun disposeData(listData: ListCommon<List<Any>>): ArrayList<OddsBean> {
        val list = ArrayList<OddsBean>()
        withContext(Dispatchers.IO) {
            listData.data?.forEach {
                val item = OddsBean(
                    AppUtils.parseString(it[0], "玩法"),
                    AppUtils.parseString(it[1], "名称"),
                    AppUtils.parseValue(it[2]),
                    AppUtils.parseValue(it[3]),
                    AppUtils.parseValue(it[4])
                )
                list.add(item)
            }
        }
        return list
    }


    /**
     * 我看好谁
     */
    fun getMatchListOddsLookGood(matchId: Long): LiveData<OddsLookGood> {
        return launch {
            val result = MatchApi.instance.getOddsLookGood(matchId)
            disposeOddsLookGood(result)
        }
    }

    /**
     * Returns null unless data holds at least three entries; with four entries, only indices 0 to
     * 2 are used.
     */
    private suspend fun disposeOddsLookGood(listData: ListCommon<List<Any>>): OddsLookGood? {
        var item: OddsLookGood? = null
        withContext(Dispatchers.IO) {
            val data = listData.data
            if (data != null && data.size >= 3) {
                item = OddsLookGood(
                    data[0],
                    data[1],
                    data[2],
                )
            }
        }
        return item
    }


}
