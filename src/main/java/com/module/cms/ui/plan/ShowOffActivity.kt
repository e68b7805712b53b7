/*
 * Shows the last step of publishing a plan, where the user adds text, images, a price choice and a
 * failure-return checkbox, then sends them together with the PublishBean passed in by start.
 * initViews restores a per-user draft and reads the two intent extras. lazyInitData builds price
 * options from the plan price stored in the view model, and bindEvents wires the buttons. Leaving
 * through either back path saves the current form as the draft, while a successful publish clears
 * this draft and the drafts of PublishPlanActivity and BeforeWordsActivity. Gallery images are
 * compressed and uploaded, and the value the upload returns is added to the image grid.
 */
package com.module.cms.ui.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import com.common.app.R
import com.common.base.app.activity.BaseVMActivity
import app.gallery.IOpenGallery
import app.gallery.PermissionGalleryOpener
import com.dalvito.bean.ContentImage
import com.dalvito.bean.PlanPrice
import com.dalvito.bean.PublishPriceBean
import com.dalvito.view.ImageSelectedView
import com.dalvito.view.plan.PriceView
import com.module.cms.databinding.CmsActivityPublishPlanShowOffBinding
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.parseColor
import app.base.text.AppUtils
import app.base.text.FileUriHelper
import app.base.text.ImageCompressor
import app.base.text.PhotoUtils
import app.base.text.SpUtils
import app.base.text.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File

/**
 *
 * 发布计划-晒单界面
 */
