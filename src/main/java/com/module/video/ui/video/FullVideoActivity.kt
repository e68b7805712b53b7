/*
 * Shows a video index fragment full screen, with a transparent status bar and no toolbar.
 * initViews reads the article, column type and author id from the intent extras and adds the
 * fragment to contentLayout. lazyInitData separately loads the article details by id, and the back
 * view closes the activity.
 */
package com.module.video.ui.video

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.app.data.bean.cms.CmsBean
import app.base.text.AppUtils
import app.base.text.Logger2
import app.base.text.StatusBarUtils
import com.module.video.R
import com.module.video.databinding.VideoActivityFullVideoBinding
import com.module.video.ui.index.VideoIndexFragment

@Route(path = "/video/FullVideoActivity")
class FullVideoActivity : AppActivity<VideoActivityFullVideoBinding, FullVideoViewModel>() {

    override fun initViews() {
        super.initViews()
        StatusBarUtils.setStatusBarPadding(mBinding.statusView)

        // If an extra is missing, the article is null and the ids are 0. getLong returns 0 for an
        // absent key, and the elvis operator covers a null intent or bundle.
        val article = intent?.extras?.getParcelable<CmsBean>("bundle_key")
        val columnType = intent?.extras?.getLong("column_type") ?: 0L
        val authorId = intent?.extras?.getLong("a_id") ?: 0L
        val fragment = VideoIndexFragment.newInstance(article, columnType, authorId)

        AppUtils.addFragment(supportFragmentManager, fragment, R.id.contentLayout)
    }

    override fun isStatusBarTranslate(): Boolean = true

    override fun isShowToolBar(): Boolean = false

    override fun getViewModel(): Class<FullVideoViewModel> = FullVideoViewModel::class.java

    override fun getViewContentBinding(): VideoActivityFullVideoBinding =
        VideoActivityFullVideoBinding.inflate(layoutInflater)

    override fun getNavColor(): Int = AppUtils.getColor(this, R.color.color_nav_bg_3)

    override fun lazyInitData() {
        super.lazyInitData()
        val articleId = intent?.extras?.getLong("article_id") ?: 0L
        // This activity is the lifecycle owner, so updates stop once it is destroyed. Each update
        // writes one log line.
        mViewModel.getArticleDetail(articleId).observe(this) {
            Logger2.error("===>资讯详情查看")
        }
    }

    override fun initEvents() {
        super.initEvents()
        mBinding.backView.setOnClickListener {
            finish()
        }
    }
}
