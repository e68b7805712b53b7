/*
 * Wraps a subclass's own content ViewBinding inside a shared layout that holds a toolbar, a
 * status-bar spacer, a placeholder view and the navLayout container. initViews builds the page in
 * order: it sets toolbar visibility and the back button, then builds the content binding through
 * getViewContentBinding and attaches its root to navLayout, then fills status padding, right text
 * and title. The content binding is stored in a lateinit field, so every accessor for it works
 * only after initViews has run. showProgressBar, hideProgressBar and showError share the
 * progressShowing flag, so hiding returns to content only after this class itself turned loading
 * on.
 */
package com.common.base.app.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.image.loader.isNoEmpty
import app.image.loader.setText
import com.common.base.core.ext.setViewsVisible
import app.image.loader.setVisible
import app.image.loader.show
import com.common.base.databinding.BaseActivityNavBinding
import app.base.text.StatusBarUtils
import com.common.base.widget.PlaceholderView
import com.common.base.widget.round.RoundTextView

/**
 * Nav Toolbar + ViewBinding（通过 navLayout 挂载内容布局）
 */
abstract class BaseNavActivity<VB : ViewBinding> : BaseVBActivity<BaseActivityNavBinding>() {
    /**
     * Assigned only in initViews; reading it, or any of the three getters below, before then
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewContentBinding: VB

    /**
     * The JvmName keeps this getter from clashing on the JVM with the abstract
     * getViewContentBinding() method.
     */
    val viewContentBinding: VB @JvmName("viewContentBindingValue") get() = mViewContentBinding

    val contentBinding: VB get() = mViewContentBinding

    val mBinding: VB get() = mViewContentBinding

    /**
     * 页面标题
     */
    protected open fun getPageTitle(): String? = null

    /**
     * 右边文字内容
     */
    open fun getRightText(): String = ""

    /**
     * 是否显示返回按钮
     */
    protected open fun isShowBackIcon(): Boolean = true

    /**
     * 返回按钮点击事件
     */
    protected open fun onBackClick() {
        finish()
    }

    /**
     * 创建页面内容 ViewBinding
     */
    abstract fun getViewContentBinding(): VB

    /**
     * 是否显示标题栏
     */
    protected open fun isShowToolBar(): Boolean = true

    override fun getViewBinding() = BaseActivityNavBinding.inflate(layoutInflater)

    /**
     * The app bar and the status spacer are always shown or hidden together.
     */
    private fun setShowToolBar(isShow: Boolean) {
        setVisible(mViewBinding.appBarLayout, isShow)
        setVisible(mViewBinding.statusView, isShow)
    }

    /**
     * 右边TextView
     */
    fun getRightTextView(): TextView = mViewBinding.toolbarInclude.tvRight

    /**
     * Renamed on the JVM so it does not clash with getRightTextView().
     */
    val rightTextView: TextView @JvmName("rightTextViewValue") get() = getRightTextView()

    /**
     * 右边ImageView
     */
    fun getRightImageView(): ImageView = mViewBinding.toolbarInclude.ivRight

    val rightImageView: ImageView @JvmName("rightImageViewValue") get() = getRightImageView()

    /**
     * 右边TextView  形状
     */
    fun getRightCompleteTextView(): RoundTextView = mViewBinding.toolbarInclude.tvComplete

    val rightCompleteTextView: RoundTextView @JvmName("rightCompleteTextViewValue") get() = getRightCompleteTextView()

    override fun getPlaceholderView(): PlaceholderView? = mViewBinding.placeholderView

    /**
     * True only between a showProgressBar that showed loading and the next hideProgressBar or
     * showError.
     */
    private var progressShowing = false

    /** The loading state while a page loads in steps (a web page); an error or empty state stays. */
    fun showProgressBar() {
        // Returns without setting the flag, so a later hideProgressBar leaves the placeholder's
        // current state in place.
        if (getPlaceholderView()?.isShowing() == true) return
        progressShowing = true
        showLoading()
    }

    fun hideProgressBar() {
        // Without the flag, hiding would call showContent and replace a state this class did not
        // put up.
        if (!progressShowing) return
        progressShowing = false
        showContent()
    }

    override fun showError(msg: String?) {
        // Clearing the flag stops a later hideProgressBar from swapping the error for content.
        progressShowing = false
        super.showError(msg)
    }

    fun setOnRightViewClickListener(clickListener: View.OnClickListener) {
        mViewBinding.toolbarInclude.tvRight.setOnClickListener(clickListener)
        mViewBinding.toolbarInclude.ivRight.setOnClickListener(clickListener)
    }

    /**
     * 设置标题
     */
    protected fun setPageTitle(title: String?) {
        // The title view is made visible even when the title is null.
        arrayOf(mViewBinding.toolbarInclude.tvTitle).setViewsVisible()
        setText(mViewBinding.toolbarInclude.tvTitle, title)
    }

    override fun isStatusBarTranslate(): Boolean = true

    override fun initViews() {
        super.initViews()
        setShowToolBar(isShowToolBar())
        if (isShowBackIcon()) {
            show(mViewBinding.toolbarInclude.ivBack)
            mViewBinding.toolbarInclude.ivBack.setOnClickListener { onBackClick() }
        }

        // Clears old children so that running initViews again does not stack a second content
        // view.
        if (mViewBinding.navLayout.childCount > 0) {
            mViewBinding.navLayout.removeAllViews()
        }
        mViewContentBinding = getViewContentBinding()
        mViewBinding.navLayout.addView(mViewContentBinding.root)
        // With the toolbar hidden, the back listener is still set, but there is no status padding,
        // right text or title.
        if (isShowToolBar()) {
            StatusBarUtils.setStatusBarPadding(mViewBinding.statusView)
            val rightText = getRightText()
            // The default empty right text leaves tvRight as the layout defines it.
            if (rightText.isNoEmpty()) {
                show(mViewBinding.toolbarInclude.tvRight)
                setText(mViewBinding.toolbarInclude.tvRight, rightText)
            }
            setPageTitle(getPageTitle())
        }
    }
}
