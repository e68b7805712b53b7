package com.common.base.app.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the root of [getViewBinding]; initData runs when the fragment is first
 * shown.
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    lateinit var mViewBinding: VB

    val viewBinding: VB @JvmName("viewBindingValue") get() = mViewBinding

    val binding: VB get() = mViewBinding

    @JvmName("bindingOf")
    fun getBinding(): VB = mViewBinding

    val mActivity: FragmentActivity? get() = activity

    fun getHostActivity(): FragmentActivity? = activity

    abstract fun getViewBinding(): VB

    override fun getLayoutResView(): View {
        mViewBinding = getViewBinding()
        return mViewBinding.root
    }

    override fun lazyInitData() {
        initData()
    }

    open fun initData() {}

    /** Called when the error or empty page is tapped. */
    fun setOnReloadListener(listener: () -> Unit) = setErrorRetryListener(listener)

    fun setRetryListener(listener: () -> Unit) = setErrorRetryListener(listener)

    fun setOnRetryListener(listener: () -> Unit) = setErrorRetryListener(listener)

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyView2()
    }

    open fun onDestroyView2() {}
}
