/*
 * Runs a publish screen that collects a title, body text, images and selected matches, and sends
 * them through the view model's publish call once a confirmation dialog is accepted. Title and
 * body drafts are loaded per user in initViews and written back when the user leaves by the back
 * button or a back press. A successful publish clears those drafts, posts a list refresh event and
 * finishes. Images arrive either as a ready list from a picker result or as one gallery URI that
 * is resolved, compressed and uploaded, with matches returned from DynamicMatchActivity through
 * onActivityResult.
 */
package com.module.cms.ui.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import app.helper.UserManager
import com.common.base.app.activity.BaseVMActivity
import app.base.text.AppUtils
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.PhotoUtils
import app.base.text.SpUtils
import app.base.text.ToastUtils
import app.gallery.IOpenGallery
import app.gallery.PermissionGalleryOpener
import com.dalvito.view.ImageSelectedView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.R
import com.module.cms.databinding.CmsActivityPublishDynamicBinding
import java.io.File

@Suppress("unused")
@Route(path = "/CMS/PublishDynamicActivity")
class PublishDynamicActivity : BaseVMActivity<CmsActivityPublishDynamicBinding, PublishDynamicViewModel>() {

    private lateinit var openGallery: IOpenGallery

    /**
     * Request codes route results in onActivityResult: 200 goes to the image list branch, 2001 to
     * the single gallery image branch and 201 (200 + 1) to the match branch, so the three values
     * must stay distinct.
     */
    private val requestImageCode = 200
    private val requestNativeImageCode = 2001
    private val requestMatchCode = 200 + 1

    companion object {
        private const val KEY_DYNAMIC_TITLE_CACHE = "key_dynamic_title_cache"
        private const val KEY_DYNAMIC_CONTENT_CACHE = "key_dynamic_content_cache"

        fun start(context: Context) {
            context.startActivity(Intent(context, PublishDynamicActivity::class.java))
        }

        //草稿缓存按当前用户区分
        private fun clearCache() {
            SpUtils.removeFromKey(KEY_DYNAMIC_TITLE_CACHE + UserManager.currentUserKey())
            SpUtils.removeFromKey(KEY_DYNAMIC_CONTENT_CACHE + UserManager.currentUserKey())
        }

        private fun putCacheTitle(content: String) {
            SpUtils.putString(KEY_DYNAMIC_TITLE_CACHE + UserManager.currentUserKey(), content)
        }

        /**
         * With no stored draft this returns the given default, so the edit text starts blank.
         */
        private fun getCacheTitle(): String {
            return SpUtils.getString(KEY_DYNAMIC_TITLE_CACHE + UserManager.currentUserKey(), "")
        }

        private fun putCacheContent(content: String) {
            SpUtils.putString(KEY_DYNAMIC_CONTENT_CACHE + UserManager.currentUserKey(), content)
        }

        private fun getCacheContent(): String {
            return SpUtils.getString(KEY_DYNAMIC_CONTENT_CACHE + UserManager.currentUserKey(), "")
        }
    }

    override fun getNavColor(): Int {
        return AppUtils.getColor(R.color.color_nav_bg_2)
    }

    override fun getPageTitle(): String {
        return "发布预测"
    }

