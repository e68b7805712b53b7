/*
 * Loads one page of the user's predictions and maps each row to a PredictBean.
 */
package com.module.user.ui.me.predict

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.app.data.bean.bet.PredictBean
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class MyPredictViewModel : ListViewModel<PredictBean>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<PredictBean>> = launchLiveData {
        val result = UserApi.getMyJc(page)
        ListCommon<PredictBean>().apply {
            // Missing rows give an empty page.
            data = result.rows.orEmpty().map { PredictBean.transform(it) }
            // More pages remain while the current page is below the total. For example, page 2 of
            // 3 has more and page 3 of 3 has none.
            hasMore = result.page < result.pages
        }
    }
}
