/*
 * Lets the user write and attach images to the preface of a plan, then passes them on to the next
 * publishing step. start() supplies a PlanPrice and a PublishBean as intent extras, and initViews
 * reads both after restoring a per-user draft from SpUtils. A picked gallery image goes through
 * onActivityResult and selectNativeImageResult, is compressed and uploaded by the view model, and
 * its returned URL is added to the image selector. Confirm copies the text and URLs into
 * publishBean, saves the draft and opens ShowOffActivity, while both back paths also save the
 * draft.
 */
package com.module.cms.ui.plan

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import com.common.app.R
import com.common.base.app.activity.BaseVMActivity
import app.gallery.IOpenGallery
import app.gallery.PermissionGalleryOpener
import com.dalvito.bean.ContentImage
import com.dalvito.bean.PlanPrice
import com.dalvito.view.ImageSelectedView
import com.module.cms.databinding.CmsActivityPublishPlanWordsBinding
import app.base.text.AppUtils
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.PhotoUtils
import app.base.text.SpUtils
import app.base.text.ToastUtils
import app.image.loader.parseColor
import app.helper.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 * 发布前言（计划之前的）
 */
class BeforeWordsActivity : BaseVMActivity<CmsActivityPublishPlanWordsBinding, PublishPlanViewModel>() {


    companion object {

        private const val KEY_PUBLISH_PLAN_WORDS_CACHE = "key_publish_plan_words_cache"
        private const val KEY_PLAN_PRICE = "key_plan_price"
        private const val KEY_PUBLISH_BEAN = "key_publish_bean"

        /**
         * The key includes the current user id, so each user keeps a separate draft; when nothing
         * is stored, an empty ContentImage is returned so callers never get null.
         */
        private fun getCache(): ContentImage {
            val content = SpUtils.instance.getParcelable(
                KEY_PUBLISH_PLAN_WORDS_CACHE + UserManager.instance.userId,
                ContentImage::class.java
            )
            return content ?: ContentImage()
        }

        private fun putCache(content: ContentImage) {
            SpUtils.instance.putParcelable(
                KEY_PUBLISH_PLAN_WORDS_CACHE + UserManager.instance.userId,
                content
            )
        }

        /**
         * 清除本地的缓存
         */
        fun clearCache() {
            // Uses the same user-scoped key as getCache and putCache, so only the current user's
            // draft is removed.
            SpUtils.instance.removeFromKey(KEY_PUBLISH_PLAN_WORDS_CACHE + UserManager.instance.userId)
        }

        /**
         * Both extras are read back in initViews; publishBean is required there, so callers must
         * always pass it.
         */
        fun start(context: Context, planPrice: PlanPrice, publishBean: PublishPlanViewModel.PublishBean) {
            val intent = Intent(context, BeforeWordsActivity::class.java)
            intent.putExtra(KEY_PLAN_PRICE, planPrice)
            intent.putExtra(KEY_PUBLISH_BEAN, publishBean)
            context.startActivity(intent)
        }
    }

    /**
     * Given to PermissionGalleryOpener and matched again in onActivityResult, so both uses must
     * share this value.
     */
    private val requestNativeImageCode = 2001
    private lateinit var openGallery: IOpenGallery
    private lateinit var publishBean: PublishPlanViewModel.PublishBean//启动页面的时候传过来的内容


    override fun getViewModel(): Class<PublishPlanViewModel> {
        return PublishPlanViewModel::class.java
    }

    override fun getPageTitle(): String {
        return "发布前言"
    }

    override fun getNavColor(): Int {
        return AppUtils.instance.getColor(R.color.color_nav_bg_2);
    }

    override fun initEvents() {
        super.initEvents()
        // A published plan closes this page without saving it as a draft.
        LiveEventBus.get("key_publish_success", Boolean::class.java).observe(this) { finish() }
        //上一步
        mViewContentBinding.beforeButton.setOnClickListener {
            onBackClick()
        }

        //打开相册
        mViewContentBinding.isv.setListener(object : ImageSelectedView.OnClickListener {
            override fun onAdd() {
                openGallery.open()
            }
        })

        //确定按钮
        mViewContentBinding.confirmButton.setOnClickListener {
            // The bean is filled before the price check, so it holds the edited text and URLs even
            // when no navigation follows.
            val editContent = mViewContentBinding.contentInput.getText().toString()
            val editImages = mViewContentBinding.isv.getDataForUrlList()
            publishBean.content = editContent
            publishBean.images = editImages
            val price = mViewModel.planPrice
            // planPrice is only set when the intent carried a PlanPrice; without it, confirm
            // neither saves the draft nor moves on.
            if (price != null) {
                // The draft is stored before leaving, so the same text and images come back if the
                // page is opened again.
                saveContent()
                ShowOffActivity.start(this@BeforeWordsActivity, price, publishBean)
            }
        }

    }