    override fun getViewContentBinding(): CmsActivityPublishDynamicBinding {
        return CmsActivityPublishDynamicBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<PublishDynamicViewModel> {
        return PublishDynamicViewModel::class.java
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.isv.setListener(object : ImageSelectedView.OnClickListener {
            override fun onAdd() {
                openGallery.open()
            }
        })
        mViewContentBinding.matchLayout.setOnClickListener {
            DynamicMatchActivity.start(this, requestMatchCode, 0)
        }

        // Both fields are trimmed, but only an empty body blocks publishing; an empty title is
        // sent as is.
        mViewContentBinding.confirmButton.setOnClickListener {
            val title = mViewContentBinding.titleEdit.text.toString().trim()
            val content = mViewContentBinding.contentEdit.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            val dialog: CommonDialog = CommonDialog.newInstance().setMessage("确认发布吗？")
            dialog.setOnDialogListener(object : CommonDialog.OnCommonDialogListener {
                override fun onButtonClick(dialog: CommonDialog, which: Int, data: DialogButBean) {
                    // Only button index 1 counts as confirmation; any other button does nothing
                    // here.
                    if (which == 1) {
                        // The current image URL list and match data are read when the user
                        // confirms, and the result is observed with this activity as lifecycle
                        // owner.
                        viewModel.publish(title, content, mViewContentBinding.isv.dataForUrlList, mViewContentBinding.matchListView.originData).observe(this@PublishDynamicActivity) {
                            if (it.isSuccess) {
                                ToastUtils.showShort("发布成功")
                                // Drafts are cleared before finish(); finish() does not go through
                                // saveContent, so the cleared drafts are not written back.
                                clearCache()
                                // A null payload is enough because observers of this key only need
                                // the signal to reload.
                                LiveEventBus.get<Any>("key_dynamic_list_refresh").post(null)
                                mViewContentBinding.contentEdit.setText(null)
                                mViewContentBinding.isv.setData(null)
                                mViewContentBinding.matchListView.setOriginData(null)
                                finish()
                            } else {
                                ToastUtils.showShort(it.msg)
                            }
                        }
                    }
                }
            }).showDialog(supportFragmentManager)
        }
    }


    override fun onBackClick() {
        super.onBackClick()
        // The save still runs after the super call, because finishing an activity does not end
        // this method.
        saveContent()
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        saveContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without an Intent are ignored for every request code.
        if (data == null || resultCode != RESULT_OK) {
            return
        }
        if (requestCode == requestImageCode) {
            selectImageResult(data)
        } else if (requestCode == requestNativeImageCode) {
            selectNativeImageResult(data)
        } else if (requestCode == requestMatchCode) {
            selectMatchResult(data)
        }

    }

    override fun initViews() {
        super.initViews()
        // The opener is given requestNativeImageCode, so the gallery pick it starts comes back to
        // selectNativeImageResult.
        openGallery = PermissionGalleryOpener(this, requestNativeImageCode)

        mViewContentBinding.titleEdit.setText(getCacheTitle())
        mViewContentBinding.contentEdit.setText(getCacheContent())

        // A 0.8f stroke with FILL_AND_STROKE thickens the title glyphs without changing the font.
        val strokeWidth = 0.8f
        val paint = mViewContentBinding.titleEdit.paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // The balance field uBean is shown as is in beansText.
        viewModel.fetchBalance().observe(this) {
            mViewContentBinding.beansText.text = it.uBean
        }
    }


    private fun selectImageResult(data: Intent) {
        //选择图片后的返回
        val images: ArrayList<ImageSelectedView.ImageBean>? = data.getParcelableArrayListExtra("selected_image_list")
        // The picked list replaces the view's data, and a missing extra passes null to setData.
        mViewContentBinding.isv.setData(images)
    }

    private fun selectNativeImageResult(data: Intent) {
        // A result with no URI is dropped without a message.
        val uri = data.data ?: return
        val imageAbsolutePath = PhotoUtils.getImageAbsolutePath(this, uri)
        // This path is used only for the empty and GIF checks; the file that is uploaded comes
        // from FileUriHelper below.
        if (imageAbsolutePath.isNullOrEmpty()) {
            return
        }
        // The check ignores case, so "photo.GIF" is rejected just like "photo.gif".
        if (imageAbsolutePath.endsWith(".gif", true)) {
            ToastUtils.showShort("不能选择GIF图")
            return
        }
        val realPath = FileUriHelper.getRealPathFromUri(this, uri)
        // If no real path can be resolved, nothing happens and no message is shown.
        if (realPath != null) {
            val file = File(realPath)
            if (!file.exists()) {
                ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
                return
            }
            // The compressed file, not the original, is what gets uploaded.
            val compressPicture = ImageCompressor.compressPicture(this, file)
            showLoadingDialog("上传中...")
            viewModel.uploadImage(compressPicture).observe(this, Observer {
                var path = it
                Log.i("dev_test", "上传成功：$path")
                // Each upload result is appended with id 0L and the returned path, so several
                // single picks build up the image list.
                mViewContentBinding.isv.addData(ImageSelectedView.ImageBean(0L, path))
            })
        }
    }

    private fun selectMatchResult(data: Intent) {
        // The returned list replaces the whole match list rather than adding to it.
        val matchList = data.getParcelableArrayListExtra<MatchData>("selected_match_list")
        mViewContentBinding.matchListView.setOriginData(matchList)
    }

    private fun saveContent() {
        // The raw, untrimmed text is stored, so the draft restores exactly what was typed.
        putCacheTitle(mViewContentBinding.titleEdit.text.toString())
        putCacheContent(mViewContentBinding.contentEdit.text.toString())
    }
}
