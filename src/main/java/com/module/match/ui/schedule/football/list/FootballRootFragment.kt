/*
 * Shows a football match list whose content is a child FootballFragment held in currentFragment,
 * with a tab bar, an all/hot toggle and a badge counting followed matches. Tab selection and the
 * toggle build or reconfigure that child, and the badge is recomputed from stored attention data
 * and login state. Socket pushes passed to socketUpdateData change the matching SaichengBean in
 * the child adapter's data, may start score or card animations, and then refresh one row or the
 * whole list. Event-bus messages for filter clicks, reservations and attention counts are sent on
 * to the child or the badge. Every use of currentFragment is null-safe, so calls made before
 * initViews sets it do nothing.
 */
package com.module.match.ui.schedule.football.list

import app.image.loader.post
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.MatchMessage
import com.common.app.data.bean.MatchReservesEvent
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.SaichengBean
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.data.ListCommon
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import com.module.match.databinding.MatchFragmentMatchRootBinding
import com.module.match.ui.schedule.filter.FilterActivity
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.TabSelectionListener
import app.helper.ActivityStartHelper
import app.helper.UserManager
import app.base.image.loader.clear
import app.base.image.loader.hideView
import app.base.image.loader.ifCondition
import app.image.loader.isZero
import app.image.loader.otherwise
import app.image.loader.setTextView
import app.image.loader.showLongToast
import com.common.base.ext.view.showView
import app.utils.MatchAttentionUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path, so it can be created by path lookup as well as through
 * newInstance.
 */
@Route(path = "/MATCH/FootballRootFragment")
class FootballRootFragment : BaseVBFragment<MatchFragmentMatchRootBinding>() {

    /**
     * Raw tab position. Position 4 is the one tab on which loadAttentionSize and showAttention
     * keep the attention badge hidden.
     */
    private var tabType = 0

    /**
     * Child list currently placed in contentLayout. initViews creates it and each tab selection
     * replaces it; socket updates, filtering, reservations and the all/hot toggle all act through
     * it.
     */
    private var currentFragment: FootballFragment? = null

    private fun handleFilterClick(@Suppress("unused") o: Any?) {
        val dataList = getFilterMatchList()

        // Only a visible instance reacts, so a hidden one observing the same bus key ignores the
        // click. A null list does nothing, and an empty list shows a toast instead of opening the
        // filter.
        if (isSupportVisible()) {
            if (dataList != null) {
                dataList.isNotEmpty()
                    .ifCondition {
                        // FilterActivity is started only from the save-success callback, so the
                        // list has been saved first. The returned filePath is not put into the
                        // extras.
                        ActivityStartHelper.saveListData(dataList, object : ActivityStartHelper.OnFileSaveSuccessListener {
                            override fun onSuccess(filePath: String) {
                                Bundle().apply {
                                    // The same value 1 is also passed to getMatchAttentionData in
                                    // loadAttentionSize.
                                    putInt("sportType", 1)
                                }.also {
                                    requireActivity().startActivity(Intent(requireActivity(), FilterActivity::class.java).putExtras(it))
                                }
                            }
                        })
                    }.otherwise {
                        showLongToast("暂无可筛选数据")
                    }
            }
        }
    }

    private fun handleReserveEvent(event: MatchReservesEvent) {
        // Dropped silently when there is no child or it has no animation helper.
        currentFragment?.scoreAnimationHelper?.startShowReserveDialog(event)
    }

    private fun observeAttentionCount(@Suppress("unused") o: Any?) {
        // The bus payload is ignored; the count is always reloaded from stored attention data.
        lifecycleScope.launch(Dispatchers.Main) {
            loadAttentionSize()
        }
    }

    /**
     * Writes the count into the badge text even when the badge stays hidden, because showAttention
     * later reads that text. Example: 3 ids, tab 0, logged in gives text "3" and a visible badge;
     * 0 ids hides it. With ids present but no login, visibility is left as it was.
     */
    private suspend fun loadAttentionSize() {
        val ids = MatchAttentionUtils.getMatchId(MatchAttentionUtils.getMatchAttentionData(1) as ListCommon)
        setTextView(mViewBinding.attentionCountTv, ids.size.toString())
        if (ids.size > 0 && tabType != 4) {
            UserManager.isLogin()
                .ifCondition {
                    showView(mViewBinding.attentionCountTv)
                }
        } else {
            hideView(mViewBinding.attentionCountTv)
        }
    }

