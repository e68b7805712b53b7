/*
 * Lets the user reply to one feedback thread with text and an optional image. The thread id
 * arrives as an intent extra, which ARouter injects into the Autowired field. Picking an image
 * asks for storage read permission and opens the album. A GIF is rejected; any other image is
 * compressed and uploaded, and the returned URL is kept in mImgUrl. Submitting sends the id, the
 * trimmed text and that URL, then posts a refresh event for the detail screen and closes this
 * page.
 */
package com.module.user.ui.feedback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.common.app.base.AppActivity
import app.image.loader.load
import com.common.base.ext.view.setButtonEnable
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.Logger2
import app.base.text.PhotoUtils
import app.base.text.RxPermissionHelper
import app.base.text.ToastUtils
import com.common.base.utils.text.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityFeedBackReplyBinding
import java.io.File

/**
 * 功能：回复反馈信息
 */
class FeedBackReplyActivity : AppActivity<UserActivityFeedBackReplyBinding, FeedBackReplyViewModel>() {

    companion object {
        var TAG = FeedBackReplyActivity::class.java.simpleName
        /**
         * onActivityResult matches this request code to recognise the album picker's result.
         */
        const val REQ_ALBUM = 291

        fun startActivity(context: Context, feedBackId: Long) {
            val intent = Intent(context, FeedBackReplyActivity::class.java)
            // This key must match the Autowired name and the injector's lookup, or mFeedBackId
            // keeps its default of 0.
            intent.putExtra("feedBackId", feedBackId)
            context.startActivity(intent)
        }
    }

    @Autowired(name = "feedBackId")
    @JvmField
    var mFeedBackId = 0L

    /**
     * Holds the URL from the latest upload; each new upload replaces it, so only the last chosen
     * image is sent.
     */
    private var mImgUrl = ""

    //内容输入框不为空
    private fun checkData(): Boolean {
        val content = contentBinding.etContent.text.toString()
        // Text made only of whitespace counts as empty, which matches the trimmed text that reply
        // sends.
        return content.trim().isNotEmpty()
    }

    private fun reply() {
        val content = contentBinding.etContent.text.toString()
        // The refresh event and finish run only after the view model emits a result for this
        // reply.
        viewModel.replyFeedBack(mFeedBackId, content.trim(), mImgUrl).observe(this, {
            LiveEventBus.get<Any>("key_refresh_feed_back_detail").post("")
            finish()
        })
    }

    /**
     * 上传图片
     */
    private fun uploadFile(file: File) {
        if (file.exists()) {
            // Compression happens before the loading dialog appears. The URL observer then stores
            // the URL and shows the image as a rounded preview in the photo view.
            val imageZip = ImageCompressor.compressPicture(this, file)
            showLoadingDialog("上传中...")
            viewModel.uploadImage(imageZip).observe(this, { url ->
                Logger2.errorWithTag(FeedBackFragment.TAG, "url: $url")
                mImgUrl = url
                contentBinding.ivPhoto.load(mImgUrl, corner = 4f)
            })
        } else
            ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
    }

    override fun getPageTitle(): String? = "回复"

    override fun getViewContentBinding() = UserActivityFeedBackReplyBinding.inflate(layoutInflater)

    override fun initEvents() {
        super.initEvents()

        contentBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // Builds a counter such as "12/500". indexOf gives 2, so characters 0 to 2,
                    // the typed count, get the color_666666 color.
                    var count = "$length/500"
                    var indexOf = count.indexOf("/")
                    val sequence = ColorUtils.decodeColorText(
                        count,
                        0,
                        indexOf,
                        resources.getColor(R.color.color_666666)
                    )
                    contentBinding.tvTextCount.text = sequence
                }
            }
        })

        //选择图片
        contentBinding.ivPhoto.setOnClickListener {
            // The album opens only when read-storage permission is granted; a refusal shows a
            // toast instead.
            RxPermissionHelper.requestActivityPermissionsWithCallback(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            ) {
                if (it)
                    PhotoUtils.goPhotoAlbum(this, REQ_ALBUM)
                else
                    ToastUtils.showShort("打开相册失败，相册权限被拒绝")
            }
        }

        //输入内容不为空时才可提交
        setButtonEnable(contentBinding.btnCommit, contentBinding.etContent) {
            checkData()
        }
        //提交反馈
        contentBinding.btnCommit.setOnClickListener {
            reply()
        }
    }

    override fun getViewModel() = FeedBackReplyViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == REQ_ALBUM) {
            // A missing URI or an unresolvable path ends the handling without any message.
            val uri = data?.data ?: return
            val path = PhotoUtils.getImageAbsolutePath(this, uri)
            var isPathNull = path ?: ""
            if (isPathNull == "") return
            // GIFs are caught by extension, in all-lowercase or all-uppercase form only. Other
            // files have their path resolved again through FileUriHelper; a null result means
            // nothing is uploaded.
            if (isPathNull.endsWith(".gif") || isPathNull.endsWith(".GIF")) {
                ToastUtils.showShort("不能选择GIF图")
            } else {
                FileUriHelper.getRealPathFromUri(this, uri)?.let {
                    uploadFile(File(it))
                }
            }
        }
    }
}
