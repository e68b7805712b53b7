/*
 * Shows a vertically paged list of short videos, loading content items page by page from the view
 * model and playing whichever item fills the screen. Scroll-stop callbacks decide between
 * requesting the next page, once the last data item is reached, and playing the current item.
 * getDataResult appends filtered rows, scrolls to a position mapped into the adapter's looping
 * range, then starts playback after a 100 ms delay. Passing a CmsBean switches to detail mode,
 * where that item is shown first and positions are not shifted. Follow state is shared through
 * "key_cms_attention_success" bus events, and the page and currentIndex counters tie loading to
 * playback, so lazyInitData must reset them before loadData runs.
 */
package com.module.video.ui.index

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.common.app.data.bean.cms.CmsAttention
import com.common.app.data.bean.cms.CmsBean
import app.helper.ScrollStateChangedHelper
import com.common.app.widget.FollowButton
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.CommonBean
import com.common.base.data.DataPage
import app.image.loader.ThreadUtils
import app.image.loader.showLongToast
import app.base.text.GridLayoutFactory
import app.base.text.Logger2
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.video.R
import video.index.VideoIndexAdapter
import app.video.binding.VideoFragmentVideoIndexBinding
import androidx.recyclerview.widget.PagerSnapHelper

class VideoIndexFragment : BaseVMFragment<VideoFragmentVideoIndexBinding, VideoIndexViewModel>(), ScrollStateChangedHelper.ScrollStateChangedListener, VideoIndexAdapter.OnAttentionClickListener {

    companion object {
        /**
         * Fields are set directly on the new instance; a non-null mData turns on detail mode, and
         * columnType and authorId are passed unchanged to loadPage.
         */
        fun newInstance(
            mData: CmsBean? = null,
            columnType: Long = 1374921600758972416L,
            authorId: Long = 0L
        ): VideoIndexFragment {
            return VideoIndexFragment().apply {
                this.mData = mData
                this.columnType = columnType
                this.authorId = authorId
            }
        }
    }

    /**
     * Data index scrolled to after the first page arrives; nothing here changes it from 0.
     */
    private var startIndex = 0//初始化的位置
    /**
     * Data index of the fully visible item, recorded when scrolling stops and used to restore the
     * position after a later page is appended.
     */
    private var realPosition = 0

    private var authorId = 0L
    private var columnType = 0L
    /**
     * Set after a later page is applied so autoScroll re-aligns to the real position before
     * picking a target; loadData clears it when it sends a request.
     */
    private var isUserClick = false
    private var mData: CmsBean? = null
    private var loadMore = false
    private val mAdapter = VideoIndexAdapter()
    private val scrollStateChangedHelper = ScrollStateChangedHelper(this)
    /**
     * Adapter position now playing, -1 for none; playVideo resumes instead of restarting when the
     * visible position equals it.
     */
    private var currentIndex = -1
    /**
     * Next page to request; only a response for this page is applied, and it is incremented
     * afterwards.
     */
    private var page = 1

    // Shifts the position into the middle of the extended (looping) item range
    private fun getExtendPosition(position: Int): Int {
        if (isVideoDetail()) {
            return position
        }
        val size = mAdapter.data.size
        if (size <= 0) {
            return position
        }
        // Integer division keeps the centre a multiple of size, so position mod size stays the
        // data index; with 7 items, 100000/7=14285, /2=7142, *7=49994, and position 2 maps to
        // 49996.
        val centerIndex = (100000 / size) / 2 * size
        return centerIndex.plus(position).apply { Logger2.error("=======>getExtendPosition:$this") }
    }

    private fun getRealPosition(): Int {
        val layoutManager = mViewBinding.videoList.layoutManager
        val lm: LinearLayoutManager = layoutManager as LinearLayoutManager
        // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible; the
        // adapter position is converted back through mAdapter.getPosition.
        return mAdapter.getPosition(lm.findFirstCompletelyVisibleItemPosition())
    }

    private fun onMainMenuRefresh(value: Int?) {
        // The broadcast value is ignored; any refresh reloads from page one once the view exists.
        if (isViewReady) {
            if (isViewReady) {
                lazyInitData()
            }
        }
    }

    /*关注状态发生变化*/
    private fun onAttentionChanged(cmsAttention: CmsAttention) {
        val size = mAdapter.data.size
        var index = 0
        // Every item with the matching uid is updated, since one author can own several videos,
        // and each bound follow button is found at its extended position.
        for (i in 0 until size) {
            val listBean = mAdapter.data[i]
            if (cmsAttention.uid == listBean.uid) {
                listBean.isAttention = if (cmsAttention.isAttention) 1 else 0
                val viewByPosition: View? = mAdapter.getViewByPosition(getExtendPosition(index), R.id.followBtn)
                if (viewByPosition is FollowButton) {
                    viewByPosition.set(listBean.isAttention == 1)
                }
            }
            index++
        }
    }

    private fun onAutoChangeEvent(it: Any?) {
        // Deferred until visible so a hidden fragment does not scroll.
        runOnVisible { autoScroll() }
    }

