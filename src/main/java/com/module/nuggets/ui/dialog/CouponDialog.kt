/*
 * Dialog showing coupons in a vertical list. The coupons may be handed over before or after the
 * view exists. setCoupons stores them and pushes them to the adapter at once if the binding is
 * ready, and initView feeds the adapter whatever was stored. Either call order therefore ends with
 * the list on screen.
 */
package com.module.nuggets.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CouponAdapter
import com.common.base.app.fragment.BaseDialogFragment
import com.dalvito.bean.CouponBean
import nuggets.binding.CouponDialogBinding

/** Shows the coupons the user has just been given. */
class CouponDialog : BaseDialogFragment<CouponDialogBinding>() {

    companion object {
        fun newInstance() = CouponDialog()
    }

    private val adapter = CouponAdapter()

    private var coupons: List<CouponBean> = emptyList()

    override fun getViewBinding(): CouponDialogBinding = CouponDialogBinding.inflate(layoutInflater)

    fun setCoupons(list: List<*>): CouponDialog {
        // Entries of any other type are dropped. For example, a list holding one CouponBean and
        // one String shows a single row.
        coupons = list.filterIsInstance<CouponBean>()
        if (isViewBindingInitialized()) adapter.setList(coupons)
        // Returns the dialog so it can be chained, as in newInstance().setCoupons(list).
        return this
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        mViewBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.listView.adapter = adapter
        adapter.setList(coupons)
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.closeImage.setOnClickListener { dismiss() }
    }
}
