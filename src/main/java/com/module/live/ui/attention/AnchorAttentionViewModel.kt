package com.module.live.ui.attention

import androidx.lifecycle.LiveData
import app.data.repository.CmsApi
import app.data.repository.LiveApi
import app.data.repository.deleteAttentionCoroutine
import com.common.app.data.bean.user.CmsFlowAnchor
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon

class AnchorAttentionViewModel : ListViewModel<CmsFlowAnchor>() {

    /** param is the id of the user whose followed anchors are listed. */
    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<CmsFlowAnchor>> = launchLiveData {
        val anchors = CmsApi.getMyFlowAnchor(page, 20, param.toString())
        ListCommon<CmsFlowAnchor>().apply {
            data = anchors.rows
            hasMore = page < anchors.pages
        }
    }

    /** The follow call fails by throwing, so a returned call is a success. */
    fun follow(anchorUserId: String): LiveData<CommonBean<Any>> = submitLiveData {
        LiveApi.attentions(anchorUserId.toLong())
        CommonBean<Any>().apply { code = 200 }
    }

    fun unfollow(anchorUserId: String): LiveData<CommonBean<String>> = submitLiveData { deleteAttentionCoroutine(anchorUserId) }
}
