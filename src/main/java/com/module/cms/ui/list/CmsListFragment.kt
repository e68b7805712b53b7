/*
 * Shows one news channel's articles as a paged list. newInstance sets the channel id, which
 * reaches CmsListViewModel as the list parameter. It also sets whether the list refreshes on its
 * own.
 */
package com.module.cms.ui.list

import cms.databinding.CmsListBinding
import cms.list.CmsListAdapter
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.fragment.BaseRecyclerVMFragment
import com.common.base.widget.IRecyclerView
import com.common.base.widget.PlaceholderView

/** The articles of one news channel; the providers of [CmsListAdapter] open a tapped item. */
class CmsListFragment : BaseRecyclerVMFragment<CmsListBinding, CmsListViewModel, CmsBean>() {

    /**
     * Set only through newInstance; a fragment built any other way gets false here and channel id
     * 0.
     */
    private var autoRefresh = false
    private var columnType = 0L

    override fun getViewBinding(): CmsListBinding = CmsListBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<CmsListViewModel> = CmsListViewModel::class.java

    override fun getIRecyclerView(): IRecyclerView = mViewBinding.recyclerView

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholderView

    override fun getAdapter() = CmsListAdapter()

    /**
     * CmsListViewModel casts this back to Long, so it must stay a Long.
     */
    override fun getListExtParam(): Long = columnType

    override fun needAutoRefresh() = autoRefresh

    override fun initEvents() {
        super.initEvents()
        // Retrying after an error runs autoRefresh whether or not needAutoRefresh is true.
        setErrorRetryListener { autoRefresh() }
    }

    companion object {
        fun newInstance(autoRefresh: Boolean, columnType: Long): CmsListFragment =
            CmsListFragment().apply {
                this.autoRefresh = autoRefresh
                this.columnType = columnType
            }
    }
}
