package com.module.gift.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gift.binding.GiftDialogPayBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.common.app.core.RouterHub
import com.common.base.app.fragment.BaseDialogFragment

/**
 * 充值 Dialog: the gold recharge page (RouterHub.ROUTER_PAY_FRAGMENT) in a bottom sheet, with
 * [title] over it when one is given.
 */
class PayDialog(private val title: String? = null) : BaseDialogFragment<GiftDialogPayBinding>() {

    override fun getViewBinding(): GiftDialogPayBinding = GiftDialogPayBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        if (!title.isNullOrEmpty()) {
            mViewBinding.tvTitle.text = title
        }
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        val payFragment = ARouter.getInstance().build(RouterHub.ROUTER_PAY_FRAGMENT).navigation() as? Fragment ?: return
        childFragmentManager.beginTransaction().replace(mViewBinding.flContent.id, payFragment).commitAllowingStateLoss()
    }
}
