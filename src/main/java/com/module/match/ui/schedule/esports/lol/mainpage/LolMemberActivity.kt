/*
 * Shows one player's profile screen. The base class takes its view-model class and inflated
 * binding from these overrides. initViews pads the status bar, and initEvents wires the header
 * buttons. lazyInitData then fills the header, team logo, stats panel, common-heroes list and
 * match history with fixed literal values. Nothing is read from the view model or the route, so
 * every launch shows the same content.
 */
package com.module.match.ui.schedule.esports.lol.mainpage

import app.helper.AccountService
import app.image.loader.load
import app.base.text.StatusBarUtils
import com.module.match.databinding.MatchActivityLolMemberBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.esports.HeroCommonlyBean
import com.common.base.app.activity.BaseVMActivity

/**
 * desc：选手详情页
 */
@Route(path = "/MATCH/LolMemberActivity")
class LolMemberActivity : BaseVMActivity<MatchActivityLolMemberBinding,LolMemberViewModel>() {

    override fun getViewModel(): Class<LolMemberViewModel> {
        return LolMemberViewModel::class.java
    }

    override fun getViewContentBinding(): MatchActivityLolMemberBinding {
        return MatchActivityLolMemberBinding.inflate(layoutInflater)
    }

    /**
     * The layout carries its own back and more views in a custom header, so the shared toolbar is
     * turned off.
     */
    override fun isShowToolBar(): Boolean {
        return false
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun initViews() {
        super.initViews()
        // With no toolbar, the statusBar view is padded by the system status-bar height so the
        // header content does not sit under the system icons.
        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusBar)
    }

    override fun initEvents() {
        super.initEvents()
        // Back only finishes this activity, so the user returns to whatever screen opened it.
        mViewContentBinding.backView.setOnClickListener { finish() }
        mViewContentBinding.moreView.setOnClickListener { AccountService.logout() }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewContentBinding.memberView.setData("https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg","https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg","瑟瑟很无奈","退役","2022-01-01")
        mViewContentBinding.ivLogo.load("https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg")
        mViewContentBinding.tvTeamName.text = "无敌战队"
        // Each setter returns the stats view, so the calls chain. The record line pairs a
        // wins/losses text with a rate text, and the KDA line pairs a breakdown text with its
        // ratio.
        mViewContentBinding.stView.setRecord("10胜 5负","50%").setKda("2.6击杀 1.2死亡 5.7助攻","6.9").setGroup("50%").setOut("678").setEconomy("1234").setRating("9.2")

        // Builds five identical entries, each with an image URL and two text values.
        mViewContentBinding.chView.setData(arrayListOf<HeroCommonlyBean>().apply {
            repeat(5){
                add(HeroCommonlyBean("https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg","67%","3"))
            }
        })
        // setTitle returns the view so setData can follow in the same chain. It lists ten
        // identical records under the title meaning "recent match record".
        mViewContentBinding.brView.setTitle("最近参战记录").setData(arrayListOf<com.common.app.data.bean.esports.TeamMatch>().apply {
            repeat(10){
                add(com.common.app.data.bean.esports.TeamMatch(2,3,"https://game.gtimg.cn/images/lol/act/img/skin/small157000.jpg","橙皮力","天下第一武道会","2022-05-20"))
            }
        })
    }
}
