package com.common.base.app.activity

import com.common.base.R
import com.common.base.app.fragment.BaseFragment
import com.common.base.databinding.BaseActivityPageBinding

/**
 * 使用 Fragment 作为页面容器（pageContainer）的 Activity 基类
 *
 * 说明：
 * - `getViewContentBinding()` 返回通用的 `BaseActivityPageBinding`（内含 pageContainer）
 * - 在 `initViews()` 中会把 `getPageFragment()` 绑定到 `pageContainer`
 * - 子类可覆写 `initPageView()` 做额外初始化
 */
abstract class BasePageActivity : BaseNavActivity<BaseActivityPageBinding>() {
    /**
     * 表示内容布局对应的ViewBinding
     */
    override fun getViewContentBinding() = BaseActivityPageBinding.inflate(layoutInflater)

    abstract fun getPageFragment(): BaseFragment

    /**
     * Final so the fragment is always attached after the content binding that holds pageContainer
     * has been added.
     */
    final override fun initViews() {
        super.initViews()
        // Must run after super.initViews, because pageContainer only exists once the content root
        // is in navLayout.
        replaceFragment(R.id.pageContainer, getPageFragment())
        initPageView()
    }

    /**
     * 初始化页面内容（供子类覆写）
     */
    protected open fun initPageView() = Unit
}
