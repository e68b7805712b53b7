/*
 * Hosts BigGuyFragment under a fixed title and insets the page content by 6dp on each side.
 */
package com.module.user.ui.me.activity

import android.widget.FrameLayout
import app.image.loader.ViewUtils
import com.common.base.app.activity.BasePageActivity

/**
 * 预测牛人
 */
class BigGuyActivity : BasePageActivity() {

    override fun getPageTitle(): String {
        return "预测牛人"
    }

    override fun getPageFragment(): BigGuyFragment {
        return BigGuyFragment.newInstance()
    }

    override fun initPageView() {
        super.initPageView()
        val layoutParams = viewContentBinding.root.layoutParams
        // Margins are only set when the content root sits in a FrameLayout; otherwise the layout
        // is left unchanged.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.marginStart = ViewUtils.dp2px(6)
            layoutParams.marginEnd = ViewUtils.dp2px(6)
            // Assigning the params back makes the view lay out again with the new margins.
            viewContentBinding.root.layoutParams = layoutParams
        }

    }
}