    /**
     * False means all matches are shown. It is passed inverted to FootballFragment.newInstance, so
     * a newly selected tab keeps the current mode.
     */
    private var hotMode = false

    private fun showAttention() {
        if (tabType == 4) {
            hideView(mViewBinding.attentionCountTv)
        } else {
            // Compares text rather than numbers: "3" and "12" sort after "0" and count as
            // positive, while empty text gives a negative result. This branch can show the badge
            // but never hides it.
            val compareTo = mViewBinding.attentionCountTv.text.toString().compareTo("0")
            if (UserManager.isLogin() && compareTo > 0) {
                showView(mViewBinding.attentionCountTv)
            }
        }
    }

    /**
     * The IntRef carries the row index computed in socketUpdateData. An index of 0 or more
     * refreshes that row only; -1 means the bean was not found, so the whole list is refreshed.
     */
    private fun notifyListChanged(position: Ref.IntRef) {
        if (position.element >= 0) {
            currentFragment?.getRecyclerAdapter()?.notifyItemChanged(position.element)
        } else {
            currentFragment?.getRecyclerAdapter()?.notifyDataSetChanged()
        }
    }

    override fun getViewBinding(): MatchFragmentMatchRootBinding {
        return MatchFragmentMatchRootBinding.inflate(layoutInflater)
    }

