/*
 * Shows a fixed-size, centered consent dialog whose message links to the user agreement and
 * privacy policy pages. initView builds the message from a string resource, then colors each
 * bracketed title, attaches a clickable span to it and wires the two buttons. Agreeing dismisses
 * the dialog and then calls onAgreeClickListener, which the caller sets before showing it;
 * refusing exits the app.
 */
package com.telbevel.sports.splash

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.app.fragment.BaseDialogFragment
import com.telbevel.sports.R
import com.telbevel.sports.databinding.DialogUserPrivacyProtectionBinding
import app.api.ApiUrls
import app.helper.AccountService
import lib.common.base.ext.tools.getDimenPx
import app.base.text.AppUtils

class UserPrivacyProtectionDialog : BaseDialogFragment<DialogUserPrivacyProtectionBinding>() {
    /**
     * Called after dismiss() with the tapped view; when it is null, agreeing only closes the
     * dialog.
     */
    var onAgreeClickListener: View.OnClickListener? = null
    override fun getStyle(): Int {
        return 0
    }

    override fun getSelfWidth(): Int {
        return getDimenPx(R.dimen.dp_388).toInt()
    }

    override fun getSelfHeight(): Int {
        return getDimenPx(R.dimen.dp_282).toInt()
    }

    override fun getViewBinding(): DialogUserPrivacyProtectionBinding {
        return DialogUserPrivacyProtectionBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        viewBinding.run {
            val privacyPolicy: String = "《隐私政策》"
            val userAgreement: String = "《用户协议》"
            // The formatted resource must contain both titles: indexOf returns -1 for a missing
            // one, and setSpan rejects a negative start.
            val content = getString(R.string.user_privacy_protection_content, getString(R.string.app_name), userAgreement, privacyPolicy)
            val contentStyleSpan = SpannableString(content)
            // Only the first occurrence of each title gets the color and click span.
            var startIndex = content.indexOf(userAgreement)
            var endIndex = startIndex + userAgreement.length
            contentStyleSpan.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_link)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentStyleSpan.setSpan(UserAgreementSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            startIndex = content.indexOf(privacyPolicy)
            endIndex = startIndex + privacyPolicy.length
            contentStyleSpan.setSpan(ForegroundColorSpan(AppUtils.getColor(R.color.color_link)),
                    startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentStyleSpan.setSpan(PrivacyPolicySpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the text view would not route taps to the ClickableSpans.
            contentText.movementMethod = LinkMovementMethod.getInstance()
            contentText.setText(contentStyleSpan)
            rejectText.setOnClickListener {
                onRefuseClick(it)
            }
            agreeText.setOnClickListener {
                onAgreeClick(it)
            }
        }
    }


    private fun onAgreeClick(view: View) {
        // Because dismiss runs first, the listener, and with it SplashActivity's initData, runs
        // only after the dialog is closed.
        dismiss()
        onAgreeClickListener?.onClick(view)
    }

    private fun onRefuseClick(view: View) {
        // Nothing is stored on refusal, so SplashActivity shows the consent dialog again on the
        // next launch.
        AppUtils.exitApp()
    }

    class UserAgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AccountService.openUrl(ApiUrls.userProtocolUrl, showTitleBar = true, fullScreen = true)
        }

        public override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the default link style; turning the underline off afterwards leaves
            // only the coloring.
            ds.isUnderlineText = false
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            AccountService.openUrl(ApiUrls.privacyProtocolUrl, showTitleBar = true, fullScreen = true)
        }

        public override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    override fun onRelease() {

    }
}
