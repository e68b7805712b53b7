/*
 * Binds feed items into pages and drives one inline video player for whichever page is being
 * shown. Outside details mode the adapter reports Int.MAX_VALUE items and folds every adapter
 * position back onto the data list, so the feed scrolls endlessly over a finite list. playVideo
 * tears down the previous player through clear, builds a new BaseVideoView with a
 * ShortVideoController and adds it to the given FrameLayout. videoPlayer and lastFragment hold
 * that live player and its container until the next playVideo or release, and onPause, onResume
 * and isPlaying act on that same player.
 */
package video.index

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.cms.CmsBean
import com.common.app.widget.FollowButton
import com.module.video.R
import video.controller.ShortVideoBottomControlListener
import com.module.video.controller.ShortVideoController
import app.base.text.AppUtils
import app.base.text.Logger2
import app.image.loader.dp
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.animateAlpha
import app.image.loader.dp2px
import app.image.loader.isEmpty
import app.image.loader.loadCircle
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videoplayer.ijk.IjkPlayer
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoIndexAdapter : BaseQuickAdapter<CmsBean, BaseViewHolder>(R.layout.video_item_video_index) {
    /**
     * Container that received the current player, emptied by clear before another player is
     * attached.
     */
    private var lastFragment: FrameLayout? = null
    private var videoPlayer: BaseVideoView<IjkPlayer>? = null
    /**
     * Raw adapter position passed to the last playVideo call; curPosition is that position folded
     * into the data index range.
     */
    private var curSrcPosition: Int = 0
    private var curPosition: Int = 0
    var isDetails = false
    var isFullVideo = true
    /**
     * While true, reaching the last data item makes getNextSrcPosition return -2 instead of a
     * position.
     */
    private var hasMore = true
    /**
     * 是否显示 发送试看推荐
     */
    var showCountDown = false

    override fun convert(helper: BaseViewHolder, it: CmsBean) {
        // Outside full-video mode the content area is lifted 35dp above the bottom edge.
        if (!isFullVideo) {
            (helper.getView<View>(R.id.contentLayout).layoutParams as ConstraintLayout.LayoutParams).let { p ->
                p.bottomMargin = dp2px(35)
                helper.getView<View>(R.id.contentLayout).layoutParams = p
            }
        }
        // Resolves the item from the holder's adapter position through the same folding that
        // getItem uses.
        val bean = getPositionData(helper.adapterPosition)
        helper.getView<ImageView>(R.id.avatarIv).loadCircle(bean.headIcon, R.mipmap.ic_def_avatar, dp2px(1), AppUtils.getColor(R.color.colorPrimaryDark))
        helper.getView<FollowButton>(R.id.followBtn).setFollowListener(bean.isAttention, object : FollowButton.FollowButtonListener {
            // Returns whether a user is logged in, as the pre-check for a follow toggle.
            override fun onFollowButtonPre(): Boolean {
                return UserManager.isLogin()
            }

            override fun onFollowButton(status: Boolean, view: FollowButton) {
                onAttentionClickListener?.onClick(bean.uid, status, view)
            }
        })
        helper.getView<View>(R.id.avatarIv).setOnClickListener(OnUserClickListener(bean.uid))
        helper.getView<View>(R.id.userNicknameTv).setOnClickListener(OnUserClickListener(bean.uid))
        helper.setText(R.id.userNicknameTv, bean.nickName)
        val view = helper.getView<View>(R.id.bottomMenuView)
        helper.setText(R.id.titleTv, bean.title)
        // Details pages keep a 20dp bottom menu area, the feed reserves 100dp.
        if (isDetails) {
            view.layoutParams.height = 20.dp
        } else {
            view.layoutParams.height = 100.dp
        }

    }

    /**
     * Returns -1 when there is no data and -2 when the folded index is the last item and more
     * pages may load; otherwise the next raw position in countdown mode, else the same position
     * again. Example: with 5 items, hasMore true and curPosition 4, 4+1>=5 gives -2.
     */
    fun getNextSrcPosition(): Int {
        return when {
            data.isEmpty() -> -1
            curPosition + 1 >= data.size && hasMore -> -2
            showCountDown -> {
                Logger2.error("=======>getNextSrcPosition:" + (curSrcPosition + 1))
                curSrcPosition + 1
            }
            else -> curSrcPosition
        }
    }

    fun getHasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    fun setOnAttentionClickListener(onAttentionClickListener: OnAttentionClickListener) {
        this.onAttentionClickListener = onAttentionClickListener
    }

    private var onAttentionClickListener: OnAttentionClickListener? = null

    /**
     * A single item is reported as exactly one so it is not repeated; in the feed, Int.MAX_VALUE
     * lets the list scroll indefinitely while getPosition maps each position back into data.
     */
    override fun getItemCount(): Int {
        return when {
            data.isEmpty() -> 0
            data.size == 1 -> 1
            else -> if (isDetails) {
                data.size

            } else {
                Int.MAX_VALUE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Folds the position by header count plus data size; the guard avoids a modulo by zero
        // when both are empty.
        val size = headerLayoutCount + data.size
        return super.getItemViewType(position % if (0 >= size) 1 else size)
    }

    override fun getItem(position: Int): CmsBean {
        return getPositionData(position)
    }

    /**
     * In details mode the position is used directly. In the feed, positions below half of
     * Int.MAX_VALUE are taken modulo the data size and higher ones are first shifted down by that
     * half. Example: with 3 items, position 7 gives 1, and Int.MAX_VALUE/2+4 also gives 1.
     */
    fun getPosition(position: Int): Int {
        return if (isDetails) {
            position
        } else {
            if (data.size == 0) {
                0
            } else {
                if (position < Integer.MAX_VALUE / 2) {
                    position % data.size
                } else {
                    (position - (Integer.MAX_VALUE / 2)) % data.size
                }
            }
        }
    }

    /**
     * Returns an empty CmsBean rather than throwing when the list is empty or the index falls
     * outside it, as in details mode with a position past data.size.
     */
    fun getPositionData(position: Int): CmsBean {
        if (data.isEmpty()) {
            return CmsBean()
        }
        val p = getPosition(position)
        return if (p < data.size && p >= 0) {
            data[p]
        } else {
            CmsBean()
        }
    }

    /**
     * Pauses and releases the current player before dropping the reference, then empties its
     * container so no stale player view stays attached.
     */
    private fun clear() {
        videoPlayer?.run {
            pause()
            release()
            videoPlayer = null
        }
        lastFragment?.run {
            removeAllViews()
            lastFragment = null
        }
    }

    fun isPlaying(): Boolean {
        return videoPlayer?.isPlaying() ?: false
    }

    /**
     * Releases any BaseVideoView sitting first in the detached page's content layout and removes
     * its views; exceptions are printed and swallowed so a failed release does not propagate.
     */
    fun onChildViewDetachedFromWindow(view: View?) {
        val frameLayout = view?.findViewById<FrameLayout>(R.id.contentLayout)
        if ((frameLayout?.childCount ?: 0) > 0) {
            try {
                val video = frameLayout?.getChildAt(0)
                if (video != null && video is BaseVideoView<*>) {
                    video.release()
                }
                frameLayout?.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun onPause() {
        videoPlayer?.pause()
    }


    fun onResume() {
        videoPlayer?.resume()
    }

    /**
     * Records the raw and folded positions that getNextSrcPosition relies on, then replaces any
     * running player with a new one for data.liveUrl.
     */
    fun playVideo(
        position: Int,
        data: CmsBean?,
        contentLayout: FrameLayout, videoInfoLayout: View,
        showCountDown: Boolean
    ) {
        this.showCountDown = showCountDown
        curSrcPosition = position
        curPosition = getPosition(position)
        val playerUrl = data?.liveUrl

        // Releasing the old player first keeps only one video alive at a time.
        clear()
        contentLayout?.removeAllViews()
        BaseVideoView<IjkPlayer>(context).run {
            videoPlayer = this
            // 显示倒计时时播放完不循环
            setLooping(!showCountDown)
            val controller = ShortVideoController(this.context)
            // The completion overlay is added only when playback loops, that is when countdown is
            // off.
            if (!showCountDown) {
                controller.addControlComponent(CompleteView(this.context))
            }
            controller.shortVideoBottomControlView?.setFull(!isDetails)
            controller.shortVideoBottomControlView?.setShowCountDown(showCountDown)//是否显示 发送试看推荐
            controller.setShortVideoBottomControlListener(object : ShortVideoBottomControlListener {
                // Fades the info overlay out over 200ms while the seek bar is dragged and back in
                // when the drag ends.
                override fun onTrackingTouch(touch: Boolean) {
                    if (touch) {
                        videoInfoLayout.animateAlpha(0f, 200)
                    } else {
                        videoInfoLayout.animateAlpha(1f, 200)
                    }
                }

                override fun onPlayTime(time: Int) {
                }
            })

            setVideoController(controller) //设置控制器
            val url =
                if (playerUrl.isEmpty()) {
                    "www.xxx.com"
                } else {
                    playerUrl
                }
            Logger2.error("==>url:" + playerUrl)

            setUrl(url) //设置视频地址
            start() //开始播放，不调用则不自动播放
            // The player is attached after start, and the container is then remembered in
            // lastFragment so clear can empty it.
            contentLayout?.addView(videoPlayer)
        }
        lastFragment = contentLayout
    }

    /**
     * Frees the current player and its container through clear.
     */
    fun release() {
        clear()
    }


    interface OnAttentionClickListener {
        fun onClick(uid: Long, isFollow: Boolean, view: FollowButton)
        fun onUserClick()
    }

    /**
     * Notifies the attention listener of the click, then opens the profile for the uid captured
     * when the row was bound.
     */
    inner class OnUserClickListener(private val uid: Long) : View.OnClickListener {

        override fun onClick(v: View?) {
            onAttentionClickListener?.onUserClick()
            AccountService.openUserHome(uid)
        }
    }


}
