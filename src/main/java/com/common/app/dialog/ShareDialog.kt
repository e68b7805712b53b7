/*
 * Bottom dialog whose four platform buttons each share one web link through ShareAction, while the
 * cancel button just closes it. The link is built from the stored url, title, description and
 * thumbnail, which share reads at tap time, so setters must run before a tap. A null title becomes
 * empty and a null description falls back to the common text from ShareHelper.
 */
package com.common.app.dialog

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.share.ShareHelper
import app.ui.binding.ShareDialogBinding
import com.common.app.R
import com.common.base.app.fragment.BaseDialogFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 底部分享弹框：把链接分享到微信、朋友圈、QQ、QQ空间
 */
class ShareDialog : BaseDialogFragment<ShareDialogBinding>() {
    private var url: String = ""
    private var title: String = ""
    private var desc: String = ShareHelper.getCommonDesc()
    @DrawableRes
    private var thumb: Int = R.mipmap.ic_launcher
    private var listener: UMShareListener? = null

    fun setup(url: String, title: String?, desc: String?, listener: UMShareListener?): ShareDialog =
        setShareInfo(url, title, desc, listener)

    fun setShareInfo(url: String, title: String?, desc: String?, listener: UMShareListener?): ShareDialog {
        this.url = url
        this.title = title ?: ""
        this.desc = desc ?: ShareHelper.getCommonDesc()
        this.listener = listener
        return this
    }

    fun setShareData(url: String, title: String?, @DrawableRes icon: Int, listener: UMShareListener?): ShareDialog {
        // Passing null for desc resets the description to the common text, even if one was set
        // earlier.
        setShareInfo(url, title, null, listener)
        thumb = icon
        return this
    }

    override fun getViewBinding(): ShareDialogBinding = ShareDialogBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initEvent() {
        mViewBinding.tvWechat.setOnClickListener { share(SHARE_MEDIA.WEIXIN) }
        mViewBinding.tvMoment.setOnClickListener { share(SHARE_MEDIA.WEIXIN_CIRCLE) }
        mViewBinding.tvQQ.setOnClickListener { share(SHARE_MEDIA.QQ) }
        mViewBinding.tvQzone.setOnClickListener { share(SHARE_MEDIA.QZONE) }
        mViewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun share(platform: SHARE_MEDIA) {
        // With no attached activity the tap does nothing and the dialog stays open.
        val activity = activity ?: return
        val web = UMWeb(url)
        web.title = title
        web.description = desc
        val image = UMImage(activity, thumb)
        image.compressFormat = Bitmap.CompressFormat.PNG
        web.setThumb(image)
        ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share()
        // Dismisses right after starting the share; the outcome is reported only to listener,
        // which may be null.
        dismiss()
    }
}
