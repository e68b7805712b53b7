/*
 * Hosts a tab strip that swaps in a new HotMatchListItemFragment per tab, shows a count badge of
 * followed matches, and patches list items from socket messages. Two fields hold shared state:
 * `fragment` is the child list currently shown and `position` is the selected tab. initViews adds
 * the first child for tab 0. Tab selection maps the tab index to a type and replaces that child.
 * The follow-change event and onSupportVisible refresh the badge. socketUpdateData looks up the
 * matching item in the current child's adapter, edits its anchors for "room" messages, then posts
 * an adapter refresh.
 */
package com.module.match.ui.schedule.hot

import app.image.loader.post
import androidx.lifecycle.lifecycleScope
import com.common.app.data.bean.MatchMessage
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.SaichengBean
import app.helper.UserManager
import app.utils.MatchAttentionUtils
import com.common.base.app.fragment.BaseVBFragment
import app.image.loader.gone
import app.base.image.loader.hideView
import app.image.loader.setTextView
import com.common.base.ext.view.showView
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.SimpleDefaultLayoutCreator
import app.base.text.TabSelectionListener
import com.common.base.widget.PlaceholderView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.match.R
import com.module.match.databinding.MatchFragmentHotMatchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotMatchListRootFragment : BaseVBFragment<MatchFragmentHotMatchBinding>() {

    companion object {
        fun newInstance(): HotMatchListRootFragment {
            val fragment = HotMatchListRootFragment()
            return fragment
        }
    }

    /**
     * Replaced on every tab selection, so socketUpdateData only ever updates the list of the tab
     * currently shown.
     */
    private var fragment: HotMatchListItemFragment? = null

    /**
     * Index of the selected tab. Tab 4 keeps the badge hidden in both showAttention and
     * loadAttentionSize.
     */
    private var position = 0


    override fun initEvents() {
        super.initEvents()

        //关注列表有变化
        LiveEventBus.get<Any>("key_attention_count_event")
            .observe(this) { loadAttentionSize() }

        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabSelectionListener() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                position = tab?.position ?: 0
                var type = 0
                tab?.let {
                    // Tabs 1 and 2 are swapped: tab 1 gives type 2 and tab 2 gives type 1. Tabs 0,
                    // 3 and 4 keep their index, and any other index gives type 0.
                    type = when (tab.position) {
                        0 -> 0
                        1 -> 2
                        2 -> 1
                        3 -> 3
                        4 -> 4
                        else -> 0
                    }
                    showAttention()

                    // A fresh child is built on each selection, so the list is rebuilt rather than
                    // reused from an earlier visit.
                    fragment = HotMatchListItemFragment.newInstance(type)
                    AppUtils.switchFragment(childFragmentManager, fragment, R.id.contentLayout)
                }
            }
        })

    }

    override fun initViews() {
        super.initViews()

        // Type 0 matches the mapping for tab 0, which is shown before any tab is selected.
        fragment = HotMatchListItemFragment.newInstance(0)
        AppUtils.addFragment(childFragmentManager, fragment, R.id.contentLayout)

        mViewBinding.placeholder.setDefaultLayoutCreator(object : SimpleDefaultLayoutCreator() {
            override fun createEmptyView(): Int = R.layout.match_view_empty_list
        })
    }

    override fun getViewBinding(): MatchFragmentHotMatchBinding =
        MatchFragmentHotMatchBinding.inflate(layoutInflater)

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun initData() {
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Logged-out users never get the badge here.
        if (UserManager.isLogin()) {
            loadAttentionSize()
        } else {
            mViewBinding.attentionCountTv.gone()
        }
    }

    private fun showAttention() {
        if (position == 4) {
            hideView(mViewBinding.attentionCountTv)
        } else if (UserManager.isLogin() && mViewBinding.attentionCountTv.text.toString().compareTo("0") > 0) {
            showView(mViewBinding.attentionCountTv)
        }
    }

    private fun loadAttentionSize() {
        // The count is written to the badge even when it is zero, so later showAttention calls see
        // "0" and keep the badge hidden.
        lifecycleScope.launch(Dispatchers.Main) {
            val list = MatchAttentionUtils.getMatchId(
                MatchAttentionUtils.getMatchAttentionData(
                    3
                )
            )
            setTextView(mViewBinding.attentionCountTv, list.size.toString())
            // The badge is hidden when the list is empty or tab 4 is selected. When the list is
            // non-empty on another tab but the user is logged out, visibility is left unchanged.
            if (list.isNotEmpty() && position != 4) {
                if (UserManager.isLogin()) {
                    showView(mViewBinding.attentionCountTv)
                }
            }else{
                hideView(mViewBinding.attentionCountTv)
            }
        }
    }



    /***** 公共方法 通用方法  *****/
    fun socketUpdateData(it: Array<out Any>) {
        try {
            if (it.isNotEmpty()) {
                //Socket更新数据
                val data = JsonUtils.fromJson(it[0].toString(), MatchMessage::class.java)

                var item: SaichengBean? = null
                // The match id is the first element of data.data as a long. Lookup also accepts
                // the message's own matchId.
                val matchId = AppUtils.toLongValue(data.data?.getOrNull(0))
                val list = fragment?.getRecyclerAdapter()?.data
                item = list?.firstOrNull {
                    it is SaichengBean && (it.matchId == matchId || it.matchId == data.matchId)
                } as? SaichengBean
                if (data.type == "room") {

                    val anchorList: List<MatchAnchor> = item?.anchorList ?: ArrayList()
                    // True for any status except 0 and 2. For example, status 1 or 3 adds an
                    // anchor, while 0 or 2 removes one.
                    var hasAdd = data.status != 0 && (data.status == 1 || data.status != 2)

                    // Finds the last anchor with the same roomId. -1 means the room is not in the
                    // list.
                    val position = anchorList.indexOfLast {
                        data.roomId == it.roomId
                    }

                    // Adds only when the room is absent, so repeated messages do not duplicate an
                    // anchor.
                    if (hasAdd && position == -1) {
                        (anchorList as MutableList<MatchAnchor>).add(
                            element = MatchAnchor().apply {
                                headImg = data.headImg ?: ""
                                this.matchId = data.matchId.toString()
                                roomId = data.roomId
                            }
                        )
                        item?.anchorList = anchorList
                    } else if (!hasAdd) {
                        anchorList as MutableList<MatchAnchor>
                        if (anchorList.size > position && position != -1) {
                            anchorList.removeAt(position)
                        }
                        item?.anchorList = anchorList
                    }
                }

                // -1 when no item matched, which leads to a full refresh below.
                val index = if (item == null) -1 else list!!.indexOf(item)
                // The refresh is deferred through post. One row is updated when its index is
                // known; otherwise the whole adapter is refreshed.
                post {
                    //刷新适配器列表
                    if (index >= 0) {
                        fragment?.getRecyclerAdapter()?.notifyItemChanged(index)
                    } else {
                        fragment?.getRecyclerAdapter()?.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a JSON parse error, is printed and that message's update is
            // dropped.
            e.printStackTrace()
        }
    }

}
