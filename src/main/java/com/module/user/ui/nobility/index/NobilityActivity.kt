/*
 * Shows the user's nobility screen, with one tab per enabled nobility level, and opens it on the
 * tab for the user's own level. initViews shows the loading state. lazyInitData then observes the
 * view model's nobilityInfo. Each value it emits goes through onInfoLoaded: the gold count is
 * synced, a SimpleNobilityInfo is built, and initViewPager builds the fragments and picks the
 * starting tab. A retry from the error state and the "key_user_nobility_open_success" event both
 * call lazyInitData again, so the page reloads after a purchase.
 */
package com.module.user.ui.nobility.index

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.base.AppActivity
import com.common.app.data.bean.user.NobilityInfo
import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.data.bean.user.SimpleNobilityInfo
import app.helper.UserManager
import com.common.base.adapter.FragmentAdapter
import app.image.loader.ConditionalResult
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.base.text.AppUtils
import app.base.text.DensityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityNobilityBinding

@Route(path = "/USER/NobilityActivity")
class NobilityActivity : AppActivity<UserActivityNobilityBinding, NobilityViewModel>() {

    @JvmField
    @Autowired(name = "room_id")
    var fromLiveRoomID: Long = 0

    /**
     * Optional route extra, so it stays null when the route does not carry "anchor".
     */
    @JvmField
    @Autowired(name = "anchor", required = false)
    var fromLiveAnchor: String? = null

    override fun getPageTitle(): String =
        DensityUtils.getString(com.common.base.R.string.app_name_head) + "贵族"

    override fun getNavColor(): Int = AppUtils.getColor(this, R.color.color_nav_bg_2)

    override fun getViewModel(): Class<NobilityViewModel> = NobilityViewModel::class.java

    override fun initViews() {
        super.initViews()
        showLoading()
    }

    override fun initEvents() {
        super.initEvents()
        // A retry repeats the same load path that first filled the page.
        setOnRetryListener { lazyInitData() }
        // Tied to this activity's lifecycle, so events that arrive after it is destroyed are not
        // delivered here.
        LiveEventBus.get<Any>("key_user_nobility_open_success")
            .observe(this) { onNobilityOpened(it) }
    }

    private fun onNobilityOpened(it: Any?) {
        lazyInitData()
    }

    private fun initViewPager(
        nobilityLevelConfigVos: List<NobilityLevelConfigVos>?,
        simpleNobilityInfo: SimpleNobilityInfo,
    ) {
        val fragmentList = mutableListOf<Fragment>()
        val titleList = mutableListOf<String>()
        // Only entries with status 1 become tabs. Fragments and titles are added in the same
        // order, so tab i always shows enabledList[i].
        val enabledList = nobilityLevelConfigVos?.filter { it.status == 1 }
        enabledList?.forEach {
            fragmentList.add(NobilityFragment.newInstance(it, simpleNobilityInfo))
            titleList.add(it.levelName)
        }
        mViewContentBinding.mViewPager.apply {
            adapter = FragmentAdapter(
                fragmentManager = supportFragmentManager,
                fragmentList = fragmentList,
                titleList = titleList
            )
            // Keeps every level's page alive, so switching tabs does not rebuild the privilege
            // grids.
            offscreenPageLimit = fragmentList.size
            mViewContentBinding.xTabLayout.setViewPager(this)
        }
        // 当前用户贵族等级
        val userNobilityLevel = simpleNobilityInfo.userNobilityLevel
        // With enabled levels [1, 3, 5] and a user level of 3, the result is index 1. A user level
        // of 4 has no match and resolves to 0.
        val levelResult: ConditionalResult<Int> = if (userNobilityLevel > 0) {
            SomeResult(findNobilityPosition(enabledList, userNobilityLevel))
        } else {
            NoneResult
        }
        // With no level above zero, the page opens on the level-1 tab instead; if no enabled entry
        // has level 1, the index is the first tab.
        val findNobilityPosition = when (levelResult) {
            is SomeResult -> levelResult.value
            // A user with level 0 or below lands on the level-1 tab.
            NoneResult -> findNobilityPosition(enabledList, 1)
        }
        mViewContentBinding.mViewPager.currentItem = findNobilityPosition
    }

    private fun onInfoLoaded(nobilityInfo: NobilityInfo) {
        // The gold count in the response is written to UserManager before any page is built from
        // it.
        UserManager.setGoldNum(nobilityInfo.userGoldNum, isAppend = false)

        // Holds only the user-side fields, which every level's fragment receives unchanged.
        val simpleNobilityInfo = SimpleNobilityInfo(
            userNobilityLevel = nobilityInfo.userNobilityLevel,
            remainingDays = nobilityInfo.remainingDays,
            userGoldNum = nobilityInfo.userGoldNum,
            expireTime = nobilityInfo.expireTime,
        )

        initViewPager(nobilityInfo.nobilityLevelConfigVos, simpleNobilityInfo)
    }

    /**
     * Scans in list order and returns the index of the first entry whose level matches. With
     * duplicate levels, the earliest one wins, and a null list falls through to 0.
     */
    private fun findNobilityPosition(
        nobilityLevelConfigVos: List<NobilityLevelConfigVos>?,
        userNobilityLevel: Int,
    ): Int {
        nobilityLevelConfigVos?.forEachIndexed { index, nobilityLevelConfigVos ->
            if (nobilityLevelConfigVos.level == userNobilityLevel) {
                return index
            }
        }
        // No match returns 0, so the caller's currentItem falls back to the first tab.
        return 0
    }

    override fun getViewContentBinding(): UserActivityNobilityBinding =
        UserActivityNobilityBinding.inflate(layoutInflater)

    /**
     * Each call registers an observer on nobilityInfo. Every emission runs onInfoLoaded, which
     * installs a fresh adapter and tab selection.
     */
    override fun lazyInitData() {
        viewModel.nobilityInfo.observe(this) {
            onInfoLoaded(it)
        }
    }
}
