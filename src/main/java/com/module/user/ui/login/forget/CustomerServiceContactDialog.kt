/*
 * Lists QQ numbers in a centered dialog, one row each, with a copy action that puts the number on
 * the clipboard and shows a toast. The list lives in the fragment arguments and is read back
 * through qqList when the view is built, so both constructors lead to the same display.
 */
package com.module.user.ui.login.forget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseDialogFragment
import com.module.user.R
import user.view.binding.CustomerServiceQqBinding
import user.view.binding.DialogFindBackPwdCustomerServiceBinding

/** For an account without a bound phone: the customer service QQ numbers, each one copyable. */
class CustomerServiceContactDialog() : BaseDialogFragment<DialogFindBackPwdCustomerServiceBinding>() {

    /** The numbers go into the arguments, so a dialog the system restores lists them again. */
    constructor(qqList: List<String>?) : this() {
        // A null list is stored as null. The list is copied into an ArrayList because
        // putStringArrayList takes that type.
        arguments = Bundle().apply { putStringArrayList("qqList", qqList?.let { ArrayList(it) }) }
    }

    /**
     * Reads the arguments on each access, and returns null when no list was given, as with the
     * no-argument constructor.
     */
    private val qqList: List<String>? get() = arguments?.getStringArrayList("qqList")

    override fun getViewBinding(): DialogFindBackPwdCustomerServiceBinding =
        DialogFindBackPwdCustomerServiceBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        mViewBinding.rvCustomerServices.layoutManager = LinearLayoutManager(requireContext())
        // A null list becomes an empty one, so the dialog opens with no rows.
        mViewBinding.rvCustomerServices.adapter = QqAdapter().apply { setList(qqList ?: emptyList()) }
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * A nested class, not inner, so it holds no reference to the dialog.
     */
    private class QqAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_customer_service_qq) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Binds the existing item view on each call. The click listener is replaced on every
            // bind, so a recycled row copies its current number.
            val binding = CustomerServiceQqBinding.bind(holder.itemView)
            binding.tvQQ.text = item
            binding.tvCopy.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label QQ is only the clip description, and the copied text is the number
                // itself.
                clipboard.setPrimaryClip(ClipData.newPlainText("QQ", item))
                ToastUtils.showShort("已复制")
            }
        }
    }
}
