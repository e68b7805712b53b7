package app.data.repository

import com.common.app.data.bean.cms.CmsBean
import com.common.app.data.bean.cms.ReportType
import com.common.app.data.bean.user.CmsFlowAnchor
import com.common.base.data.DataPage
import com.common.base.data.DataPage2
import app.api.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * Groups the CMS GET requests with their URL builders; each suspend call moves to the IO
 * dispatcher, adds query params and awaits the parsed body.
 */
object CmsApi {
    // 我正在关注的主播
    suspend fun getMyFlowAnchor(page: Int, pageSize: Int, userId: String): DataPage<CmsFlowAnchor> {
        return withContext(Dispatchers.IO) {
            // toResponse parses the body into the page type, and await suspends until it arrives,
            // rethrowing any request or parse failure.
            RxHttp.get(myFlowAnchorUrl())
                .add("page", page)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .toResponse<DataPage<CmsFlowAnchor>>()
                .await()
        }
    }

    /**
     * Returns a plain list rather than a page, filtered by the type query value.
     */
    suspend fun getReportTypeData(type: Int): List<ReportType> {
        return withContext(Dispatchers.IO) {
            RxHttp.get(reportTypeUrl())
                .add("type", type)
                .toResponse<List<ReportType>>()
                .await()
        }
    }

    // 搜索新闻，返回资讯分页数据
    suspend fun searchNewsList(searchKey: String, current: Int, size: Int): DataPage2<CmsBean> {
        return withContext(Dispatchers.IO) {
            // Unlike the anchor list, paging here uses current and size and parses into DataPage2.
            RxHttp.get(searchNewsListUrl())
                .add("searchKey", searchKey)
                .add("current", current)
                .add("size", size)
                .toResponse<DataPage2<CmsBean>>()
                .await()
        }
    }

    /**
     * Same call and result as searchNewsList.
     */
    suspend fun searchCms(searchKey: String, current: Int, size: Int) = searchNewsList(searchKey, current, size)

    /**
     * Each endpoint is base URL plus "cms-api/v1/" plus path, so "articles" becomes base +
     * "cms-api/v1/articles"; the base is read on every call.
     */
    private fun url(path: String) = ApiUrls.getBaseUrl() + "cms-api/v1/" + path

    fun cmsListUrl() = url("articles")
    fun cmsDetailUrl() = url("article")
    fun infoHomeTabUrl() = url("columns")
    fun authorIndexUrl() = url("author/")
    fun authorArticleUrl() = url("author/articles")
    fun attentionDeleteUrl() = url("attention")
    /**
     * These three private builders are used only by the request methods above.
     */
    private fun myFlowAnchorUrl() = url("attention/anchors")
    private fun reportTypeUrl() = url("report/types")
    private fun searchNewsListUrl() = url("search/news")
}
