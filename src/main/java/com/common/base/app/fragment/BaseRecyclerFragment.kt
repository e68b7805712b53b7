/*
 * Builds a list page on BaseRecylerBinding and passes its head layout, content frame, recycler
 * view and placeholder to BaseRecyclerVMFragment, driven by a ListViewModel of K.
 */
package com.common.base.app.fragment

import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.text.ToastUtils
import com.common.base.databinding.BaseRecylerBinding
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.widget.IRecyclerView
import com.common.base.widget.PlaceholderView
import com.efs.sdk.base.core.util.NetworkUtil

/***
 * 通用 RecyclerFragment，主要都在父级处理
 */
abstract class BaseRecyclerFragment<VM : ListViewModel<K>, K>
    : BaseRecyclerVMFragment<BaseRecylerBinding, VM, K>() {

    override fun initEvents() {
        // Replaces the base retry handler. When connected, it scrolls up and starts a refresh;
        // when offline, it stays on the error page and shows a toast.
        setErrorRetryListener {
            // 需要判断当前网络状况
            if (NetworkUtil.isConnected(context)) {
                autoRefresh()
            } else {
                showError()
                ToastUtils.showShort("当前网络不可用，请检查后重试")
            }
        }
    }

    override fun getIRecyclerView(): IRecyclerView {
        return mViewBinding.mtRecyclerView
    }

    override fun getContentLayout(): FrameLayout {
        return mViewBinding.contentLayout
    }

    override fun getHeadLayout(): LinearLayout {
        return mViewBinding.headLayout
    }

    val headLayout: LinearLayout @JvmName("headLayoutValue") get() = getHeadLayout()

    /** The root of the page: head, list and footer. */
    val rootContainer: LinearLayout? get() = if (isViewReady) mViewBinding.root else null

    override fun getViewBinding(): BaseRecylerBinding {
        // Inflated without a parent; the binding root is the LinearLayout that rootContainer
        // exposes.
        return BaseRecylerBinding.inflate(layoutInflater)
    }

    override fun getPlaceholderView(): PlaceholderView? {
        return mViewBinding.placeholderView
    }
}
