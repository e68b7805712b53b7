/*
 * Hosts a basketball schedule screen. A child list fragment sits in contentLayout and is replaced
 * whenever a tab is selected, next to an all/hot toggle and an attention-count badge. The fragment
 * field tracks the latest child, and the filter handler, the toggle and socket updates all act
 * through it. The badge count is reloaded on creation, on the attention-count bus event and on
 * becoming visible while logged in, and it is hidden on tab position 4. socketUpdateData parses a
 * pushed message, patches the matching SaichengBean inside the child adapter's data, then
 * refreshes that row or the whole list.
 */
package com.module.match.ui.schedule.basketball.list

import app.image.loader.post
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.MatchMessage
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.SaichengBean
import com.common.base.app.fragment.BaseVBFragment
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import com.module.match.databinding.MatchFragmentMatchRootBinding
import com.module.match.ui.schedule.filter.FilterActivity
import app.helper.ActivityStartHelper
import app.helper.UserManager
import app.utils.MatchAttentionUtils
import app.image.loader.showLongToast
import com.common.base.ext.view.showView
import app.base.image.loader.hideView
import app.image.loader.setTextView
import app.image.loader.isZero
import app.image.loader.gone
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.AppUtils
import app.base.text.TabSelectionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/MATCH/BasketballRootFragment")
class BasketballRootFragment : BaseVBFragment<MatchFragmentMatchRootBinding>() {
    /**
     * Current child list; reassigned on every tab selection so the toggle, the filter handler and
     * socket patches reach the visible list. Null until initViews runs.
     */
    private var fragment: BasketballFragment? = null
    /**
     * Last selected tab index. Position 4 is the tab where loadAttentionSize and showAttention
     * keep the badge hidden.
     */
    private var position = 0
    /**
     * Flipped by changeAllOrHot. New children receive !isAll, which equals the value last passed
     * to switchAllOrHot, so changing tab keeps the toggle's choice.
     */
    private var isAll = false

