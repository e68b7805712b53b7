/*
 * Supplies a shared recycler layout as the content of a BaseNavActivity, and passes that layout's
 * recycler view, placeholder and header, content and footer containers to the parent class.
 * Because getPlaceholderView is overridden here, loading and error states use the placeholder
 * inside the content layout and not the one in the outer nav layout.
 */
package com.common.base.app.activity

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.databinding.BaseRecylerBinding
import com.common.base.widget.IRecyclerView
import com.common.base.widget.PlaceholderView

/**
 * 使统一布局的RecyclerView，如果不需要别的组件，应该继承此类
 */
abstract class BaseRecyclerActivity<VM : ListViewModel<K>, K> : BaseRecyclerVMActivity<BaseRecylerBinding, VM, K>() {
    /**
     * Overrides rather than extends the parent's events; reload shows the loading state and asks
     * for the first page again.
     */
    override fun initEvents() {
        // Loading is shown before the refresh, so the placeholder covers the list while the first
        // page is being fetched.
        setOnReloadListener {
            showLoading()
            getIRecyclerView().refresh()
        }
    }

    override fun getIRecyclerView(): IRecyclerView = mViewContentBinding.mtRecyclerView

    override fun getPlaceholderView(): PlaceholderView? = mViewContentBinding.placeholderView

    override fun getFooterLayout(): LinearLayout = mViewContentBinding.footerLayout

    override fun getContentLayout(): FrameLayout = mViewContentBinding.contentLayout

    override fun getHeadLayout(): LinearLayout = mViewContentBinding.headLayout

    override fun getViewContentBinding(): BaseRecylerBinding = BaseRecylerBinding.inflate(layoutInflater)
}
