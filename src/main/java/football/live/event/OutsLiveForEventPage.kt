/*
 * Shows a football match's event list. setData stores the match detail and attaches the adapter to
 * the RecyclerView. setEventList then takes each event list: for a non-empty one it counts yellow
 * cards, red cards and corners, caches the list reversed plus a typeId 8/9/99 subset, and passes
 * one cache with the counts to the adapter. Both setEventList and the header setup read
 * matchItemBean, so match status only takes effect if setData ran first. onDestroy stops the
 * header's BreathView pulse.
 */
package football.live.event

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.base.text.FontUtil
import app.base.text.GridLayoutFactory

import com.common.app.data.bean.match.FootballEventBean
import com.common.app.data.bean.match.MatchDetailBean
import com.module.match.R
import com.module.match.ui.schedule.widgets.BreathView

/**
 * 足球直播事件列表页
 */
class OutsLiveForEventPage constructor(context: Context?) {

    /**
     * This field is written only by setData. Its matchStatus decides header visibility and the
     * pulse, and its matchStatusCode 31 drops the header and switches the adapter to status 1.
     */
    private var matchItemBean: MatchDetailBean? = null

    var context: Context? = context

    /**
     * Both caches are rebuilt together on each non-empty list, and isAllEvent decides which one
     * setListAdapterData sends.
     */
    private val cacheAllList = ArrayList<FootballEventBean>() //全部事件
    private val cacheScoreList = ArrayList<FootballEventBean>() //比分事件
    private var isAllEvent = true

    private var outsLiveForEventAdapter: OutsLiveForEventAdapter? = OutsLiveForEventAdapter()

    /**
     * The counters are zeroed at the start of each operateData call, so they reflect only the
     * latest list.
     */
    private var yellowCardNum = 0
    private var redCardNum = 0
    private var cornerNum = 0

    var breathView: BreathView? = null

    var statusCode: Int = 0

    /**
     * 过滤所有事件得到部分事件
     */
    private fun filterData(list: List<FootballEventBean>?) {
        // A null or empty list returns before clearing anything, so both caches keep their
        // previous contents.
        if (list == null) {
            return
        }
        if (list.isEmpty()) {
            return
        }
        // 1.从穿透列表中获取”全部“事件列表
        if (cacheAllList.isNotEmpty()) {
            cacheAllList.clear()
        }
        cacheAllList.addAll(list)

        // 2.过滤比分类型的局部事件
        if (cacheScoreList.isNotEmpty()) {
            cacheScoreList.clear()
        }
        // The subset keeps the order of the full list. For example, typeIds [30, 9, 18, 8] leave
        // [9, 8] in cacheScoreList.
        for (bean in cacheAllList) {
            when (bean.typeId) {
                8, 9, 99 -> {
                    cacheScoreList.add(bean)
                }
                else -> {
                    //不需要处理
                }
            }
        }
    }

    private fun initAdapterAndData(recyclerView: RecyclerView?) {
        // Every setData call reassigns the layout manager and the same adapter instance.
        recyclerView?.layoutManager = GridLayoutFactory.createLayoutManager(context)
        recyclerView?.adapter = outsLiveForEventAdapter

        // 点击条目不做处理
        outsLiveForEventAdapter?.setOnItemClickListener { _, _, _ -> }
    }

