/*
 * Base for schedule list pages. It holds the query state (status, filter flag and date) and loads
 * only the first time the page becomes visible. After each load it copies the adapter's match rows
 * into matchList. Many public accessors are aliases over the same few fields; for example,
 * isAllMatch, isCollectList and isParamReversed all return isFilter. Subclasses supply only the
 * sport type. Item clicks route to match detail, and following a match runs in a coroutine behind
 * a login check.
 */
package com.module.match.ui.schedule.base

import androidx.lifecycle.lifecycleScope
import app.base.text.ToastUtils
import app.helper.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import com.common.app.helper.PageRouter
import com.common.base.app.fragment.BaseRecyclerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 赛程列表：status 0 全部，4 关注；isFilter 为 false 时只请求热门赛事。
 */
abstract class BaseMatchListFragment : BaseRecyclerFragment<BaseMatchViewModel, MultiItemEntity>() {

    var paramStatus = 0
        @JvmName("paramStatusValue") get
        @JvmName("paramStatusValue") set

    var isFilter = true
        @JvmName("isFilterValue") get
        @JvmName("isFilterValue") set

    /**
     * Only the getter clashes, with getSelectDate, so only the getter is renamed.
     */
    var selectDate = ""
        @JvmName("selectDateValue") get

    /**
     * Backs both isAttentionLocked and isAttentionDisabled.
     */
    var isEditMode = false

    /**
     * Holds only match rows: date headers and other item types are dropped when showData rebuilds
     * it.
     */
    val matchList = mutableListOf<SaichengBean>()
        @JvmName("matchListValue") get

    /**
     * Set by any call to loadData. Once set, onSupportVisible no longer refreshes, so the
     * automatic refresh fires at most once.
     */
    private var hasLoaded = false

    abstract fun getSportType(): Int

    override fun getViewModel(): Class<BaseMatchViewModel> = BaseMatchViewModel::class.java

    fun getMatchViewModel(): BaseMatchViewModel = mViewModel

    fun getParamStatus() = paramStatus

    fun getMatchStatus() = paramStatus

    fun setParamStatus(status: Int) {
        paramStatus = status
    }

    fun setFilter(filter: Boolean) {
        isFilter = filter
    }

    fun getSelectDate() = selectDate

    fun getParamDate() = selectDate

    val isCollectList: Boolean get() = isFilter

    fun isAllMatch() = isFilter

    fun isParamReversed() = isFilter

    fun isHotOnly() = !isFilter

    fun isAttentionLocked() = isEditMode

    fun isAttentionDisabled() = isEditMode

    fun getMatchType() = getSportType()

    /**
     * True only for status 4; every other value counts as not selected.
     */
    fun isSelectedMode() = paramStatus == 4

    fun getMatchList(): MutableList<SaichengBean> = matchList

    fun showEmptyView() = showEmpty()

    /**
     * A changed filter needs a fresh query, so autoRefresh runs right away; switchAllOrHot
     * delegates here.
     */
    fun showAllMatches(all: Boolean) {
        isFilter = all
        autoRefresh()
    }

    fun switchAllOrHot(all: Boolean) = showAllMatches(all)

    val adapter: BaseQuickAdapter<MultiItemEntity, BaseViewHolder>?
        @JvmName("adapterValue") get() = mAdapter

    override fun initView() {
        super.initView()
        // getPlaceholderView may be null, in which case the empty-list layout is not installed.
        getPlaceholderView()?.setDefaultLayoutCreator(EmptyListLayoutCreator())
    }

    override fun loadData() {
        hasLoaded = true
        super.loadData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // A page that is created but never shown makes no request; after loadData has run, later
        // visits do not trigger another refresh.
        if (!hasLoaded) autoRefresh()
    }

    override fun showData(data: List<MultiItemEntity>?, hasMore: Boolean) {
        super.showData(data, hasMore)
        // Rebuilt from mData, the base class's list, after super has applied the new batch, rather
        // than from the data argument.
        matchList.clear()
        matchList.addAll(mData.filterIsInstance<SaichengBean>())
    }

    fun onMatchItemClick(position: Int) {
        // getItemOrNull yields null for an out-of-range position, so a stale position does
        // nothing; date header rows are ignored as well.
        val item = mAdapter?.getItemOrNull(position)
        if (item is SaichengBean) {
            PageRouter.toMatchDetail(item.matchId, item.type)
        }
    }

    fun attentionMatch(position: Int) = changeAttention(position)

    fun changeAttention(position: Int) {
        // When not logged in, only a toast is shown and the item is never looked up.
        if (!UserManager.isLogin()) {
            ToastUtils.showShort("您还没有登录，请先登录后再操作")
            return
        }
        // Bad positions and rows that are not matches, such as date headers, end here silently.
        val bean = mAdapter?.getItemOrNull(position) as? SaichengBean ?: return
        lifecycleScope.launch(Dispatchers.Main) {
            // Launched in the fragment's lifecycleScope on the main dispatcher, so the work is
            // cancelled when the fragment is destroyed.
            AttentionClickCoroutine(bean, this@BaseMatchListFragment, position).run()
        }
    }

    /** 已没有比赛的日期头部位置，没有则为 -1 */
    fun getRemovablePosition(): Int {
        // Traced example: data [header A, match A, header B] gives the date set {A}, so the result
        // is 2, the index of header B. With no adapter, the result is -1.
        val data = mAdapter?.data ?: return -1
        val dates = data.filterIsInstance<SaichengBean>().map { it.date }.toSet()
        return data.indexOfFirst { it is MatchRootBean && it.date !in dates }
    }
}