    /**
     * socket更新数据
     */
    fun socketUpdateData(it: Array<out Any>) {
        // Any exception from parsing or casting ends handling of this message. Fields changed
        // before the exception keep their new values, and no refresh is posted.
        try {
            if (it.isNotEmpty()) {
                Logger2.error("收到推送=====足球=======>${it[0]}")
                val change = JsonUtils.fromJson(it[0].toString(), MatchMessage::class.java)
                // data[0] is parsed as the match id. The bean is matched on either that id or the
                // message's own matchId field.
                val matchId = AppUtils.parseLong(change.data?.getOrNull(0))

                val dataList = currentFragment?.getRecyclerAdapter()?.data
                // entity is null when the match isn't in the current list. Every write below then
                // does nothing, but a full list refresh still follows.
                var entity = dataList
                    ?.firstOrNull { it is SaichengBean && (it.matchId == matchId || it.matchId == change.matchId) } as SaichengBean?

                when (change.type) {
                    "static" -> {
                        // For type static, data slots 1 to 6 fill hongzhu, hongke, huangzhu,
                        // huangke, jiaozhu and jiaoke, and slot 7 holds timePlayed.
                        val hongzhu = AppUtils.parseInt(change.data?.getOrNull(1))
                        val hongke = AppUtils.parseInt(change.data?.getOrNull(2))
                        val huangzhu = AppUtils.parseInt(change.data?.getOrNull(3))
                        val huangke = AppUtils.parseInt(change.data?.getOrNull(4))
                        val jiaozhu = AppUtils.parseInt(change.data?.getOrNull(5))
                        val jiaoke = AppUtils.parseInt(change.data?.getOrNull(6))
                        val timePlayed = AppUtils.parseInt(change.data?.getOrNull(7))
                        // timePlayed is written unconditionally, even when it parses as 0.
                        entity?.timePlayed = timePlayed

                        (!isZero(hongzhu)).ifCondition {
                            // A zero value counts as absent and leaves the field unchanged. An
                            // animation starts only if the value grows while isPlaying; for
                            // example hongZhu 0 to 1 calls startFootballRed(entity, true), while a
                            // repeated 1 does not. The boolean picks the zhu or ke side.
                            val old = entity?.hongZhu ?: 0
                            entity?.hongZhu = hongzhu
                            if (old < hongzhu && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootballRed(entity, true)
                            }
                        }

                        (!isZero(hongke)).ifCondition {
                            val old = entity?.hongKe ?: 0
                            entity?.hongKe = hongke
                            if (old < hongke && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootballRed(entity, false)
                            }
                        }

                        (!isZero(huangzhu)).ifCondition {
                            val old = entity?.huangZhu ?: 0
                            entity?.huangZhu = huangzhu
                            if (old < huangzhu && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootballYellow(entity, true)
                            }
                        }

                        (!isZero(huangke)).ifCondition {
                            val old = entity?.huangKe ?: 0
                            entity?.huangKe = huangke
                            if (old < huangke && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootballYellow(entity, false)
                            }
                        }

                        (!isZero(jiaozhu)).ifCondition {
                            // The jiao values are stored without any animation.
                            entity?.jiaoZhu = jiaozhu
                        }

                        (!isZero(jiaoke)).ifCondition {
                            entity?.jiaoKe = jiaoke
                        }
                    }

                    "score" -> {
                        // For type score, slots 1 to 4 give bifen and ban values for zhu and ke,
                        // and slot 5 gives timePlayed. Only a rise in a bifen value animates,
                        // through startFootball.
                        val redZhu = AppUtils.parseInt(change.data?.getOrNull(1))
                        val redKe = AppUtils.parseInt(change.data?.getOrNull(2))
                        val banzhu = AppUtils.parseInt(change.data?.getOrNull(3))
                        val banke = AppUtils.parseInt(change.data?.getOrNull(4))

                        val timePlayed = AppUtils.parseInt(change.data?.getOrNull(5))
                        entity?.timePlayed = timePlayed

                        (!isZero(redZhu)).ifCondition {
                            // Under the same rule, bifenZhu 1 followed by a push of 2 while
                            // playing animates. A pushed 0 is ignored, so a push can never set a
                            // score back to zero.
                            val old = entity?.bifenZhu ?: 0
                            entity?.bifenZhu = redZhu
                            if (old < redZhu && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootball(entity, true)
                            }
                        }

                        (!isZero(redKe)).ifCondition {
                            val old = entity?.bifenKe ?: 0
                            entity?.bifenKe = redKe
                            if (old < redKe && entity?.isPlaying == true) {
                                currentFragment?.scoreAnimationHelper?.startFootball(entity, false)
                            }
                        }

                        (!isZero(banzhu)).ifCondition {
                            entity?.banZhu = banzhu
                        }

                        (!isZero(banke)).ifCondition {
                            entity?.banKe = banke
                        }
                    }

                    "room" -> {
                        Logger2.infoWithTag("dss_test", "changeData: ${entity}")
                        Logger2.infoWithTag("dss_test", "football - room change =============================")
                        Logger2.infoWithTag("dss_test", "message: ${JsonUtils.toJson(change)}")
                        // Without an entity a fresh empty list is used, and the assignment back to
                        // entity?.anchorList does nothing.
                        val currentAnchorList = entity?.anchorList ?: mutableListOf()
                        /// 判断是上线还是下线
                        val isOnline = when (change.status) {
                            // Status 0 or 2 means offline; 1 and every other value count as
                            // online.
                            0, 2 -> {
                                false
                            }

                            1 -> {
                                true
                            }

                            else -> {
                                true
                            }
                        }

                        Logger2.infoWithTag("dss_test", "currentAnchorList.size: ${currentAnchorList.size}")
                        // Ends as the index of the last anchor whose roomId equals change.roomId,
                        // or -1 if none matches.
                        var changeIndex = -1
                        currentAnchorList.forEachIndexed { index, matchAnchor ->
                            Logger2.infoWithTag("dss_test", "change.roomId: ${change.roomId}")
                            Logger2.infoWithTag("dss_test", "遍历 matchAnchor.roomId: ${matchAnchor.roomId}")
                            Logger2.infoWithTag("dss_test", "--------------------------------------------")
                            if (change.roomId == matchAnchor.roomId) {
                                changeIndex = index
                            }
                        }

                        Logger2.infoWithTag("dss_test", "changeIndex: $changeIndex")
                        Logger2.infoWithTag("dss_test", "isOnline: $isOnline")
                        // An online room that isn't listed yet is appended. An online room already
                        // listed changes nothing. Offline removes the matched entry, and offline
                        // for an unknown room just reassigns the same list.
                        if (isOnline && changeIndex == -1) {
                            Logger2.infoWithTag("dss_test", "新上线的")
                            val add = (currentAnchorList as MutableList<MatchAnchor>).apply {
                                add(
                                    MatchAnchor().apply {
                                        headImg = change.headImg ?: ""
                                        this.matchId = change.matchId.toString()
                                        roomId = change.roomId
                                    }
                                )
                            }
                            entity?.anchorList = add
                        } else if (!isOnline) {
                            Logger2.infoWithTag("dss_test", "下线了: ${change.nickName}")
                            val remove = (currentAnchorList as MutableList<MatchAnchor>).apply {
                                if (size > changeIndex && changeIndex != -1) {
                                    Logger2.infoWithTag("dss_test", "移除 - : ${change.nickName}")
                                    removeAt(changeIndex)
                                }
                            }
                            entity?.anchorList = remove
                        }

                    }

                    "status" -> {
                        // A status that parses as 0 is ignored.
                        val status = AppUtils.parseInt(change.data?.getOrNull(1))
                        (status != 0).ifCondition {
                            entity?.status = status
                        }
                    }
                }
                // The index is set inside let and read later by the posted block. indexOf gives -1
                // when the bean is no longer in the list.
                val p12 = Ref.IntRef()
                p12.element = -1
                entity?.let { e -> p12.element = dataList?.indexOf(e) ?: -1 }
                // The adapter notification goes through post rather than running inline; the index
                // it uses is fixed before that.
                post {
                    notifyListChanged(p12)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Logged-in users get a fresh count on every visibility. Logged-out users get clear() on
        // the badge instead.
        UserManager.isLogin()
            .ifCondition {
                lifecycleScope
                    .launch(Dispatchers.Main) {
                        loadAttentionSize()
                    }
            }
            .otherwise {
                mViewBinding.attentionCountTv.clear()
            }
    }

    private fun getFilterMatchList(): MutableList<SaichengBean>? {
        return currentFragment?.getMatchList()
    }

    companion object {

        fun newInstance(): FootballRootFragment {
            // Uses no arguments; a new instance starts on tab 0 in all mode.
            return FootballRootFragment()
        }
    }

    private fun changeAllOrHot() {
        // Each call flips between modes. The icon shows the mode being entered, and the child is
        // told whether to show all matches (true) or not (false).
        if (hotMode) {
            mViewBinding.ivAll.setImageResource(R.drawable.match_ic_all)
            currentFragment?.showAllMatches(true)
            hotMode = false
        } else {
            mViewBinding.ivAll.setImageResource(R.drawable.match_ic_hot)
            currentFragment?.showAllMatches(false)
            hotMode = true
        }
    }

    private fun onChangeAllClick(@Suppress("unused") v: View) {
        changeAllOrHot()
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.ivAll.setOnClickListener(::onChangeAllClick)
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tabType stores the raw position. The mapped type swaps positions 1 and 2 (tab 1
                // gives type 2, tab 2 gives type 1), keeps 0, 3 and 4, and turns anything else
                // into 0.
                tabType = tab?.position ?: 0

                tab
                    ?.let {
                        when (tab.position) {
                            0 -> 0
                            1 -> 2
                            2 -> 1
                            3 -> 3
                            4 -> 4
                            else -> {
                                0
                            }
                        }
                    }
                    ?.also { type ->
                        mViewBinding.ivAll.visibility = if (type == 0) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // showAttention must run after tabType is updated above, because it hides
                        // the badge for tab 4.
                        showAttention()
                        // Each selection builds a new child with the mapped type and the current
                        // mode, replacing the previous one.
                        currentFragment = FootballFragment.newInstance(type, !hotMode)
                        AppUtils.replaceFragment(childFragmentManager, currentFragment, R.id.contentLayout)
                    }
            }
        })

        // Observers are bound to this fragment's lifecycle as owner.
        LiveEventBus.get<Any>("key_match_filter_click")
            .observe(this, ::handleFilterClick)

        LiveEventBus.get("key_match_reserves_message", MatchReservesEvent::class.java)
            .observe(this, ::handleReserveEvent)
    }

    override fun initViews() {
        super.initViews()
        mViewBinding.ivType.setImageResource(R.drawable.app_ic_football_list)
        // The first child is type 0 in all mode, matching hotMode's false default. It is added
        // with addFragment, while tab switches use replaceFragment.
        currentFragment = FootballFragment.newInstance(0, true)
        AppUtils.addFragment(childFragmentManager, currentFragment!!, R.id.contentLayout)

        LiveEventBus.get<Any>("key_attention_count_event")
            .observe(this, ::observeAttentionCount)

        // Runs whether or not the user is logged in; loadAttentionSize itself decides whether the
        // badge is shown.
        lifecycleScope.launch(Dispatchers.Main) {
            loadAttentionSize()
        }
    }
}
