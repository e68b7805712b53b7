package com.common.base.app.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.common.base.app.activity.BaseVMActivity
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.widget.LoadingDialog

import lib.common.base.app.viewmodel.ErrorEvent
import lib.common.base.app.viewmodel.ErrorStateEvent
import lib.common.base.app.viewmodel.GiftPageAdapter
import lib.common.base.app.viewmodel.ViewModelFactory
import app.base.text.Logger2

import java.lang.ref.WeakReference

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVBFragment<VB>() {

    var loadingDialog: WeakReference<LoadingDialog>? = null

    lateinit var mViewModel: VM

    fun showDialogLoading(content: String = "努力加载中...") {
        // The weak reference is created once and never replaced, so once the dialog is collected,
        // later calls show nothing.
        if (loadingDialog == null) {
            loadingDialog = WeakReference(LoadingDialog.newInstance(content))
        }

        val isShowing = loadingDialog != null && loadingDialog?.get()?.isDialogShowing() == true
        if (isShowing) {
            loadingDialog?.get()?.dismiss()
        }
        // If the dialog is already showing, it is dismissed first so that showDialog is not called
        // twice on the same instance.
        loadingDialog?.get()?.showDialog(childFragmentManager)
    }

    /**
     * The cast is unchecked because the provider returns the class from getViewModel typed only
     * loosely.
     */
    @Suppress("UNCHECKED_CAST")
    override fun initViewPre() {
        super.initViewPre()

        // The provider is scoped to this fragment, so the view model lives as long as the fragment
        // rather than its view, and a rebuilt view gets the same instance.
        val modeTmp = ViewModelProvider(this, ViewModelFactory())[getViewModel()]
        mViewModel = modeTmp as VM

        // This runs after mViewModel is assigned, because the observers read it.
        initViewModelAction()
    }


    override fun onDestroyView2() {

    }

    abstract fun getViewModel(): Class<VM>

    fun dismissLoadingDialog() {
        // Returns early while the activity is finishing, so no dismiss is attempted during
        // teardown.
        if (requireActivity().isFinishing) {
            return
        }
        loadingDialog?.get()?.dismiss()
    }

    open fun loadFinish(){
        dismissLoadingDialog()
    }

    open fun initViewModelAction() {

        // The observers use the fragment as their lifecycle owner rather than its view.
        mViewModel.loadStateData().observe(this) {
            if (it == GiftPageAdapter) {
                loadFinish()
                // List fragments skip the placeholder switch here.
                if (this is BaseRecyclerVMFragment<*, *>) {
                    //ignore
                } else {
                    getPlaceholderView()?.let {
                        if (it.isPlaceholderShown()) {
                            showContent()
                        }
                    }
                }
            } else if (it is ErrorEvent) {
                Logger2.errorWithTag(BaseVMActivity.logTag, "errorState: ${it.errorMessage()}")
                loadFinish()
                showError()
                showErrorToast("errorMsg: ${it.errorMessage()}")
            } else if (it is ErrorStateEvent) {
                Logger2.errorWithTag(BaseVMActivity.logTag, "errorState: ${it.errorMessage()}")
                loadFinish()
                showError()
                showErrorToast("errorState: ${it.errorState()}------> errorMsg: ${it.errorMessage()}")
            }
        }
        mViewModel.dismissDialogData().observe(this) {
            if (!requireActivity().isFinishing) {
                loadingDialog?.get()?.dismiss()
            }
            loadFinish()
        }
        mViewModel.loadFinishData().observe(this) {
            if (!requireActivity().isFinishing) {
                loadingDialog?.get()?.dismiss()
            }
            loadFinish()
        }
    }

    /**
     * This lets callers check first, because reading mViewModel before initViewPre throws.
     */
    fun isViewModelInitialized(): Boolean {
        return ::mViewModel.isInitialized
    }
}
