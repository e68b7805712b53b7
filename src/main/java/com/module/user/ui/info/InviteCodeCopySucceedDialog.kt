/*
 * Dialog showing the user's head image and a QR code built from the app download URL with the
 * invite code as a query parameter. Copy and share both pass the clicked view to the caller's
 * onClick callback. Copy leaves the dialog open, while share closes it afterwards.
 */
package com.module.user.ui.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.api.ApiUrls
import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.loadImage
import app.share.ShareHelper
import app.utils.QRCodeHelper
import com.common.base.app.fragment.BaseDialogFragment
import com.module.user.R
import user.view.binding.DialogInviteCodeCopySucceedBinding

/** The user's invite code as a QR card: copy puts the code on the clipboard, share sends the download link. */
class InviteCodeCopySucceedDialog(
    private val onClick: (View) -> Unit,
    private val inviteCode: String,
) : BaseDialogFragment<DialogInviteCodeCopySucceedBinding>() {

    override fun getViewBinding(): DialogInviteCodeCopySucceedBinding =
        DialogInviteCodeCopySucceedBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setWindowCenter()
        mViewBinding.ivAvatar.loadImage(UserManager.getUserBean()?.headImage, R.mipmap.ic_def_avatar)
        // The QR content is the download URL plus ?inviteCode= and the code. For example, code
        // AB12 gives the URL followed by ?inviteCode=AB12.
        mViewBinding.ivQRCode.setImageBitmap(
            QRCodeHelper.encodeAsBitmap("${ApiUrls.getDownloadAppUrl()}?inviteCode=$inviteCode")
        )
    }

    override fun initEvent() {
        super.initEvent()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", inviteCode))
            ToastUtils.showShort("邀请码已复制")
            // The callback runs after the clipboard is set, and the dialog stays open.
            onClick(it)
        }
        mViewBinding.tvShare.setOnClickListener {
            // ShareHelper receives only the host activity; the invite code is not passed to it.
            ShareHelper.shareAppDownloadUrl(activity)
            onClick(it)
            dismiss()
        }
    }
}
