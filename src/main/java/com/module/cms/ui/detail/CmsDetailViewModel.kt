/*
 * Backs the article detail screen. It loads the article and the report reasons, files reports, and
 * follows or unfollows the author, each result as LiveData.
 */
package com.module.cms.ui.detail

import androidx.lifecycle.LiveData
import app.data.repository.CmsApi
import app.data.repository.LiveApi
import app.data.repository.cmsDetailCoroutine
import app.data.repository.deleteAttentionCoroutine
import com.common.app.data.bean.cms.CmsBean
import com.common.app.data.bean.cms.ReportType
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.data.CommonBean
import com.module.cms.ui.cmsFollow

class CmsDetailViewModel : BaseViewModel() {

    fun loadDetail(articleId: Long): LiveData<CmsBean> = launchLiveData { cmsDetailCoroutine(articleId) }

    /**
     * Reasons are requested for REPORT_SCENE, 3. reportContent takes its scene from the caller
     * instead.
     */
    fun loadReportTypes(): LiveData<List<ReportType>> = submitLiveData { CmsApi.getReportTypeData(REPORT_SCENE) }

    /** Reports article [id] for reason [type] in report scene [scene]. */
    fun reportContent(id: Long, type: Long, scene: Int): LiveData<CommonBean<Any>> =
        submitLiveData { LiveApi.addReport(scene.toString(), type, "", id, 0L) }

    /**
     * Follow and unfollow are separate calls here, unlike AccountViewModel's single flag. Both
     * pass exceptions to error.
     */
    fun follow(uid: String, error: (Exception) -> Unit): LiveData<CommonBean<String>> =
        requestLiveData(error) { cmsFollow(uid) }

    fun unfollow(uid: String, error: (Exception) -> Unit): LiveData<CommonBean<String>> =
        requestLiveData(error) { deleteAttentionCoroutine(uid) }

    companion object {
        private const val REPORT_SCENE = 3
    }
}