    override fun getViewBinding(): MatchFragmentMatchRootBinding {
        return MatchFragmentMatchRootBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        mViewBinding.ivType.setImageResource(R.drawable.app_ic_basketball_list)

        // Initial child uses key 0 and true, matching !isAll while isAll starts false.
        fragment = BasketballFragment.newInstance(0, true)
        AppUtils.addFragment(childFragmentManager, fragment!!, R.id.contentLayout)
        // loadAttentionSize is suspending and writes views, so each bus event launches it on the
        // main dispatcher in the view's lifecycle scope.
        LiveEventBus.get<Any>("key_attention_count_event").observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadAttentionSize()
            }
        }
        // First badge load, independent of any bus event.
        lifecycleScope.launch(Dispatchers.Main) {
            loadAttentionSize()
        }
        initSocket()
    }

    private fun initSocket() {
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.ivAll.setOnClickListener { changeAllOrHot() }
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stored before the let so a null tab resets position to 0.
                position = tab?.position ?: 0
                tab?.let {
                    // 标签位置对应的赛事类型
                    val key: Int = when (tab.position) {
                        // Positions 1 and 2 swap keys (tab 1 gives key 2, tab 2 gives key 1); 0, 3
                        // and 4 map to themselves; any other position falls back to key 0.
                        0 -> 0
                        1 -> 2
                        2 -> 1
                        3 -> 3
                        4 -> 4
                        else -> 0
                    }

                    // The all/hot toggle is only offered on the key-0 tab.
                    mViewBinding.ivAll.visibility = if (key == 0) View.VISIBLE else View.GONE
                    showAttention()
                    // The field is reassigned before the transaction is committed. commit
                    // schedules the replace rather than running it immediately.
                    fragment = BasketballFragment.newInstance(key, !isAll)
                    val beginTransaction = childFragmentManager.beginTransaction()
                    beginTransaction.replace(R.id.contentLayout, fragment!!)
                    beginTransaction.commit()
                }
            }
        })
        // Acts only while this root is visible and the child has a list: a null list does nothing,
        // and an empty one shows a toast.
        LiveEventBus.get<Any>("key_match_filter_click").observe(this) {
            val matchList = this.getFilterMatchList()
            if (isSupportVisible() && matchList != null) {
                if (matchList.isNotEmpty()) {
                    // FilterActivity is started only from the success callback, after the list has
                    // been handed to saveListData.
                    ActivityStartHelper.saveListData(
                        matchList,
                        object : ActivityStartHelper.OnFileSaveSuccessListener {
                            override fun onSuccess(filePath: String) {
                                val bundle = Bundle()
                                // Same sport value 2 that loadAttentionSize passes to
                                // getMatchAttentionData.
                                bundle.putInt("sportType", 2)
                                val activity = requireActivity()
                                activity.startActivity(Intent(activity, FilterActivity::class.java).putExtras(bundle))
                            }

                        })
                } else {
                    showLongToast("暂无可筛选数据")
                }
            }
        }
    }

    private fun getFilterMatchList(): List<SaichengBean>? {
        return fragment?.getMatchList()
    }

    /**
     * Trace from the start state: isAll false, so the click calls switchAllOrHot(false), shows the
     * hot icon and sets isAll true; a second click reverses all three.
     */
    private fun changeAllOrHot() {
        if (isAll) {
            fragment?.switchAllOrHot(true)
            mViewBinding.ivAll.setImageResource(R.drawable.match_ic_all)
            isAll = false
        } else {
            fragment?.switchAllOrHot(false)
            mViewBinding.ivAll.setImageResource(R.drawable.match_ic_hot)
            isAll = true

        }
    }

    /**
     * Logged-out users never see the badge; logged-in users get a fresh count each time the screen
     * becomes visible.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserManager.isLogin) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadAttentionSize()
            }
        } else {
            mViewBinding.attentionCountTv.gone()
        }
    }

    /**
     * Counts the match ids in the attention data for type 2 and always writes that number to the
     * badge text. The badge is shown only when the count is above zero, the tab is not 4 and the
     * user is logged in. Example: 3 ids on tab 0 gives "3" visible; the same 3 on tab 4 gives
     * hidden.
     */
    private suspend fun loadAttentionSize() {
        val common = MatchAttentionUtils.getMatchAttentionData(2)
        val set = MatchAttentionUtils.getMatchId(common).size
        setTextView(mViewBinding.attentionCountTv, set.toString())
        if (set > 0) {
            if (position == 4) {
                hideView(mViewBinding.attentionCountTv)
            } else {
                if (UserManager.isLogin) showView(mViewBinding.attentionCountTv)
            }
        } else {
            hideView(mViewBinding.attentionCountTv)
        }
    }

    private fun showAttention() {
        if (position == 4) {
            hideView(mViewBinding.attentionCountTv)
        } else {
            // Does not reload the count; it relies on the text last written by loadAttentionSize.
            if (UserManager.isLogin && mViewBinding.attentionCountTv.text.toString() > "0") showView(mViewBinding.attentionCountTv)
        }
    }

    companion object {
        fun newInstance(): BasketballRootFragment {
            return BasketballRootFragment()
        }
    }

    /**
     * Patches the adapter row of one match from a push. it[0] is parsed as MatchMessage JSON, and
     * the row is the first SaichengBean whose matchId equals data[0] as a Long or equals
     * change.matchId. Any exception, such as malformed JSON, is caught and printed, so that push
     * is dropped without a refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun socketUpdateData(it: Array<out Any>) {
        try {
            // An empty push returns before parsing or refreshing.
            if (it.isEmpty()) return
            Logger2.error("收到推送=====篮球=======>${it[0]}")
            val change = JsonUtils.fromJson(it[0].toString(), MatchMessage::class.java)

            //更新数据
            val saichengId = AppUtils.toLong(change.data?.getOrNull(0))
            // Adapter data is read as List<Any> because rows may be other types; only SaichengBean
            // items can match.
            val adapterList: List<Any>? = fragment?.adapter?.data
            val dataOb: SaichengBean? = adapterList?.firstOrNull { item ->
                item is SaichengBean && (item.matchId == saichengId
                        || item.matchId == change.matchId)
            } as? SaichengBean

            // Types other than score, status and room patch nothing but still reach the refresh
            // below.
            val type = change.type
            when (type) {
                "score" -> {
                    // data[1] and data[2] are totals, data[3] to data[10] are four host/guest
                    // pairs, and data[11] and data[12] are the add-time values. A zero value is
                    // never written, so a zero in the push keeps the old score. Example:
                    // data[1]="88" and data[2]="0" set bifenZhu to 88 and leave bifenKe unchanged.
                    val data = change.data
                    val basketHost = AppUtils.toInt(data?.getOrNull(1))
                    val basketGuest = AppUtils.toInt(data?.getOrNull(2))
                    val basketHost1 = AppUtils.toInt(data?.getOrNull(3))
                    val basketGuest1 = AppUtils.toInt(data?.getOrNull(4))
                    val basketHost2 = AppUtils.toInt(data?.getOrNull(5))
                    val basketGuest2 = AppUtils.toInt(data?.getOrNull(6))
                    val basketHost3 = AppUtils.toInt(data?.getOrNull(7))
                    val basketGuest3 = AppUtils.toInt(data?.getOrNull(8))
                    val basketHost4 = AppUtils.toInt(data?.getOrNull(9))
                    val basketGuest4 = AppUtils.toInt(data?.getOrNull(10))
                    val hostAddTime = AppUtils.toInt(data?.getOrNull(11))
                    val guestAddTime = AppUtils.toInt(data?.getOrNull(12))
                    if (!basketHost.isZero()) dataOb?.bifenZhu = basketHost
                    if (!basketGuest.isZero()) dataOb?.bifenKe = basketGuest

                    if (!basketHost1.isZero()) dataOb?.basketHost1 = basketHost1
                    if (!basketGuest1.isZero()) dataOb?.basketGuest1 = basketGuest1

                    if (!basketHost2.isZero()) dataOb?.basketHost2 = basketHost2
                    if (!basketGuest2.isZero()) dataOb?.basketGuest2 = basketGuest2

                    if (!basketHost3.isZero()) dataOb?.basketHost3 = basketHost3
                    if (!basketGuest3.isZero()) dataOb?.basketGuest3 = basketGuest3

                    if (!basketHost4.isZero()) dataOb?.basketHost4 = basketHost4
                    if (!basketGuest4.isZero()) dataOb?.basketGuest4 = basketGuest4

                    if (!hostAddTime.isZero()) dataOb?.hostAddTime = hostAddTime
                    if (!guestAddTime.isZero()) dataOb?.guestAddTime = guestAddTime
                }
                "status" -> {
                    // data[1] to data[3] hold status, statusXiao and timePlayed; as with scores,
                    // zero means keep the current value.
                    val data = change.data
                    val status = AppUtils.toInt(data?.getOrNull(1))
                    val xiao = AppUtils.toInt(data?.getOrNull(2))
                    val time = AppUtils.toInt(data?.getOrNull(3))
                    if (!status.isZero()) dataOb?.status = status
                    if (!xiao.isZero()) dataOb?.statusXiao = xiao
                    if (!time.isZero()) dataOb?.timePlayed = time
                }
                "room" -> {
                    Logger2.infoWithTag("dss_test", "changeData: ${dataOb}")
                    Logger2.infoWithTag("dss_test", "football - room change =============================")
                    Logger2.infoWithTag("dss_test", "message: ${JsonUtils.toJson(change)}")
                    // 记录当前主播列表
                    val currentAnchorList = dataOb?.anchorList ?: arrayListOf()
                    // 上下线 默认状态(0,2)都是下线，(1)是上线
                    val online = when (change.status) {
                        // Status 0 and 2 mean offline, 1 means online, and any other value is
                        // treated as online.
                        0 -> false
                        1 -> true
                        2 -> false
                        else -> true
                    }
                    Logger2.infoWithTag("dss_test", "currentAnchorList.size: ${currentAnchorList.size}")
                    // 判断对应主播是否在直播间中,如果是，标记位置，如果不在 说明已被移除
                    var changeIndex = -1
                    // changeIndex ends as the index of the last anchor with the pushed roomId, or
                    // -1 when none matches.
                    currentAnchorList.forEachIndexed { index, matchAnchor ->
                        Logger2.infoWithTag("dss_test", "change.roomId: ${change.roomId}")
                        Logger2.infoWithTag("dss_test", "遍历 matchAnchor.roomId: ${matchAnchor.roomId}")
                        Logger2.infoWithTag("dss_test", "--------------------------------------------")
                        if (change.roomId == matchAnchor.roomId) changeIndex = index
                    }
                    Logger2.infoWithTag("dss_test", "changeIndex: $changeIndex")
                    Logger2.infoWithTag("dss_test", "isOnline: $online")
                    // 开播时，首先判断已存在的主播不需要更新数据
                    if (online && changeIndex == -1) {
                        // 新上线的
                        Logger2.infoWithTag("dss_test", "新上线的")
                        // An anchor is added only when online and not already listed, so repeated
                        // online pushes create no duplicate. With no matched row, the new list
                        // built above is dropped because dataOb is null.
                        val anchorList = currentAnchorList as MutableList<MatchAnchor>
                        anchorList.add(MatchAnchor().apply {
                            headImg = change.headImg ?: ""
                            this.matchId = change.matchId.toString()
                            roomId = change.roomId
                        })
                        dataOb?.anchorList = anchorList
                    } else if (!online) {
                        // 下线
                        Logger2.infoWithTag("dss_test", "下线了: ${change.nickName}")
                        val anchorList = currentAnchorList as MutableList<MatchAnchor>
                        // 如果当前主播列表中,存在下线主播，要移除
                        if (anchorList.size > changeIndex && changeIndex != -1) {
                            Logger2.infoWithTag("dss_test", "移除 - : ${change.nickName}")
                            anchorList.removeAt(changeIndex)
                        }
                        dataOb?.anchorList = anchorList
                    }
                }
            }
            // Row index of the patched item, or -1 when no row matched.
            val index = if (null != dataOb) {
                adapterList?.indexOf(dataOb) ?: -1
            } else {
                -1
            }
            // The refresh is deferred through post: a found row gets notifyItemChanged, otherwise
            // the whole list is refreshed.
            post {
                if (index >= 0) {
                    fragment?.adapter?.notifyItemChanged(index)
                } else {
                    fragment?.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // The exception is only printed; nothing is rethrown, and the adapter is not refreshed
            // for that push.
            e.printStackTrace()
        }
    }

}