    private fun setBreathView(view: View) {
        breathView = view.findViewById(R.id.breathView)
        val linearTop = view.findViewById<LinearLayout?>(R.id.linearTop)
        val viewTop = view.findViewById<View?>(R.id.tvMatchTop)
        // Status 2 starts the pulse (2000 duration, core radius 13, diffuse radius 25) and hides
        // the top row. Any other status, or a null bean, shows the top row and never starts the
        // pulse.
        when (matchItemBean?.matchStatus) {
            2 -> {
                breathView?.setDuration(2000)?.setCoreRadius(13f)?.setDiffuseRadius(25f)
                    ?.setDiffuseColor(Color.parseColor("#50FF4A4A"))
                    ?.setCoreColor(Color.parseColor("#FF4A4A"))?.start()

                linearTop?.visibility = View.GONE
                viewTop?.visibility = View.GONE
            }
            else -> {
                linearTop?.visibility = View.VISIBLE
                viewTop?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 说明：显示头部和底部View
     */
    @SuppressLint("InflateParams")
    fun addHeaderAndFooterView(str: String) {
        // Views are only added when the adapter has neither headers nor footers. Once a footer
        // exists, later calls do nothing, even if the header was removed elsewhere.
        if ((outsLiveForEventAdapter?.headerLayoutCount ?: 0) == 0 && (outsLiveForEventAdapter?.footerLayoutCount ?: 0) == 0) {
            val headerView: View = LayoutInflater.from(context)
                .inflate(R.layout.match_header_outs_live_event, null)

            setBreathView(headerView)

            outsLiveForEventAdapter?.removeHeaderView(headerView)
            outsLiveForEventAdapter?.addHeaderView(headerView)

            val footerView: View = LayoutInflater.from(context)
                .inflate(R.layout.match_footer_outs_live_event, null)
            val tvTime = footerView.findViewById<TextView>(R.id.tvTime)
            tvTime.typeface = FontUtil.dinTypeface
            outsLiveForEventAdapter?.removeFooterView(footerView)
            outsLiveForEventAdapter?.addFooterView(footerView)
        }
    }

    fun onDestroy() {
        try {
            // Any Throwable from stopping the pulse is printed and swallowed, so teardown
            // continues.
            breathView?.stop()
            breathView = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //统计黄牌、红牌和角球数
    fun operateData(data: List<FootballEventBean>?) {
        yellowCardNum = 0
        redCardNum = 0
        cornerNum = 0
        // A null list throws NullPointerException here. setEventList only calls this with a
        // non-empty list. For example, typeIds [18, 30, 18, 22, 9] give yellow 2, red 1, corner 1.
        data!!.forEach {
            when (it.typeId) {
                18 -> {
                    yellowCardNum++
                }
                22 -> {
                    redCardNum++
                }
                30 -> {
                    cornerNum++
                }
            }
        }
    }

    fun setData(data: MatchDetailBean?, recyclerView: RecyclerView?) {
        matchItemBean = data
        initAdapterAndData(recyclerView)
    }

    fun setEventList(data: List<FootballEventBean>?) {
        // An empty or null list only makes sure the header and footer exist. The caches, counts
        // and adapter data stay as they were.
        if (data == null || data.isEmpty()) {
            when (matchItemBean?.matchStatus) {
                1, 4 ->
                    addHeaderAndFooterView("未开")
                else ->
                    addHeaderAndFooterView("开始")
            }
        } else {
            addHeaderAndFooterView("开始")
            operateData(data)
            // The list is reversed before caching, so input [a, b, c] is shown as [c, b, a].
            filterData(data.reversed())
            setListAdapterData()
            // Code 31 removes every header, but the footer stays. Because of that footer,
            // addHeaderAndFooterView will no longer add views, so only the block below can bring
            // the header back when the code changes.
            if (matchItemBean != null && matchItemBean?.matchStatusCode == 31) {
                if (outsLiveForEventAdapter?.headerLayoutCount != 0) {
                    outsLiveForEventAdapter?.removeAllHeaderView()
                }
                outsLiveForEventAdapter?.setStatus(1)
            } else {
                outsLiveForEventAdapter?.setStatus(0)
                // This header is inflated, its breath view is restarted, and it is added to the
                // adapter.
                if (outsLiveForEventAdapter != null && outsLiveForEventAdapter?.headerLayoutCount == 0) {
                    val headerView: View = LayoutInflater.from(context)
                        .inflate(R.layout.match_header_outs_live_event, null)

                    setBreathView(headerView)
                    outsLiveForEventAdapter?.addHeaderView(headerView)
                }
            }
        }
    }

    fun setHeadView(statusCode: Int) {
        this.statusCode = statusCode
    }

    fun setIsAllEvent(see: Boolean) {
        // Changing the flag alone does not refresh the list. The adapter only switches to the
        // other cache on the next setListAdapterData call.
        this.isAllEvent = see
    }

    fun setListAdapterData() {
        if (isAllEvent) {
            // Both views receive the same totals. The score-only view still gets the card and
            // corner counts of the full list.
            outsLiveForEventAdapter?.updateDataWithCounts(
                cacheAllList,
                yellowCardNum,
                redCardNum,
                cornerNum
            )
        } else {
            outsLiveForEventAdapter?.updateDataWithCounts(
                cacheScoreList,
                yellowCardNum,
                redCardNum,
                cornerNum
            )
        }
    }
}