class ShowOffActivity :
    BaseVMActivity<CmsActivityPublishPlanShowOffBinding, PublishPlanViewModel>() {
    companion object {
        /**
         * The current user id is appended to this key, so each account keeps its own draft;
         * clearCache, getCache and putCache must all build the key the same way.
         */
        private const val KEY_PUBLISH_PLAN_PRICE_CACHE = "key_publish_plan_price_cache"
        private const val KEY_PLAN_PRICE = "key_plan_price"
        private const val KEY_PUBLISH_BEAN = "key_publish_bean"

        fun clearCache() {
            SpUtils.removeFromKey(KEY_PUBLISH_PLAN_PRICE_CACHE + (UserManager.userId()))
        }

        private fun getCache(): PublishPriceBean {
            val cache = SpUtils.getParcelable(
                KEY_PUBLISH_PLAN_PRICE_CACHE + UserManager.userId(),
                PublishPriceBean::class.java
            )
            // When no draft is stored, a fresh PublishPriceBean is returned, so callers always get
            // a bean to read from.
            return cache ?: PublishPriceBean()
        }

        private fun putCache(publishPriceBean: PublishPriceBean) {
            SpUtils.putParcelable(
                KEY_PUBLISH_PLAN_PRICE_CACHE + (UserManager.userId()),
                publishPriceBean
            )
        }

        /**
         * Both extras are needed, because initViews forces KEY_PUBLISH_BEAN with !! and throws if
         * it is absent.
         */
        fun start(context: Context,payOption: PlanPrice,publishBean: PublishPlanViewModel.PublishBean) {
            val intent = Intent(context, ShowOffActivity::class.java)
                .apply {
                    putExtra(KEY_PLAN_PRICE,payOption)
                    putExtra(KEY_PUBLISH_BEAN,publishBean)
                }
            context.startActivity(intent)
        }
    }

    /**
     * These codes let onActivityResult tell the gallery result apart from the
     * GenerateRecordActivity result.
     */
    private val requestNativeImageCode = 2001
    private val requestGenerateRecordCode = 2002
    private lateinit var publishPriceBean: PublishPriceBean
    private lateinit var publishBean: PublishPlanViewModel.PublishBean
    private lateinit var openGallery: IOpenGallery

    override fun getPageTitle(): String {
        return "发布晒单"
    }


    override fun getViewModel(): Class<PublishPlanViewModel> {
        return PublishPlanViewModel::class.java
    }

    override fun getViewContentBinding(): CmsActivityPublishPlanShowOffBinding {
        return CmsActivityPublishPlanShowOffBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        openGallery= PermissionGalleryOpener(this, requestNativeImageCode)
        publishPriceBean = getCache()
        // Restores the draft text and images, wrapping each cached image string in an ImageBean
        // with id 0.
        mViewContentBinding.contentInput.setText(publishPriceBean.contentImage.content)
        mViewContentBinding.isv.setData(
            ArrayList(publishPriceBean.contentImage.imageList.map {
                ImageSelectedView.ImageBean(0L, it)
            })
        )

        //更改数字
        intent
            ?.getParcelableExtra<PlanPrice>(KEY_PLAN_PRICE)
            ?.also {
                viewModel2.setPlanPrice(it)
                // Falls back to 0 when the view model holds no plan price.
                val counts = viewModel2.getPlanPrice()?.payCount ?: 0
                val countText = counts.toString()
                val str = "今天您还能发${countText}篇收费文章"
                val ssb = SpannableStringBuilder(str)
                // The count is the only run of digits in the sentence, so indexOf finds it. For
                // example, payCount 3 gives "今天您还能发3篇收费文章" and a span from 6 to 7, so only the 3
                // is colored and bolded.
                val start = ssb.indexOf(countText)
                val end = start + countText.length
                ssb.setSpan(
                    ForegroundColorSpan((parseColor("#FF230D"))),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mViewContentBinding.numberText.text = ssb
            }
        //赋值数据
        publishBean = intent
            ?.getParcelableExtra<PublishPlanViewModel.PublishBean>(KEY_PUBLISH_BEAN)!!
    }

    override fun initEvents() {}

    /**
     *
     * 初始化价格选项
     */
    override fun lazyInitData() {
        super.lazyInitData()

        // Builds one option per plan price. For example, prices 0 and 10 become "免费" and "10金币",
        // and the option equal to the cached draft price starts out selected. If getPlanPrice() is
        // null, the list stays empty.
        val pricesData = ArrayList<PriceView.PriceBean>()
        viewModel2.getPlanPrice()?.prices?.forEach {
            val priceValue = it.toInt()

            val priceBean =if (priceValue == 0) {
                 PriceView.PriceBean(
                    priceValue,
                    "免费",
                     publishPriceBean.price==priceValue
                )
            } else {
                PriceView.PriceBean(
                    priceValue,
                    "${priceValue}金币",
                     publishPriceBean.price==priceValue
                )
            }

            pricesData.add(priceBean)
        }
        mViewContentBinding.apply {
            priceView.setData(pricesData)
        }
    }

    override fun getNavColor(): Int = AppUtils.getColor(R.color.color_nav_bg_2)

    override fun bindEvents() {
        super.bindEvents()
        // A published plan closes this page without saving it as a draft.
        LiveEventBus.get("key_publish_success", Boolean::class.java).observe(this) { finish() }
        //跳过
        mViewContentBinding.beforeButton.setOnClickListener {
            onBackClick()
        }

        //添加图片
        mViewContentBinding.isv.setListener(object :
            ImageSelectedView.OnClickListener {
            override fun onAdd() {
                //打开相册
                openGallery.open()
            }
        })
        //生成记录
        mViewContentBinding.generateButton.setOnClickListener {
            GenerateRecordActivity.startForResult(this, requestGenerateRecordCode)
        }


        // Copies the current form into the PublishBean received from start and sends it, treating
        // an unset checkbox state as false.
        mViewContentBinding.confirmButton.setOnClickListener {
            //点击发布
            val content = mViewContentBinding.contentInput.text.toString()
            val imageList = mViewContentBinding.isv.getDataForUrlList()
            val price = mViewContentBinding.priceView.money

            publishBean.setContent(content)
            publishBean.setImageList(imageList)
            publishBean.setPrice(price)
            publishBean.setFailureReturn(viewModel2.failureReturn().value ?: false)


            viewModel2.publish(publishBean).observe(this) {
                // On success, all three drafts of the publish flow are cleared so none is restored
                // next time; this handler does not close the page itself.
                if (it.isSuccess) {
                    //清除缓存
                    PublishPlanActivity.clearCache()
                    BeforeWordsActivity.clearCache()
                    clearCache()
                    AccountService.notifyPublished()
                    ToastUtils.showShort("发布成功")
                } else {
                    ToastUtils.showShort(it.msg)
                }
            }


        }

        //打钩
        mViewContentBinding.failureReturnGroup.setOnClickListener {
            viewModel2.toggleFailureReturn()
        }

        // The observer is attached before the cached flag is pushed into the view model below, so
        // the checkbox icon shows the restored state.
        viewModel2.failureReturn().observe(this) {
            mViewContentBinding.checkIcon.setImageResource(if (it) R.drawable.app_ic_checkbox_checked else R.drawable.app_ic_checkbox_normal)
        }
        viewModel2.setFailureReturn(publishPriceBean.isFailureReturn)
    }

    override fun onBackClick() {
        super.onBackClick()
        // The draft is saved on both back paths, so unpublished input survives leaving the page.
        saveContent()
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        saveContent()
    }

    /**
     *
     * 缓存数据
     */
    private fun saveContent() {
        // Stores the same fields that publish sends: the text, the uploaded image list, the
        // selected money and the failure-return flag.
        val bean = PublishPriceBean(
            ContentImage(
                mViewContentBinding.contentInput.text.toString(),
                mViewContentBinding.isv.getDataForUrlList()
            ),
            mViewContentBinding.priceView.money,
            viewModel2.failureReturn().value?:false
        )
        putCache(bean)
    }

    /**
     *
     * 处理图片
     */
    private fun selectNativeImageResult(intent: Intent) {
        intent.data ?: return
        // This path serves only the GIF check. The file itself is opened from the path
        // FileUriHelper returns below, and a null or empty path from either helper ends the method
        // silently.
        val path = PhotoUtils.getImageAbsolutePath(this, intent.data!!)
        if (path.isNullOrEmpty()) {
            return
        }

        // 不允许选择GIF图
        if (path.endsWith(".gif", ignoreCase = true)) {
            ToastUtils.showShort("不能选择GIF图")
            return
        }

        val currentPath = FileUriHelper.getRealPathFromUri(this, intent.data!!)

        if (currentPath == null) {
            return
        }
        val file = File(currentPath)
        if (!file.exists()) {
            ToastUtils.showShort("图片路径不存在，可能被移动或删除了")
            return
        }
        // The compressed file is uploaded, and each value the upload emits is appended to the grid
        // as an ImageBean with id 0. saveContent and publish later read these values back through
        // getDataForUrlList.
        val sourceFile = ImageCompressor.compressPicture(this, file)
        showLoadingDialog("上传中...")
        viewModel2.uploadImage(sourceFile).observe(this) {
            Log.i("dss_test", "上传成功：$it")
            mViewContentBinding.isv.addData(ImageSelectedView.ImageBean(0, it))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data or without RESULT_OK are ignored. requestNativeImageCode is the
        // same code handed to PermissionGalleryOpener in initViews.
        data ?: return
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestNativeImageCode) {
                selectNativeImageResult(data)
            } else if (requestCode == requestGenerateRecordCode) {
                generateRecordResult(data)
            }
        }
    }

    /**
     *
     * 生成记录 请求成功之后的数据
     */
    private fun generateRecordResult(intent: Intent) {
        // 这里不做处理
    }
}
