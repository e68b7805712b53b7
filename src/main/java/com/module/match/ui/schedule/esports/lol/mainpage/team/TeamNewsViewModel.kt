/*
 * Supplies the list view model with news items.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import androidx.lifecycle.LiveData
import com.common.app.data.bean.esports.TeamNews
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

/**
 * @describe 战队资讯
 *
 */
class TeamNewsViewModel: ListViewModel<TeamNews>(){
    /**
     * Ignores page and param, so every page request gets the same list.
     */
    override fun loadData(
        page: Int,
        param: Any?
    ): LiveData<ListCommon<TeamNews>> {
        //模拟数据
        val common = ListCommon<TeamNews>().apply {
            data = (ArrayList<TeamNews>().apply {
                // The list holds 100 identical entries, built before requestLiveData is called.
                repeat(100) {
                    add(TeamNews("资讯标题资讯标题资讯标题", "2022-01-01 11:11", "https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg"))
                }
            })
        }
        return requestLiveData { common }
    }
}
