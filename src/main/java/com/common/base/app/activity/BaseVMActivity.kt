package com.common.base.app.activity

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.common.base.arch.viewmodel.ErrorState
import app.common.base.arch.viewmodel.ErrorStateDetail
import app.common.base.arch.viewmodel.ShowPage
import app.viewmodel.StateActionEvent
import app.common.base.arch.viewmodel.ViewModelFactory
import app.base.text.Logger2
import com.common.base.app.viewmodel.BaseViewModel
import com.common.base.widget.LoadingDialog
import java.lang.ref.WeakReference

/**
 * @param VB 视图
 * @param VM 视图模型
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseNavActivity<VB>() {

    companion object{

        val TAG: String = BaseVMActivity::class.java.simpleName
    }

    /**
     * viewModel对象
     */
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    val viewModel2: VM get() = mViewModel

    var loadingDialog: WeakReference<LoadingDialog>? = null

    /**
     * viewModel类类型
     * @return [Class]
     */
    abstract fun getViewModel(): Class<VM>

    override fun initViews() {
        // The factory passed here decides how the model is built; its instance survives
        // configuration changes, so later observers reattach to the same one.
        mViewModel = ViewModelProvider(this, ViewModelFactory()).get(getViewModel())
        super.initViews()
        // After super.initViews(), which builds the content binding that a subclass's observers
        // touch; LiveData hands the latest state to observers registered late.
        initViewModelAction()
        observeViewModel()
    }

    override fun initEvents() {

    }

    /**
     * 对 viewModel 监听
     */
    open fun initViewModelAction() {
        mViewModel.stateLiveData.observe(this) { errorState ->
            handleViewState(errorState)
        }
        mViewModel.loadingLiveData.observe(this) { isLoading: Boolean ->
            handleLoadingChange(isLoading)
        }
        mViewModel.dialogLiveData.observe(this) { isShow: Boolean ->
            handleDialogChange(isShow)
        }
    }

    /** Observers of the subclass's own LiveData; runs right after [initViewModelAction]. */
    open fun observeViewModel() {}

    /**
     * 处理 ViewState 事件
     * @param errorState ViewState 事件
     */
    private fun handleViewState(errorState: StateActionEvent?) {
        when (errorState) {
            is ErrorState -> {
                Logger2.e(TAG, "errorState: ${errorState.errorMsg}")
                loadFinish()
                showErrorView()
                showErrorToast("errorMsg: ${errorState.errorMsg}")
            }

            is ErrorStateDetail -> {
                Logger2.e(TAG, "errorState: ${errorState.errorMsg}")
                loadFinish()
                showErrorView()
                showErrorToast("errorState: ${errorState.errorCode}------> errorMsg: ${errorState.errorMsg}")

            }

            ShowPage -> {
                loadFinish()
                // Recycler-based subclasses get no placeholder switch here, so their list content
                // is not swapped by this branch.
                if (this !is BaseRecyclerVMActivity<*, *, *>) {
                    getPlaceholderView()?.takeIf { it.isShowing() }?.run {
                        this@BaseVMActivity.showContentView()
                    }
                }
            }

            else -> {

            }

        }


    }

    /**
     * 展示错误信息
     * @param msg 错误信息
     */
    open fun showErrorToast(msg: String? = null) {

    }

    /**
     * 处理加载中
     * @param isLoading 是否展示
     */
    private fun handleLoadingChange(isLoading: Boolean) {
        // Both loading and dialog changes dismiss the dialog whatever the Boolean says; the value
        // itself is never read.
        if (!isFinishing) {
            loadingDialog?.get()?.run {
                dismiss()
            }
        }
        loadFinish()
    }

    /**
     * 处理是否展示dialog
     * @param isShow 是否展示
     */
    private fun handleDialogChange(isShow: Boolean) {
        if (!isFinishing) {
            loadingDialog?.get()?.run {
                dismiss()
            }
        }
        loadFinish()
    }

    /**
     * 加载完成，隐藏加载框
     */
    open fun loadFinish() {
        dismissLoadingDialog()
    }

    /**
     * 展示加载框
     * @param content 加载框内容
     */
    open fun showLoadingDialog(content: String = "努力加载中...") {
        // The dialog is created when there is none yet or when the weak reference was cleared.
        if (loadingDialog?.get() == null) {
            val dialog = LoadingDialog.newInstance(content)
            //设置弱引用出来的对象
            loadingDialog = WeakReference(dialog)
        }
        loadingDialog?.get()?.run {
            show(supportFragmentManager)
        }
    }

    fun dismissLoading() = dismissLoadingDialog()

    fun hideLoadingDialog() = dismissLoadingDialog()

    /**
     * 隐藏加载框
     */
    open fun dismissLoadingDialog() {
        // Dismiss is skipped while the activity is finishing, leaving the dialog to go with the
        // activity.
        if (!isFinishing) {
            loadingDialog?.get()?.run {
                dismiss()
            }
        }
    }

}
