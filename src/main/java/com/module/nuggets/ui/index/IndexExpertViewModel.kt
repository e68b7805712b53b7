/*
 * Loads recommended experts for the home list. The page number is ignored; param is passed to the
 * fetch when it is an Int, and 0 is used otherwise.
 */
package com.module.nuggets.ui.index

import androidx.lifecycle.LiveData
import app.data.repository.recommendExpertPageFetch
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon

class IndexExpertViewModel : ListViewModel<RecommendExpert>() {

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<RecommendExpert>> =
        launchLiveData { recommendExpertPageFetch(param as? Int ?: 0) }
}
