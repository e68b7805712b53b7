/*
 * Loads a prediction detail from NugApi, turns its entries into PredictBean list items, and
 * publishes side data through the extra LiveData fields while the list is built. loadData runs
 * updateRule and then getListCommon inside launchLiveData, so the rule, league counts, play
 * numbers and button flag are refreshed on each load. submitPredict goes the other way: it reads
 * the selections on each bean and sends one map of comma-joined index, lottery id and value
 * strings per bean.
 */
package com.module.user.ui.me.predict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.NugApi
import com.common.app.data.bean.bet.PredictBean
import com.common.app.data.bean.bet.RuleDetail
import com.common.app.data.bean.match.LeagueBean
import com.common.app.data.bean.nuggets.PredictDetailBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class PredictListViewModel : ListViewModel<PredictBean>() {

    private val _ruleLiveData = MutableLiveData<RuleDetail?>()
    val ruleLiveData: LiveData<RuleDetail?> = _ruleLiveData

    private val _leagueLiveData = MutableLiveData<List<LeagueBean>?>()
    val leagueLiveData: LiveData<List<LeagueBean>?> = _leagueLiveData

    private val _totalPlayNumLiveData = MutableLiveData<Int>()
    val totalPlayNumLiveData: LiveData<Int> = _totalPlayNumLiveData

    private val _okPlayNumLiveData = MutableLiveData<Int>()
    val okPlayNumLiveData: LiveData<Int> = _okPlayNumLiveData

    private val _enableButtonLiveData = MutableLiveData<Boolean>()
    val enableButtonLiveData: LiveData<Boolean> = _enableButtonLiveData

    private fun getListCommon(bean: PredictDetailBean?): ListCommon<PredictBean> {
        val voList = mutableListOf<PredictBean>()
        val listCommon = ListCommon<PredictBean>()
        listCommon.data = voList

        // Keyed by league name: the first entry of a league creates a LeagueBean with count 1, and
        // later ones increment it, so leagues A, B, A give A=2, B=1.
        val countMap = mutableMapOf<String, LeagueBean>()
        bean?.data?.forEach {
            it?.let {
                val predictBean = PredictBean.transform(it)
                if (countMap.containsKey(predictBean.leagueName)) {
                    countMap[predictBean.leagueName]?.let { i ->
                        i.count++
                    }
                } else {
                    countMap[predictBean.leagueName] =
                        LeagueBean(predictBean.leagueName, null, 1, true, false)
                }
                voList.add(predictBean)
            }
        }

        // mutableMapOf keeps insertion order, so leagues appear in the order they were first seen.
        val list = mutableListOf<LeagueBean>()
        countMap.forEach {
            list.add(it.value)
        }

        // Published even when bean or its data is null, in which case observers get an empty list.
        _leagueLiveData.value = list

        bean?.let {
            _totalPlayNumLiveData.value = it.totalPlayNum
            _okPlayNumLiveData.value = it.okPlayNum

            // The button is enabled only while total exceeds ok, with nulls taken as 0: total 5
            // and ok 3 gives true, total 5 and ok 5 gives false.
            _enableButtonLiveData.value = (it.totalPlayNum?:0) > (it.okPlayNum?:0)
        }

        return listCommon
    }

    private fun updateRule(bean: PredictDetailBean?) {
        // A null rule leaves the previously posted rule in place.
        bean?.rule?.let {
            _ruleLiveData.value = it
        }
    }

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PredictBean>> {
        // page and param are not used, so each call fetches the whole detail again.
        return launchLiveData {
            val bean = NugApi.getPredictDetail()
            updateRule(bean.data)
            getListCommon(bean.data)
        }
    }

    /**
     * 提交预测
     */
    fun submitPredict(dataList: List<PredictBean>) = launchWithErrorHandler(
        handler = {
            showMessage("提交预测失败")
        }) {
        val jsonList = mutableListOf<Map<String, String>>()
        dataList.forEach {
            val indexBuilder = StringBuilder()
            val lotteryIdBuilder = StringBuilder()
            val valueBuilder = StringBuilder()


            // Indexes are positions in goalBeans, each followed by a comma, so selections at 0 and
            // 2 give "0,2,".
            if (it.haveGoal) {
                it.goalBeans.forEachIndexed { i, g ->
                    if (g.isSelected) {
                        indexBuilder.append(i).append(",")
                        valueBuilder.append(g.value).append(",")
                    }
                }
                // jqId is appended whenever haveGoal is set, even if no goal option is selected.
                lotteryIdBuilder.append(it.jqId)
            }

            if (it.haveResult) {

                if (it.resultBeans.size <= 3) {
                    it.resultBeans.forEachIndexed { i, r ->
                        if (r.isSelected) {
                            indexBuilder.append(i % 3).append(",")
                            valueBuilder.append(r.value).append(",")
                        }
                    }
                    lotteryIdBuilder.append(it.rqspfId)
                }else {
                    // Positions 0 to 2 are treated as one group and 3 onward as another, and i % 3
                    // folds both onto 0 to 2. Selecting positions 1 and 4 gives index "1,1," and
                    // sets both flags.
                    var hasHalfChecked = false
                    var hasFullChecked = false
                    it.resultBeans.forEachIndexed { i, r ->
                        if (r.isSelected) {
                            indexBuilder.append(i % 3).append(",")
                            valueBuilder.append(r.value).append(",")

                            if (i < 3) {
                                hasHalfChecked = true
                            } else {
                                hasFullChecked = true
                            }
                        }
                    }
                    if (hasHalfChecked) {
                        // the lottery id for the first three options depends on the sport
                        when (it.sportsId) {
                            1 -> lotteryIdBuilder.append(it.spfId)
                            2 -> lotteryIdBuilder.append(it.dxId)
                        }
                    }
                    if (hasFullChecked) {
                        lotteryIdBuilder.append(it.rqspfId)
                    }
                }
            }

            // When both goal and result apply, or both result groups are selected, the ids and
            // indexes are concatenated into the same strings with no separator between ids.
            val json = mapOf(
                "index" to indexBuilder.toString(),
                "lotteryId" to lotteryIdBuilder.toString(),
                "value" to valueBuilder.toString()
            )
            jsonList.add(json)
        }

        // A failure anywhere in this block shows the error message from the handler.
        NugApi.submitPredict(jsonList)
    }
}
