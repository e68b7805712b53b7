/*
 * Shows a two-tab ranking screen whose background and tab contents depend on an integer rank type
 * carried in the launching Intent. start() stores that type under KEY_PAGE, and initViews reads it
 * back, with 1 as the fallback. initViews then picks the background and builds a 7-day and a
 * 30-day RankFragment that share one callback. The fragments report rule details through that
 * callback into ruleDetail, and the rule button opens a dialog only after a detail has arrived.
 */
package com.module.cms.ui.rank

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.text.StatusBarUtils
import com.common.base.adapter.FragmentAdapter
import app.image.loader.load
import com.common.app.data.bean.bet.RuleDetail
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.dialog.RuleDialog2
import com.module.cms.R
import com.module.cms.databinding.CmsActivityRankBinding

class RankContainerActivity :
    BaseVMActivity<CmsActivityRankBinding, RankContainerViewModel>() {

    /**
     * Holds the detail from whichever tab reported last, and stays null until a fragment reports.
     */
    private var ruleDetail: RuleDetail? = null
    /**
     * Created on the first rule click and reused for every later click.
     */
    private val ruleDialog: RuleDialog2 by lazy { RuleDialog2() }

    companion object {
        private const val KEY_PAGE = "rank_type"

        /**
         * 启动页面
         */
        fun start(context: Context, type: Int = 1) {
            // The default type of 1 matches the fallback that initViews uses when the extra is
            // missing.
            val intent = Intent(context, RankContainerActivity::class.java)
            intent.putExtra(KEY_PAGE, type)
            context.startActivity(intent)
        }
    }

    override fun isShowToolBar(): Boolean = false

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewContentBinding(): CmsActivityRankBinding {
        return CmsActivityRankBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<RankContainerViewModel> {
        return RankContainerViewModel::class.java
    }

    /**
     * A null or unlisted type falls through to the same drawable as 1; for example, type 2 takes
     * the else branch.
     */
    private fun getBg(type: Int?): Int {
        return when (type) {
            1 -> R.drawable.cms_rank_bg_football
            4 -> R.drawable.cms_rank_bg_basketball
            3 -> R.drawable.cms_rank_bg_yazhi
            else -> R.drawable.cms_rank_bg_football
        }
    }

    override fun initViews() {
        super.initViews()
        // 沉浸式
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusBar)
        // 获取传递的数据
        val rankType = intent?.getIntExtra(KEY_PAGE, 1)
        // 获取背景
        val bg = getBg(rankType)
        mViewContentBinding.ivBg.load(bg)
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        // Both tabs write into the same field, so the rule dialog reflects the most recent report.
        val dataCallback = object : RankFragment.DataCallback {
            override fun onRuleUpdate(detail: RuleDetail?) {
                ruleDetail = detail
            }
        }
        // Tabs the system restored keep their arguments but not their callback.
        supportFragmentManager.fragments.filterIsInstance<RankFragment>().forEach { it.dataCallback = dataCallback }
        // 7 日 -> dateType = 3，30 日 -> dateType = 2
        titles.add("7天")
        fragments.add(
            RankFragment.newInstance(
                rankType ?: 1,
                timeType = 3,
                callback = dataCallback
            )
        )
        // Titles and fragments must be added in the same order, since the adapter pairs them by
        // index.
        titles.add("30天")
        fragments.add(
            RankFragment.newInstance(
                rankType ?: 1,
                timeType = 2,
                callback = dataCallback
            )
        )
        val adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        mViewContentBinding.contentPager.adapter = adapter
        // With two pages, a limit of 2 keeps both tabs alive, so switching tabs does not rebuild
        // them.
        mViewContentBinding.contentPager.offscreenPageLimit = fragments.size
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.contentPager)
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.backIcon.setOnClickListener {
            // 返回上一页
            finish()
        }
        mViewContentBinding.ruleButton.setOnClickListener {
            // Clicks before any tab reports a rule do nothing.
            val detail = ruleDetail ?: return@setOnClickListener
            // Null title or content become empty strings, so the dialog always receives non-null
            // text.
            ruleDialog.setTitleAndContent(
                title = detail.title.orEmpty(),
                content = detail.content.orEmpty()
            ).showDialog(supportFragmentManager)
        }
    }
}