    private fun autoScroll() {
        if (isViewReady) {
            // In detail mode with at most one item there is nothing to advance to.
            if (isVideoDetail() && mAdapter.data.size <= 1) {
                return
            }
            var next = mAdapter.getNextSrcPosition()
            // After a later page was appended, the list first jumps to the current item's extended
            // position and the target becomes the item after it.
            if (isUserClick) {
                this.getRealPosition()
                    .let { getExtendPosition(it) }
                    .let { scrollPosition ->
                        mViewBinding.videoList.scrollToPosition(scrollPosition)
                        next = scrollPosition + 1
                    }
            }
            Logger2.error("=======>auto:$next")

            if (next < 0) {
                return
            }
            // SNAP_TO_START aligns the target's top with the list's top; the scroll starts 100 ms
            // later.
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }.apply { targetPosition = next }.apply {
                ThreadUtils.runDelayed(100) {
                    mViewBinding.videoList.layoutManager?.startSmoothScroll(this)
                }
            }
        }
    }

    private fun isVideoDetail(): Boolean {
        return null != mData
    }

    private fun loadData() {
        // showCountDown doubles as a "more pages remain" flag: true after a reset, then set from
        // pages > page; once false, reaching the end only plays the current item.
        if (mAdapter.showCountDown) {
            isUserClick = false
            mViewModel
                .loadPage(page, columnType, authorId)
                .observe(this) { getDataResult(it) }
        } else {
            playVideo()
        }
    }

    private fun getDataResult(page: DataPage<CmsBean>) {
        // A response for a page other than the one awaited has already been applied, so it is
        // ignored.
        if (page.page.toInt() != this.page) {
            return
        }
        val dataList = mutableListOf<CmsBean>()
        // Only rows of type 2 are kept; null rows give an empty list.
        page
            .rows
            ?.filter { it.type == 2 }
            ?.toCollection(arrayListOf())
            ?.let { dataList.addAll(it) }

        if (isVideoDetail()) {
            // The passed item, already added by lazyInitData, is dropped by id so it is not shown
            // twice, and each result takes its follow flag.
            dataList.filter { it.id != mData?.id }.toCollection(arrayListOf())
                .map {
                    it.isAttention = mData?.isAttention ?: 0
                    listOf(it)
                }.flatten()
                .let { mAdapter.addData(it) }
        } else {
            mAdapter.addData(dataList)
        }

        // With pages 3, page 2 gives true; on the last page it gives false and loadData stops
        // requesting.
        mAdapter.showCountDown = page.pages > page.page
        if (this.page == 1) {
            mViewBinding.videoList.scrollToPosition(getExtendPosition(startIndex))
        } else {
            // Appending changes size and so moves the looping centre, so the saved data index is
            // re-mapped and scrolled to.
            mViewBinding.videoList.scrollToPosition(getExtendPosition(realPosition))
            mAdapter.notifyDataSetChanged()
            isUserClick = true
        }

        mAdapter.notifyDataSetChanged()

        // playVideo reads the first fully visible child, which exists only after the scroll and
        // data change are laid out; the delay runs it after that.
        ThreadUtils.runDelayed(100) { playVideo() }

        this.page = this.page.inc()
    }

    private fun onFollowResult(view: FollowButton, uid: Long, isAttention: Boolean, result: CommonBean<*>) {
        // On success the bus event also reaches this fragment's onAttentionChanged, updating every
        // item of that uid; on failure the server message is toasted and the button reverts.
        if (result.isSuccess) {
            view.responseSuccess()
            LiveEventBus.get<Any>("key_cms_attention_success").post(CmsAttention(uid, isAttention))
        } else {
            showLongToast(result.msg)
            view.responseFail()
        }
    }

    /**
     * Mirrors onFollowResult for unfollow requests.
     */
    private fun onUnfollowResult(view: FollowButton, uid: Long, isAttention: Boolean, result: CommonBean<*>) {
        if (result.isSuccess) {
            view.responseSuccess()
            LiveEventBus.get<Any>("key_cms_attention_success").post(CmsAttention(uid, isAttention))
        } else {
            showLongToast(result.msg)
            view.responseFail()
        }
    }

    override fun onClick(uid: Long, isFollow: Boolean, view: FollowButton) {
        // isFollow is the button's state after the tap, so false means the tap unfollows.
        if (!isFollow) {
            // Exceptions go to the failure handler, which only reverts the button; server results
            // arrive through the observer.
            mViewModel
                .unfollowUser(uid.toString(), UnfollowFailureHandler(view))
                .observe(this) { onUnfollowResult(view, uid, isFollow, it) }
        } else {
            mViewModel
                .followUser(uid.toString(), FollowFailureHandler(view))
                .observe(this) { onFollowResult(view, uid, isFollow, it) }
        }
    }

    private fun playVideo() {
        val layoutManager = mViewBinding.videoList.layoutManager as LinearLayoutManager
        val selectedPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // The same position is resumed rather than restarted; otherwise playback starts only if a
        // view is bound at that position.
        if (selectedPosition == currentIndex) {
            mAdapter.onResume()
        } else {
            Logger2.error("=======>playVideo:$selectedPosition")


            layoutManager.findViewByPosition(selectedPosition)?.let { view ->
                //记录当前播放位置
                currentIndex = selectedPosition
                val bean = mAdapter.getPositionData(selectedPosition)

                view.findViewById<FollowButton>(R.id.followBtn)?.apply {
                    set(bean.isFollowed())
                }

                //开始播放
                val contentLayout = view.findViewById<FrameLayout>(R.id.contentLayout)
                val videoInfoLayout = view.findViewById<View>(R.id.videoInfoLayout)

                // showCountDown() here is the local function, not the adapter's paging flag.
                mAdapter.playVideo(selectedPosition, bean, contentLayout, videoInfoLayout, showCountDown());
            }
        }
    }

    /**
     * A countdown is shown only when there is another item to move to.
     */
    private fun showCountDown() = mAdapter.data.size > 1

    /**
     * Refreshes the visible item's follow button from its data when the fragment becomes visible
     * again.
     */
    private fun updateAttentionState() {
        val linearLayoutManager = mViewBinding.videoList.layoutManager as? LinearLayoutManager
        val findFirstCompletelyVisibleItemPosition = linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
        findFirstCompletelyVisibleItemPosition?.let { index ->
            val btn = linearLayoutManager?.findViewByPosition(index)?.findViewById(R.id.followBtn) as FollowButton?
            mAdapter.getPositionData(index).apply {
                btn?.set(isFollowed())
            }
        }
    }

    /**
     * Scroll states go to ScrollStateChangedHelper, which reports to this fragment as its
     * listener; the three bus observers follow the fragment's lifecycle.
     */
    override fun initEvents() {
        super.initEvents()
        runOnLazyInit { lazyInitData() }
        mViewBinding.videoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollStateChangedHelper.onScrollStateChanged(recyclerView, newState)
            }
        })
        mViewBinding.videoList.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                mAdapter.onChildViewDetachedFromWindow(view)
            }
        })
        LiveEventBus
            .get("key_cms_attention_success", CmsAttention::class.java)
            .observe(this) { onAttentionChanged(it) }
        mAdapter.setOnAttentionClickListener(this)
        LiveEventBus.get<Any>("key_live_video_auto_change").observe(this) { onAutoChangeEvent(it) }
        LiveEventBus
            .get("event_main_menu_refresh", Int::class.java)
            .observe(this) { onMainMenuRefresh(it) }
    }

    override fun initViews() {
        super.initViews()
        // Makes each fling settle on a single item so that one item ends fully on screen for
        // getRealPosition and playVideo.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.videoList)
        mViewBinding.mPlaceholderView.setBackgroundColor(Color.TRANSPARENT)
        // Read once here, so mData must be set before the views are created.
        mAdapter.isDetails = isVideoDetail()
        mViewBinding.videoList.apply {
            layoutManager = GridLayoutFactory
                .createLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        this.updateAttentionState()
        mAdapter.onResume()
    }

    override fun getViewBinding(): VideoFragmentVideoIndexBinding {
        return VideoFragmentVideoIndexBinding.inflate(layoutInflater)
    }

    /**
     * Clears data, marks more pages available, forgets the played position and restarts paging; in
     * detail mode the passed item is added and played before the first request.
     */
    override fun lazyInitData() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        mAdapter.showCountDown = true
        currentIndex = -1
        page = 1
        resetState()

        if (isVideoDetail()) {
            mData?.let { mAdapter.addData(it) }
            playVideo()
        }
        loadData()
    }

    override fun getViewModel(): Class<VideoIndexViewModel> {
        return VideoIndexViewModel::class.java
    }

    fun setFullVideo(isFullVideo: Boolean) {
        mAdapter.isFullVideo = isFullVideo
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.release()
    }

    override fun onPause() {
        super.onPause()
        mAdapter.onPause()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        loadMore = false
        mAdapter.onPause()
    }

    override fun onScrollStateChangedStartScroll(recyclerView: RecyclerView, newState: Int) {

    }

    /**
     * Stopping on the last data item requests the next page, e.g. index 9 of 10 items; any other
     * index plays the visible item.
     */
    override fun onScrollStateChangedStopScroll(recyclerView: RecyclerView, newState: Int) {
        realPosition = this.getRealPosition()
        if (realPosition == mAdapter.data.size - 1) {
            loadData()
        } else {
            playVideo()
        }
    }

    /**
     * Playback is paused while the list is moving.
     */
    override fun onScrollStateChangedScrolling(recyclerView: RecyclerView, newState: Int) {
        mAdapter.onPause()
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    override fun onUserClick() {
        loadMore = true
    }

    override fun getPlaceholderView(): PlaceholderView {
        return mViewBinding.mPlaceholderView
    }

    /**
     * Passed to followUser as its exception callback; it reverts the button without a toast,
     * unlike a server-rejected result.
     */
    class FollowFailureHandler(private val button: FollowButton) : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            button.responseFail()
        }
    }

    class UnfollowFailureHandler(private val button: FollowButton) : (Exception) -> Unit {
        override fun invoke(exception: Exception) {
            button.responseFail()
        }
    }
}
