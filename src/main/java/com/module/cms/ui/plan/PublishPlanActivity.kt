/*
 * Lets the user compose a paid plan post from a title, at least 100 characters of content,
 * uploaded images and a non-empty list of selected matches, then hands these with the view model's
 * plan price to BeforeWordsActivity. The draft title and content are stored in shared preferences
 * under a key suffixed with the user id. They are restored in initViews and saved again on either
 * back path and before moving on. lazyInitData shows a loading state until remainingCount reports,
 * then shows either an error view, whose reload reruns lazyInitData, or today's paid-post count.
 * Gallery picks and match picks both return through onActivityResult, routed by request code.
 */
package com.module.cms.ui.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import app.base.text.AppUtils
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.PhotoUtils
import app.base.text.SpUtils
import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.parseColor
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVMActivity
import app.gallery.IOpenGallery
import app.gallery.PermissionGalleryOpener
import com.dalvito.bean.DynamicMatch
import com.dalvito.bean.PublishBean
import com.dalvito.view.ImageSelectedView
import com.module.cms.R
import com.module.cms.databinding.CmsActivityPublishPlanBinding
import com.module.cms.ui.dynamic.DynamicMatchActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

@Route(path = "/CMS/PublishPlanActivity")
class PublishPlanActivity : BaseVMActivity<CmsActivityPublishPlanBinding, PublishPlanViewModel>() {
    /**
     * Passed to DynamicMatchActivity, so match selections come back under this code and are routed
     * to selectMatchResult.
     */
    private val requestNativeImageCode = 201
    /**
     * Given to the gallery opener, so picked images come back under this code and are routed to
     * selectNativeImageResult.
     */
    private val requestMatchCode = 2001

    /**
     * Assigned in initViews; because the property is lateinit, opening the gallery before that
     * assignment would throw.
     */
    private lateinit var openGallery: IOpenGallery
    /**
     * Persists only the title and content; images and selected matches are not part of the draft.
     */
    private fun saveContent() {
        putCache(
            PublishBean(
                title = mBinding.titleInput.text.toString(),
                content = mBinding.contentInput.text.toString()
            )
        )
    }

