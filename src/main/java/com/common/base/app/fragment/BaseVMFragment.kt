/*
 * Base fragment that creates a view model from the class returned by getViewModel and then watches
 * its state, dialog and loading LiveData. A ShowPage state ends loading and switches a showing
 * placeholder back to content. An error state logs the message, ends loading, shows the error view
 * and raises a toast. The loading dialog is held only weakly, so every use of it checks for null.
 */
package com.common.base.app.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.common.base.app.activity.BaseVMActivity
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.widget.LoadingDialog

import app.common.base.arch.viewmodel.ErrorState
import app.common.base.arch.viewmodel.ErrorStateDetail
import app.common.base.arch.viewmodel.ShowPage
import app.common.base.arch.viewmodel.ViewModelFactory
import app.base.text.Logger2

import java.lang.ref.WeakReference

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVBFragment<VB>() {

    /**
     * Weak, so a dialog that nothing else references can be collected; later dismiss calls then
     * find null and do nothing.
     */
    var loadingDialog: WeakReference<LoadingDialog>? = null

    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    val vm: VM get() = mViewModel

    fun getViewModelInstance(): VM = mViewModel

    fun requireViewModel(): VM = mViewModel

    fun showLoadingDialog(content: String = "努力加载中...") {
        // A new dialog is created on each call, so the given content is used and a collected
        // dialog is replaced.
        val isShowing = loadingDialog != null && loadingDialog?.get()?.isDialogShowing() == true
        // Only a dialog that is still showing is dismissed before its replacement is created.
        if (isShowing) {
            loadingDialog?.get()?.dismiss()
        }
        loadingDialog = WeakReference(LoadingDialog.newInstance(content))
        loadingDialog?.get()?.showDialog(childFragmentManager)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initViewPre() {
        super.initViewPre()

        // The provider is scoped to this fragment, so it returns the existing instance of that
        // class if one is present.
        val modeTmp = ViewModelProvider(this, ViewModelFactory())[getViewModel()]
        // The cast is unchecked but matches, since getViewModel returns Class<VM>.
        mViewModel = modeTmp as VM

        // Runs after mViewModel is assigned, because initViewModelAction reads it at once.
        initViewModelAction()
    }


    override fun onDestroyView2() {

    }

    abstract fun getViewModel(): Class<VM>

    fun dismissLoadingDialog() {
        // Skips dismissing while the host activity is finishing.
        if (requireActivity().isFinishing) {
            return
        }
        loadingDialog?.get()?.dismiss()
    }

    fun dismissLoading() = dismissLoadingDialog()

    open fun loadFinish(){
        dismissLoadingDialog()
    }

    open fun initViewModelAction() {

        // The observers use the fragment's view as their lifecycle owner.
        mViewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it == ShowPage) {
                loadFinish()
                // Recycler subclasses leave the placeholder alone here.
                if (this is BaseRecyclerVMFragment<*, *, *>) {
                    //ignore
                } else {
                    getPlaceholderView()?.let {
                        if (it.isShowing()) {
                            showContent()
                        }
                    }
                }
            } else if (it is ErrorState) {
                Logger2.errorWithTag(BaseVMActivity.TAG, "errorState: ${it.errorMsg}")
                loadFinish()
                showError()
                showErrorToast("errorMsg: ${it.errorMsg}")
            } else if (it is ErrorStateDetail) {
                Logger2.errorWithTag(BaseVMActivity.TAG, "errorState: ${it.errorMsg}")
                loadFinish()
                showError()
                showErrorToast("errorState: ${it.errorCode}------> errorMsg: ${it.errorMsg}")
            }
        }
        // Any emitted value dismisses the dialog; loadFinish then calls dismissLoadingDialog a
        // second time, which is harmless.
        mViewModel.dialogLiveData.observe(viewLifecycleOwner) {
            if (!requireActivity().isFinishing) {
                loadingDialog?.get()?.dismiss()
            }
            loadFinish()
        }
        mViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (!requireActivity().isFinishing) {
                loadingDialog?.get()?.dismiss()
            }
            loadFinish()
        }
    }

    /**
     * Reading mViewModel or its accessors before initViewPre throws
     * UninitializedPropertyAccessException; this lets callers check first.
     */
    fun isViewModelInitialized(): Boolean {
        return ::mViewModel.isInitialized
    }
}
