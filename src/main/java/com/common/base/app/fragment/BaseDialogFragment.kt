/*
 * Wraps a subclass's ViewBinding content inside a shared DialogFragmentBinding root and shows it
 * as a bottom-anchored dialog with a transparent window background. onCreate applies the style.
 * onCreateView sets up the window, inflates the wrapper, attaches the content, then runs initView
 * and initEvent in that order. onResume sizes the window, and onStart and onDismiss report to an
 * optional DialogCallback. show returns early if the dialog is already visible, resets two private
 * DialogFragment flags by reflection, and dismisses the fragment if it is still attached before
 * adding it again.
 */
package com.common.base.app.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.binding.DialogFragmentBinding
import app.base.text.DensityUtils
import com.common.base.R

/**
 * DialogFragment 封装
 * @param VB 视图
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /** [VB] 视图 */
    protected lateinit var mViewBinding: VB

    /**
     * The JvmName is required because this getter would otherwise compile to getViewBinding(), the
     * same JVM signature as the abstract getViewBinding function.
     */
    val viewBinding: VB @JvmName("viewBindingValue") get() = mViewBinding

    val binding: VB get() = mViewBinding

    /** 内容视图 */
    private var contentView: View? = null

    /**
     * 弹框回调
     */
    private var callback: DialogCallback? = null

    /**
     * 弹框展示与消失回调
     */
    interface DialogCallback {
        /**
         * 展示
         */
        fun onDialogShow()

        /**
         * 消失
         */
        fun onDialogDismiss()
    }

    /**
     * 创建视图
     * @return [VB] 视图
     */
    abstract fun getViewBinding(): VB

    /**
     * 初始化视图
     * @param view 视图
     */
    open fun initView(view: View) {
    }

    /**
     * 获取弹框 style
     * @return [Int]
     */
    open fun getStyle(): Int = STYLE_NO_FRAME

    /**
     * 获取窗口高度
     * @return [Int]
     */
    open fun getSelfHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * 窗口宽度
     * @return [Int]
     */
    open fun getSelfWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * 获取内容布局参数
     * @return [FrameLayout.LayoutParams]
     */
    open fun getLayoutParams(): FrameLayout.LayoutParams? = null


    /**
     * 点击弹框外部是否消失
     * @return `true`|`false`
     */
    open fun isCanceledOnTouchOutside(): Boolean = true

    /**
     * 弹框是否可以取消
     */
    open fun getCancelable(): Boolean = true


    /**
     * 初始化事件
     */
    open fun initEvent() {

    }

    /**
     * 设置回调
     * @param callback 回调
     */
    fun setCallback(callback: DialogCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置dialog样式
        setStyle(getStyle(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This runs before the content exists, so the window feature and flags inside initPosition
        // are set before DialogFragment installs the returned view as the dialog content.
        initPosition()
        isCancelable = getCancelable()
        val rootViewBinding = DialogFragmentBinding.inflate(inflater, container, false)
        //获取内容视图
        mViewBinding = getViewBinding()
        contentView = mViewBinding.root
        // When getLayoutParams returns null, the content is added without params and takes
        // dialogLayout's defaults.
        getLayoutParams()?.let {
            rootViewBinding.dialogLayout.addView(contentView, it)
        } ?: rootViewBinding.dialogLayout.addView(contentView)
        contentView?.let {
            initView(it)
        }
        initEvent()
        return rootViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDialogDismiss()
        // The callback is cleared after firing, so it is not held after dismissal and must be set
        // again before the next show to get events.
        callback = null
        contentView = null
        // By default release calls dismissPop, which calls dismiss again from inside onDismiss;
        // the try in dismiss catches any exception this raises.
        release()
    }

    override fun onResume() {
        super.onResume()
        // Both sizes default to MATCH_PARENT and are reapplied on every resume; nothing happens
        // while the dialog is null.
        val windowWidth = getSelfWidth()
        val windowHeight = getSelfHeight()
        val window = dialog?.window
        window?.setLayout(windowWidth, windowHeight)
    }

    override fun onStart() {
        super.onStart()
        callback?.onDialogShow()

    }


    /**
     * 初始化窗口位置与属性
     */
    open fun initPosition() {
        setShowPosition()
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 底部展示
     */
    open fun setShowPosition() {
        //设置样式
        val attributes = dialog?.let {
            it.window?.attributes
        }
        // When the dialog or its window is null, attributes is null and both assignments are
        // skipped.
        attributes?.gravity = Gravity.BOTTOM
        attributes?.windowAnimations = R.style.base_pop_anim
        dialog?.window?.attributes = attributes
    }

    /**
     * 是否横屏
     * @return `true`|`false`
     */
    open fun isLandscape(): Boolean {
        return DensityUtils.isLandscape()
    }

    /**
     * 居中
     */
    fun setWindowCenter() {
        //设置样式
        val attributes = dialog?.let {
            it.window?.attributes
        }
        attributes?.gravity = Gravity.CENTER

        // An animation of 0 removes the bottom slide animation that setShowPosition sets.
        attributes?.windowAnimations = 0

        dialog?.window?.attributes = attributes
    }

    /**
     * 获取横屏进入动画
     * @return [Int]
     */
    open fun getLandscapeInAnimation(): Int = R.style.base_pop_anim

    /**
     * 获取竖屏进入动画
     * @return [Int]
     */
    open fun getPortInAnimation(): Int = R.style.base_pop_anim


    /**
     * 展示dialog
     * @param manager Fragment管理器
     */
    fun show(manager: FragmentManager) {
        // Every dialog shown through this overload uses the same fixed tag.
        show(manager, "commonTag")
    }

    fun showDialog(manager: FragmentManager) = show(manager)

    /**
     * 展示弹框
     * @param manager Fragment管理器
     * @param tag     标记
     */
    override fun show(manager: FragmentManager, tag: String?) {

        //Dialog正在展示中时，不再重复弹出
        if (isShowing()) {
            return
        }
        // Any failure here, such as a missing field, is only printed, and show goes on to add the
        // fragment.
        try {
            //通过反射设置当前实例的 mDismissed、mShownByMe
            val clazz = Class.forName("androidx.fragment.app.DialogFragment")
            val instance = this
            val mDismissedField = clazz.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(instance, false)
            val mShownByMeField = clazz.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(instance, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Adding a fragment that is already added throws, so an attached instance is dismissed
        // first.
        if (isAdded && !isRemoving) {
            dismiss()
        }
        // A plain commit is used, so this throws if called after the host has saved its state.
        manager.beginTransaction().add(this, tag).commit()
    }


    /**
     * 判断是否正在显示
     * @return `true`|`false`
     */
    fun isShowing(): Boolean {
        // A dialog that is not yet created, or already released, counts as not showing.
        return dialog?.isShowing ?: false
    }

    fun isDialogShowing() = isShowing()

    /**
     * 是否已经初始化 mViewBinding
     * @return `true`|`false`
     */
    fun isViewBindingInitialized() = ::mViewBinding.isInitialized

    fun hasViewBinding() = isViewBindingInitialized()

    /**
     * 弹框消失后释放
     */
    open fun release() {
        dismissPop()
    }

    /**
     * 取消 弹框
     */
    open fun dismissPop() {
        dismiss()
    }

    override fun dismiss() {
        // Any Throwable from either dismiss path is printed instead of propagated.
        try {
            //弹框销毁
            dismissAllowingStateLoss()
            super.dismiss()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 释放
     */
    open fun onRelease() {

    }

}
