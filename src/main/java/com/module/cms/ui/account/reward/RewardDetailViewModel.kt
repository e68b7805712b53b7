/*
 * Pages reward issue items and publishes the totals that arrive with each page through
 * issueInfoData.
 */
package com.module.cms.ui.account.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.RewardListCall
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.BonusIssueInfo
import com.dalvito.bean.BonusIssueItem

class RewardDetailViewModel : ListViewModel<BonusIssueItem>() {

    /** The totals (issues, prize) that come with each page. */
    val issueInfoData = MutableLiveData<BonusIssueInfo?>()

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<BonusIssueItem>> = launchLiveData {
        // param is passed on only if it is a String; anything else becomes null.
        val result = RewardListCall(PAGE_SIZE, param as? String, page)()
        // Overwritten on every page, so the totals held are those of the latest page, or null when
        // it has none.
        issueInfoData.value = result.ext
        val rows = result.rows.orEmpty()
        ListCommon<BonusIssueItem>().apply {
            data = rows
            // A page counts as having more whenever it is full at 20 rows.
            hasMore = rows.size >= PAGE_SIZE
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