    override fun lazyInitData() {
        super.lazyInitData()
        showLoadingView()
        mViewModel.remainingCount.observe(this) { resp ->
            if (!resp.isSuccess) {
                showErrorView()
                return@observe
            }
            showContentView()
            // The number shown comes from planPrice, not from the observed response, and falls
            // back to 0 when planPrice is null.
            val count = mViewModel.planPrice?.payCount ?: 0
            val text = "今天您还能发${count}篇收费文章"
            val span = SpannableStringBuilder(text)
            // Finds the first occurrence of the number, and the surrounding text has no digits.
            // For count 3 the text is 今天您还能发3篇收费文章, giving startIndex 6 and endIndex 7, so only
            // the 3 turns red and bold.
            val startIndex = span.indexOf(count.toString(), 0)
            val endIndex = startIndex + count.toString().length
            span.setSpan(
                ForegroundColorSpan(parseColor("#FF230D")),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.numberText.text = span
        }
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }

    override fun initViews() {
        super.initViews()
        openGallery = PermissionGalleryOpener(this, requestMatchCode)

        val cache = getCache()
        mBinding.run {
            titleInput.setText(cache.title)
            contentInput.setText(cache.content)
            // Stroking the glyph outline on top of the fill makes the title text render thicker,
            // like a faux bold.
            titleInput.paint.run {
                strokeWidth = 0.8f
                style = Paint.Style.FILL_AND_STROKE
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        // A published plan closes this page without saving it as a draft.
        LiveEventBus.get("key_publish_success", Boolean::class.java).observe(this) { finish() }
        // Reload the page data on retry
        setOnReloadListener { lazyInitData() }
        mBinding.run {
            imageSelector.setListener(object : ImageSelectedView.OnClickListener {
                override fun onAdd() {
                    openGallery.open()
                }
            })
            theGameIsMatched.setOnClickListener {
                DynamicMatchActivity.start(
                    this@PublishPlanActivity,
                    requestNativeImageCode,
                    1
                )
            }

            // Checks run in order: non-empty content, then at least 100 characters, then a
            // non-empty match list. The title is not validated, and the first failing check shows
            // a toast and stops.
            completedBtn.setOnClickListener {
                val title = titleInput.text.toString()
                val content = contentInput.text.toString()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容")
                    return@setOnClickListener
                }

                if (content.length < 100) {
                    ToastUtils.showShort("内容不可少于100字")
                    return@setOnClickListener
                }
                val imageUrls = imageSelector.dataForUrlList
                val listData = matchListView.originData
                if (listData.isNullOrEmpty()) {
                    ToastUtils.showShort("请选择赛事")
                    return@setOnClickListener
                }
                val publishBean =
                    PublishPlanViewModel.PublishBean(title, content, imageUrls, listData)
                val planPrice = mViewModel.planPrice
                // Without a loaded planPrice the tap does nothing. Otherwise the draft is saved
                // before the next screen starts.
                if (planPrice != null) {
                    saveContent()
                    BeforeWordsActivity.start(this@PublishPlanActivity, planPrice, publishBean)
                }
            }
        }
    }

    override fun onBackClick() {
        super.onBackClick()
        // Saved after super returns, so the draft is written whatever the base handler does.
        saveContent()
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        saveContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored for both request codes.
        if (data == null || resultCode != Activity.RESULT_OK) return
        if (requestCode == requestMatchCode) {
            selectNativeImageResult(data)
        } else if (requestCode == requestNativeImageCode) {
            selectMatchResult(data)
        }
    }

    private fun selectMatchResult(data: Intent) {
        // A missing extra leaves the current selection untouched; a present list replaces it.
        val list = data.getParcelableArrayListExtra<DynamicMatch>("selected_match_list") ?: return
        mBinding.matchListView.setOriginData(list)
    }

    private fun selectNativeImageResult(data: Intent) {
        val uri = data.data ?: return
        val path = PhotoUtils.getImageAbsolutePath(this, uri)
        // The PhotoUtils path is used only for the empty check and the GIF check; the file itself
        // is read through the FileUriHelper path below.
        if (path.isNullOrEmpty()) return
        //不能是GIF
        if (path.endsWith(".gif", true)) {
            ToastUtils.showShort("不能选择GIF图")
            return
        }
        val realPath = FileUriHelper.getRealPathFromUri(this, uri)
        // If the real path cannot be resolved, the pick is dropped without any message.
        if (realPath != null) {
            val photoFile = File(realPath)
            if (!photoFile.exists()) {
                ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
                return
            }
            val compressPicture = ImageCompressor.compressPicture(this, photoFile)

            showLoadingDialog("上传中...")
            // Whatever value the upload emits is added to the selector as a new ImageBean with id
            // 0L.
            mViewModel.uploadImage(compressPicture).observe(this) { isSuccess ->
                Log.i("dss_test", "上传成功：$isSuccess")
                mBinding.imageSelector.addData(ImageSelectedView.ImageBean(0L, isSuccess))
            }
        }
    }

    override fun getPageTitle(): String {
        return "发布方案"
    }

    override fun getViewModel(): Class<PublishPlanViewModel> {
        return PublishPlanViewModel::class.java
    }

    override fun getViewContentBinding(): CmsActivityPublishPlanBinding =
        CmsActivityPublishPlanBinding.inflate(layoutInflater)

    companion object {
        private const val KEY_PUBLISH_PLAN_CACHE = "key_publish_plan_cache"

        // Keyed by user id, so each account keeps its own draft; with nothing stored it returns a
        // default PublishBean.
        private fun getCache(): PublishBean {
            val value = SpUtils.getParcelable(
                KEY_PUBLISH_PLAN_CACHE + UserManager.getUserId(),
                PublishBean::class.java
            )
            if (value == null) return PublishBean()
            return value
        }


        private fun putCache(publishBean: PublishBean) {
            SpUtils.putParcelable(KEY_PUBLISH_PLAN_CACHE + UserManager.getUserId(), publishBean)
        }

        // Removes only the draft stored under the current user's id.
        fun clearCache(){
            SpUtils.removeFromKey(KEY_PUBLISH_PLAN_CACHE+ UserManager.getUserId())
        }

        fun start(context: Context) {
            val intent = Intent(context, PublishPlanActivity::class.java)
            context.startActivity(intent)
        }
    }
}
