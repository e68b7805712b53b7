/*
 * Shows a list of hot matches grouped under date headers, with a floating date header and an
 * attention toggle on each match. Scrolling sets the floating header text from the first visible
 * item's date and hides the header at the top of the list or when the list is empty. Tapping the
 * attention icon needs a login, toggles attention through MatchAttentionUtils in a coroutine,
 * updates the row, drops a date header left with no matches, shows the empty view when nothing
 * remains, and posts an attention-count event. newInstance sets status, which is sent with every
 * list request; status 4 marks the attention page, where a toggled row is removed.
 */
package com.module.match.ui.schedule.hot

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import app.helper.AccountService
import app.helper.UserManager
import app.ui.search.match.HotMatchListItemAdapter
import app.utils.MatchAttentionUtils
import app.image.loader.dpToPx
import app.image.loader.findView
import com.common.base.app.extras.firstVisiblePosition
import app.base.image.loader.hideView
import com.common.base.app.extras.hideViews
import app.image.loader.setTextView
import com.common.base.ext.view.showView
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import app.base.text.SimpleDefaultLayoutCreator
import app.base.text.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.match.util.CollectedToastUtil
import com.module.match.R
import com.module.match.ui.schedule.base.BaseMatchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotMatchListItemFragment : BaseRecyclerFragment<BaseMatchViewModel, MultiItemEntity>() {

    /**
     * Never reassigned in the shown code, so every request built by getListExtParam carries 3.
     */
    private var sportType = 3

    /**
     * Stays 0 unless newInstance sets it; only the value 4 changes click behaviour.
     */
    private var status = 0

    private val matchRootLayout by lazy {
        findView<android.view.View>(R.id.matchRootLayout)
    }

    private val matchRootTmpTv by lazy {
        findView<TextView>(R.id.matchRootTmpTv)
    }

    private val isAttentionPage: Boolean
        get() = status == 4

    override fun getViewModel(): Class<BaseMatchViewModel> {
        return BaseMatchViewModel::class.java
    }

    override fun initEvents() {
        super.initEvents()
        // Without this registration the child click listener below never fires for the attention
        // icon.
        getRecyclerAdapter()?.addChildClickViewIds(R.id.matchAttIv)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //判断应该显示的日期头部文字
                val firstVisibleItemPosition = firstVisiblePosition(recyclerView)
                // getOrNull yields null for a position of -1 or past the end, which matches
                // neither type, so the header text keeps its last value.
                val firstVisibleData: Any? = getRecyclerAdapter()?.data?.getOrNull(firstVisibleItemPosition)
                if (firstVisibleData is MatchRootBean) {
                    setTextView(matchRootTmpTv, firstVisibleData.date)
                } else if (firstVisibleData is SaichengBean) {
                    setTextView(matchRootTmpTv, firstVisibleData.date)
                }

                //对头部文本做是否显示的处理
                val hasOfTypeIndex = recyclerView.canScrollVertically(-1)
                // canScrollVertically(-1) is false at the very top, so the floating header is
                // hidden there and shown once the list has scrolled.
                if (!hasOfTypeIndex || getRecyclerAdapter()?.data.isNullOrEmpty()) {
                    hideView(matchRootLayout)
                } else {
                    showView(matchRootLayout)
                }
            }

        })
        getRecyclerAdapter()?.setOnItemChildClickListener { adapter, view, position ->
            //点击关注
            if (!UserManager.isLogin()){
                ToastUtils.showShort("您还没有登录，请先登录后再操作")
                return@setOnItemChildClickListener
            }
            val bean = getRecyclerAdapter()?.getItem(position)
            if (bean is SaichengBean){
                // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (bean.isSelected) {
                        val success = MatchAttentionUtils.deleteMatchAttention(bean.matchId, bean.type)
                        if (success) {
                            bean.isSelected = false
                        } else {
                            // On failure nothing is changed, no event is posted and no toast is
                            // shown.
                            return@launch
                        }
                    } else {
                        val success = MatchAttentionUtils.addMatchAttention(bean.matchId, bean.type)
                        if (success) {
                            //设置显示
                            bean.isSelected = true
                        } else {
                            return@launch
                        }
                    }
                    // On the attention page the row is removed whether attention was added or
                    // deleted; notifyItemChanged then refreshes whatever row now sits at that
                    // position.
                    if (isAttentionPage) getRecyclerAdapter()?.removeAt(position)
                    getRecyclerAdapter()?.notifyItemChanged(position)

                    //更新时间
                    val headerIndex = findOrphanDateHeaderIndex()
                    if (headerIndex >= 0) {
                        getRecyclerAdapter()?.removeAt(headerIndex)
                        getRecyclerAdapter()?.notifyItemChanged(headerIndex)
                    }
                    if (getRecyclerAdapter()?.data?.isEmpty() == true) {
                        showEmpty()
                    }

                    // The posted payload is an empty string; only the arrival of the event carries
                    // meaning.
                    LiveEventBus.get<Any>("key_attention_count_event").post("")
                    // Shows the toast for the new isSelected value set above.
                    CollectedToastUtil.showToast(bean.isSelected)
                }

            }
        }
        LiveEventBus.get("event_main_menu_refresh", Int::class.java).observe(this) {
            // Skips the refresh while the fragment is not attached.
            if (!isAdded) return@observe
            autoRefresh()
        }
        getRecyclerAdapter()?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position)
            // Only match rows open details; taps on date headers are ignored.
            if (bean is SaichengBean){
                AccountService.jumpMatchDetail(bean.matchId, bean.type)
            }
        }
    }

    override fun addContentView(): Int {
        return R.layout.match_item_match_root_tmp
    }

    override fun initView() {
        super.initView()
        // Only matchRootLayout is toggled by the scroll listener; this text view is hidden here.
        hideViews(matchRootTmpTv)
        mViewBinding.placeholderView.setDefaultLayoutCreator(
            object : SimpleDefaultLayoutCreator() {

                override fun createEmptyView(): Int {
                    return R.layout.match_view_empty_list
                }

            }
        )
    }

    override fun getAdapter(): HotMatchListItemAdapter {
        return HotMatchListItemAdapter()
    }

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        // Two sides get no spacing and two get 4dp.
        return RecyclerViewSpacesItemDecoration(0,0,dpToPx(4),dpToPx(4))
    }

    override fun getListExtParam(): MatchParam {
        // Passes the fixed sport type 3 and this fragment's status into every list request, for the
        // hot matches' list.
        return MatchParam(sportType, 1, status, true, true)
    }

    companion object {
        /**
         * status has to be set here, before any list request reads it through getListExtParam.
         */
        fun newInstance(status: Int): HotMatchListItemFragment {
            val fragment = HotMatchListItemFragment()
            fragment.status = status
            return fragment
        }
    }

    // 查找已没有比赛的日期头部位置，没有则返回 -1
    private fun findOrphanDateHeaderIndex(): Int {
        // Maps each header date to its index; if two headers share a date, the later index
        // overwrites the earlier one.
        val headerPositionMap = HashMap<Any?, Int>()
        getRecyclerAdapter()?.data?.forEachIndexed { index, item ->
            if (item is MatchRootBean) {
                val date = item.date
                headerPositionMap[date] = index
            }
        }
        val adapter = getRecyclerAdapter()
        // Drops every date that still has at least one match, leaving only headers with no
        // matches.
        adapter?.data?.forEach { item ->
            if (item is SaichengBean) {
                val date = item.date
                if (headerPositionMap.containsKey(date)) {
                    headerPositionMap.remove(date)
                }
            }
        }
        // Returns the first leftover entry in HashMap order, which is not list order. Example:
        // data [header A at 0, match A at 1, header B at 2] gives map {A:0, B:2}; A is removed, so
        // 2 is returned.
        val iterator = headerPositionMap.iterator()
        return if (iterator.hasNext()) {
            val next = iterator.next()
            next.value
        } else {
            -1
        }
    }
}
