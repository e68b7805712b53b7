/*
 * Shows a fixed-size, centred confirmation dialog after a first recharge succeeds. Its close icon
 * and its receive button both only dismiss it.
 */
package com.common.app.ui.firstrecharge

import android.view.View
import com.common.app.R
import com.common.app.databinding.DialogFirstRechargeSucceedBinding
import com.common.base.app.fragment.BaseDialogFragment
import app.image.loader.ViewUtils

class FirstRechargeSucceedDialog : BaseDialogFragment<DialogFirstRechargeSucceedBinding>() {

    override fun getSelfHeight(): Int {
        return ViewUtils.getDimenPx(R.dimen.dp_400).toInt()
    }


    override fun getSelfWidth(): Int {
        return ViewUtils.getDimenPx(R.dimen.dp_329).toInt()
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            this.ivClose.setOnClickListener { dismiss() }
            // The receive button does nothing beyond closing the dialog; no reward request is made
            // from here.
            this.tvReceive.setOnClickListener { dismiss() }
        }
    }


    override fun initView(view: View) {
        // Calls the base initView before centring the window, which FirstRechargeDialog does not
        // do.
        super.initView(view)
        setWindowCenter()
    }

    override fun getStyle(): Int {
        return 0

    }

    override fun getViewBinding(): DialogFirstRechargeSucceedBinding {
        return DialogFirstRechargeSucceedBinding.inflate(layoutInflater)
    }

    override fun onRelease() {

    }
}
