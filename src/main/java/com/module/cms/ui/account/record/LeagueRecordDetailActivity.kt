/*
 * Hosts one league record detail fragment under a title taken from the route extras, above a
 * summary header that is filled from events. The fragment comes from AccountService when it
 * returns one, and otherwise from LeagueRecordDetailFragment, which takes only the league id and
 * user id. Each "key_league_record_top_info" event refreshes the header with hit and
 * recommendation figures.
 */
package com.module.cms.ui.account.record

import androidx.fragment.app.Fragment
import app.helper.AccountService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.bean.LeagueNumberInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.R
import com.module.cms.databinding.CmsActivityLeagueRecordDetailBinding

@Route(path = "/CMS/LeagueRecordDetailActivity")
class LeagueRecordDetailActivity : BaseVMActivity<CmsActivityLeagueRecordDetailBinding, LeagueRecordDetailViewModel>() {

    @Autowired(name = "pageTitle")
    @JvmField
    var title : String? = ""


    @Autowired(name = "pageLeagueId")
    @JvmField
    var leagueId : String? = ""



    @Autowired(name = "user_id")
    @JvmField
    var userId : String? = ""

    @Autowired(name = "expert_id")
    @JvmField
    var expertId : String? = ""


    override fun getViewModel(): Class<LeagueRecordDetailViewModel> {
        return LeagueRecordDetailViewModel::class.java
    }

    override fun getViewContentBinding(): CmsActivityLeagueRecordDetailBinding {
        return CmsActivityLeagueRecordDetailBinding.inflate(layoutInflater)
    }

    /**
     * Returns the "pageTitle" extra, which defaults to an empty string when no value is injected.
     */
    override fun getPageTitle(): String? {
        return title
    }

    override fun initEvents() {
        super.initEvents()

        LiveEventBus.get("key_league_record_top_info", LeagueNumberInfo::class.java)
            .observe(this) {
                onTopInfoChanged(it)
            }
    }

    private fun onTopInfoChanged(info : LeagueNumberInfo?){
        // Null events leave the header as it was; setRecommendData is chained on the result of
        // setHitData.
        info?.let {
            mViewContentBinding.matchView
                .setHitData(it.winRate, it.n20M, it.n20N)// 战绩
                .setRecommendData(it.total, it.numM, it.numN)// 推荐
        }
    }

    override fun initViews() {
        super.initViews()
        var leagueRecordDetailFragment : Fragment? = AccountService.createLeagueRecordDetailFragment(userId, expertId, leagueId)

        // The fallback is built without expertId.
        if (leagueRecordDetailFragment == null){
            leagueRecordDetailFragment = LeagueRecordDetailFragment.newInstance(leagueId, userId)
        }

        // replace leaves vgContainer holding only this fragment, removing any fragment already
        // there.
        supportFragmentManager.beginTransaction().replace(R.id.vgContainer, leagueRecordDetailFragment).commit()

    }
}