    /**
     * 点击返回按钮，保存内容
     */
    override fun onBackClick() {
        super.onBackClick()
        // The draft is saved on top of the base back handling, so leaving through the toolbar or
        // the previous-step button keeps the edits.
        saveContent()
    }

    override fun initViews() {
        super.initViews()

        openGallery = PermissionGalleryOpener(this, requestNativeImageCode)

        //设置本地缓存的内容
        val content = getCache()
        mViewContentBinding.contentInput.setText(content.content)
        // Each cached URL is wrapped in an ImageBean with id 0L, matching how newly uploaded
        // images are added below.
        mViewContentBinding.isv.setData(ArrayList<ImageSelectedView.ImageBean>().run {
            for (image in content.imageList) {
                this.add(ImageSelectedView.ImageBean(0L, image))
            }
            return@run this
        })

        //设置今天可以发布的文章数量
        intent?.getParcelableExtra<PlanPrice>(KEY_PLAN_PRICE)?.let {
            mViewModel.planPrice = it
            // Example: payCount 3 gives "今天您还能发3篇收费文章"; indexOf finds "3" at 6, so red bold covers
            // index 6 to 7. A null payCount shows 0.
            val countText = (mViewModel.planPrice?.payCount ?: 0).toString()
            val orgTxt = "今天您还能发${countText}篇收费文章"
            val spannableString = SpannableStringBuilder(orgTxt)
            val startIndex = spannableString.indexOf(countText)
            val endIndex = startIndex + countText.length
            spannableString.setSpan(
                ForegroundColorSpan(parseColor("#FF230D")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mViewContentBinding.numberText.text = spannableString
        }


        // A missing PublishBean extra throws here; the confirm listener reads this field only when
        // clicked.
        publishBean = intent?.getParcelableExtra(KEY_PUBLISH_BEAN)!!

    }

    private fun saveContent() {
        val content = ContentImage(
            content = mViewContentBinding.contentInput.getText().toString(),
            imageList = mViewContentBinding.isv.getDataForUrlList()
        )
        putCache(content)
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        // System back also stores the current text and images as the draft.
        saveContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data and match the gallery request code are handled.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == requestNativeImageCode) {
                    selectNativeImageResult(data)
                }
            }
        }
    }

    private fun selectNativeImageResult(intent: Intent) {
        //先判断是不是正常的图片文件
        val imageUri = intent.data ?: return
        val imagePath = PhotoUtils.instance.getImageAbsolutePath(this, imageUri)
        if (imagePath.isNullOrEmpty())
            return
        // The check ignores case, so ".GIF" files are rejected as well.
        if (imagePath.endsWith(".gif", true)) {
            ToastUtils.showShort("不能选择GIF图")
            return
        }

        // A second path is resolved for reading the file; if it is null, the pick is dropped
        // without a message.
        val realPathStr = FileUriHelper.getRealPathFromUri(this, imageUri)
        realPathStr?.let {
            val file = File(it)
            if (!file.exists()) {
                ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
                return
            }
            //压缩图片
            val compressPicture = ImageCompressor.instance.compressPicture(this, file)
            //上传图片
            showLoadingDialog("上传中...")
            // Every URL the upload delivers is added as a new image in the selector.
            mViewModel.uploadImage(compressPicture).observe(this@BeforeWordsActivity) { url ->
                run {
                    Log.i("dev_test", "上传成功：$url")
                    mViewContentBinding.isv.addData(ImageSelectedView.ImageBean(0L, url))
                }
            }
            return
        }
    }

    override fun getViewContentBinding(): CmsActivityPublishPlanWordsBinding {
        return CmsActivityPublishPlanWordsBinding.inflate(layoutInflater)

    }

}
