/*
 * Shows a failed QR-code scan with a tip message and lets the user go back or scan again. The tip
 * arrives as the "announcement" extra set by startThisActivity and lands in mTip through router
 * injection. initViews swaps in a default message when it is empty. Rescanning posts an event that
 * another listener is expected to handle, then closes this screen.
 */
package com.module.user.ui.login.scan

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.common.base.app.activity.BaseVBActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityQrCodeErrorBinding

class ScanErrorResultActivity : BaseVBActivity<UserActivityQrCodeErrorBinding>() {
    override fun getViewBinding(): UserActivityQrCodeErrorBinding = UserActivityQrCodeErrorBinding.inflate(layoutInflater)

    @JvmField
    @Autowired(name = "announcement")
    var mTip: String = ""

    companion object {
        fun startThisActivity(context: Context, tip: String) {
            val intent = Intent(context, ScanErrorResultActivity::class.java)
            intent.putExtra("announcement", tip)
            context.startActivity(intent)
        }
    }

    override fun initEvents() {
        super.initEvents()
        binding.ivBack.setOnClickListener { finish() }
        // Posts an empty payload on the scan key, then finishes so the scanner can open in place
        // of this screen.
        binding.btnRescan.setOnClickListener {
            // 扫码
            LiveEventBus.get<Any>("key_open_scan_qr_code").post("")
            finish()
        }
    }

    override fun initViews() {
        super.initViews()
        // Router injection may leave the tip null or empty; fall back to the default text
        if (mTip.isNullOrEmpty()) {
            // The app name is passed as both format arguments of the default tip.
            mTip = getString(R.string.user_qr_code_error_tip, getString(R.string.app_name), getString(R.string.app_name))
        }
        binding.tvTip.text = mTip
    }

}
