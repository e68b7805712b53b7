/*
 * Shows an anchor's profile header (avatar, name, level, room ID, fan count, collapsible
 * announcement, follow button) above a grid of playback items, and drives the list's refresh and
 * load-more through the view model. newInstance stores the anchor, announcement and follow flag in
 * fields, which initViews renders after inflating the header binding. initEvents then wires the
 * clicks and the event bus, so the header binding must already exist when it runs. Follow state
 * travels over LiveEventBus: the follow button only posts a click event, and the shown state and
 * fan count change when a refresh-attention event arrives. lazyInitData is empty, so playback data
 * is fetched only on refresh, load-more or retry.
 */
package com.module.live.ui.room.anchor

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.live.Anchor
import com.common.app.data.bean.live.LivePlayback
import com.common.base.app.fragment.BaseVMFragment
import app.image.loader.hide
import app.image.loader.loadCircle
import app.image.loader.no
import app.image.loader.setTextColor
import app.image.loader.setTextView
import app.image.loader.show
import app.image.loader.showLongToast
import app.image.loader.yes
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.databinding.LiveFragmentAnchorBinding
import com.module.live.databinding.LiveHeadAnchorBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import live.anchor.playback.AnchorPlayBackAdapter

class AnchorFragment : BaseVMFragment<LiveFragmentAnchorBinding, AnchorViewModel>(),
    AnchorPlayBackAdapter.OnExpertItemClickListener {


    companion object {
        /**
         * Assigns the fields directly on the new instance; initAnchorInfo reads them when
         * initViews runs.
         */
        fun newInstance(
            anchor: Anchor?,
            announcement: String?,
            isAttention: Boolean
        ): AnchorFragment {
            val fragment = AnchorFragment()
            fragment.anchor = anchor
            fragment.announcement = announcement
            fragment.isAttention = isAttention
            return fragment
        }
    }

    private var anchor: Anchor? = null

    private var announcement: String? = null

    // 是否已经关注
    private var isAttention = false

    // 粉丝数量
    private var fansNum = 0L

    private var mAdapter: AnchorPlayBackAdapter? = null

    /**
     * Inflated in initViews and then used by initAnchorInfo, initContent and initEvents, so none
     * of them may run before it is set.
     */
    private lateinit var headBinding: LiveHeadAnchorBinding

    override fun getViewBinding(): LiveFragmentAnchorBinding {
        return LiveFragmentAnchorBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Must come before initAnchorInfo and initContent, because both write into the header and
        // initContent attaches its root to the adapter.
        headBinding = LiveHeadAnchorBinding.inflate(layoutInflater)
        showLoading()
        initAnchorInfo()
        initContent()

        mViewBinding.apply {
            mPlaceholderTmp.run {
                setBackgroundColor(Color.WHITE)
                showLoading()
            }
        }
    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout{
        return mViewBinding.anchorSmartRefreshLayout
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.mPlaceholderView
    }

    override fun getViewModel(): Class<AnchorViewModel> {
        return AnchorViewModel::class.java
    }

    override fun initEvents() {
        super.initEvents()
        // A retry after an error reloads from the first page, the same as a pull-to-refresh.
        setErrorRetryListener { onReloadListener() }
        headBinding.run {
            attLayout.setOnClickListener { onAttentionClick(it) }
            levelView.setOnClickListener { onLevelClick(it) }
        }

        // 刷新关注
        LiveEventBus.get("key_live_anchor_refresh_attention", Boolean::class.java).observe(this) {
            // Type 1 marks a live change, so the count moves by one: with fansNum 10, a true event
            // shows 11 and a false event shows 9.
            setAttState(it, 1)
        }

        mViewBinding.anchorSmartRefreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
        }

        headBinding.run {
            // Both the text and the arrow route to onClick, which toggles the announcement between
            // one line and full length.
            describeTv.setOnClickListener(this@AnchorFragment)
            unfoldIv.setOnClickListener(this@AnchorFragment)
        }
    }

    override fun loadFinish() {
        // 数据加载完成
        dismissLoadingDialog()
    }

    override fun lazyInitData() {
        // 不自动刷新
    }

    private fun onReloadListener() {
        getData(true)
    }

    override fun onRefreshListener() {
        hideRefreshing(true)
        // Refresh always requests the first page, so getData takes the refresh branch and an empty
        // result shows the empty placeholder.
        getData(true)
    }

    override fun onLoadMoreListener() {
        getData(false)
    }

    override fun onClick(v: View?) {
        setNoticeState()
    }

    /**
     * 数据加载
     *
     * @param isRefresh
     */
    private fun getData(isRefresh: Boolean) {
        // An empty or null result on refresh shows the empty view, while on load-more it only ends
        // the loading indicator. Any non-empty result goes to setData.
        viewModel.playbackList().observe(this) {
            if (it.isNullOrEmpty()) {
                if (isRefresh) {
                    showEmpty()
                    hideRefreshing(false)
                } else {
                    hideRefreshing(false)
                }
            } else {
                setData(it, isRefresh)
            }
        }
    }

    private fun initAnchorInfo() {
        if (anchor != null) {
            loadCircle(headBinding.anchorInfoIv,anchor?.user_img, R.mipmap.ic_def_avatar)
            headBinding.userNameTv.text = anchor?.nickname
            headBinding.levelView.setLevel(anchor?.level!!)
            headBinding.roomIdTv.text = "房间ID：${anchor?.room_id}"
            fansNum = anchor!!.fans
            headBinding.fansNumTv.text = "${fansNum}粉丝"
            headBinding.describeTv.text = announcement ?: "欢迎来到我的直播间"
            // Posting defers the check until after layout, so lineCount reflects the measured
            // text. The arrow appears only when the announcement wraps past one line. The first
            // setNoticeState call starts from false, so it collapses the text to one line and sets
            // the flag so that the next click expands it.
            headBinding.describeTv.post {
                if (headBinding.describeTv.lineCount > 1) {
                    headBinding.unfoldIv.show()
                } else {
                    headBinding.unfoldIv.hide()
                }
                setNoticeState()
            }

        }
        // 设置关注状态
        setAttState(isAttention,0)
    }

    /**
     * 关注按钮点击事件
     *
     * @param view
     */
    private fun onAttentionClick(view: View) {
        LiveEventBus.get<Any>("key_live_video_att_click").post(true)
    }




    /**
     * 设置显示关注状态
     *
     * @param is_attention 关注状态
     * @param type        1 在线改变关注状态  0 默认
     */
    private fun setAttState(is_attention: Boolean, type: Int) {
        // Every call, including the initial one, rebroadcasts the state on
        // key_live_video_att_show.
        LiveEventBus.get("key_live_video_att_show", Boolean::class.java).let{
            it.post(is_attention)
        }

        if (is_attention) { // 关注
            setTextView(headBinding.attTv,"已关注")
            setTextColor(headBinding.attTv,AppUtils.getColor(R.color.color_CDCDCD))
            headBinding.attLayout.background = AppUtils.getDrawable(R.drawable.app_button_followed)
            when (type) {
                1 -> fansNum++
            }
            headBinding.fansNumTv.text = "${fansNum}粉丝"
        }else { // 取消关注
            setTextView(headBinding.attTv,"+关注")
            setTextColor(headBinding.attTv,AppUtils.getColor(R.color.white))
            headBinding.attLayout.background = AppUtils.getDrawable(R.drawable.app_button_long)
            when (type){
                1 -> fansNum--
                else ->{}
            }

            when {
                fansNum > 0L -> headBinding.fansNumTv.text = "${fansNum}粉丝"
                else -> {
                    fansNum = 0L
                    headBinding.fansNumTv.text = "${fansNum}粉丝"
                }
            }
        }
    }



    /**
     * 初始化回放列表
     */
    private fun initContent() {
        mAdapter = AnchorPlayBackAdapter(this)
        mViewBinding.recyclerViewPlayback.run {
            layoutManager = GridLayoutFactory.createLayoutManager(this@AnchorFragment.context)
            adapter = mAdapter
            // Nested scrolling is turned off so the list scrolls together with the refresh layout
            // around it.
            isNestedScrollingEnabled = false
        }
        // The header binding's root becomes the adapter header, so the profile scrolls above the
        // playback items.
        mAdapter?.addHeaderView(headBinding.root)
    }

    /**
     * 点击等级
     *
     * @param view
     */
    private fun onLevelClick(view: View) {
        // 查询等级信息
        showLoadingDialog()
        // Falls back to uid 0 when there is no anchor. The result updates both the stored level
        // and the header view, so the header matches the dialog just shown.
        viewModel.userLevel(anchor?.uid ?: 0).observe(this) {
            dismissLoadingDialog()
            // 显示等级信息
            val dialog = AnchorLevelUpExpDialog(it)
            dialog.showDialog(childFragmentManager)
            // 更新下等级
            anchor?.level = it.currentLevelId
            headBinding.levelView.setLevel(it.currentLevelId)
        }
    }

    private var isShowNotice = false //是否展示该内容

    /**
     * Applies the state in isShowNotice and then inverts it, so the flag always says what the next
     * call will do. True means unlimited lines with the unfold_2 icon, and false means one line
     * with the unfold_1 icon.
     */
    private fun setNoticeState() {
        isShowNotice.yes {
            headBinding.describeTv.maxLines = Int.MAX_VALUE
            headBinding.unfoldIv.setImageResource(R.mipmap.live_ic_unfold_2)
        }.no {
            headBinding.describeTv.maxLines = 1
            headBinding.unfoldIv.setImageResource(R.mipmap.live_ic_unfold_1)
        }

        isShowNotice = !isShowNotice
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        showLongToast("点击了")
    }

    /**
     * 获取数据的状态
     */
    private fun setData(list: List<LivePlayback>, isRefresh: Boolean) {
        // Switches the placeholder to the content view and ends whichever refresh or load-more
        // indicator is running.
        showContent()
        hideRefreshing(false)
    }
}
