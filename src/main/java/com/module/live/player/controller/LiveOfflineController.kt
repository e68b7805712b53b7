/*
 * Offline overlay for the player. It stays hidden until the room posts a JSON list of other live
 * rooms on the event bus, then shows itself with those rooms in a two-column grid. The observer is
 * registered for the view's whole life, so onRecycle must be called to remove it. The notice text
 * arrives separately through setNoticeContent, and a tapped room is opened through AccountService.
 */
package com.module.live.player.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.text.GridLayoutFactory
import app.helper.AccountService
import com.common.app.data.bean.live.RoomDataBean
import com.common.base.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.ui.home.index.LiveIndexAdapter
import live.binding.LiveOfflineBinding
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 主播离线：显示主播公告和其他正在直播的房间（由直播间以 key_live_anchor_off_line_data 推送）
 */
class LiveOfflineController(context: Context) : FrameLayout(context), IControlComponent {

    private val binding = LiveOfflineBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = LiveIndexAdapter()

    private var controlWrapper: ControlWrapper? = null

    /**
     * With null JSON, the list is cleared and the recommendation block is hidden, but the overlay
     * is still shown.
     */
    private val offlineObserver = Observer<String?> { json ->
        val rooms: List<RoomDataBean>? = json?.let {
            GsonUtils.fromJson(it, object : TypeToken<List<RoomDataBean>>() {}.type) as List<RoomDataBean>?
        }
        adapter.setList(rooms)
        // An empty or missing list hides only the recommended-rooms block.
        binding.remLiveLayout.visibility = if (rooms.isNullOrEmpty()) GONE else VISIBLE
        bringToFront()
        visibility = VISIBLE
    }

    init {
        visibility = GONE
        binding.remRecyclerView.layoutManager = GridLayoutFactory.create(context, 2)
        binding.remRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Items that are not rooms are ignored; the room id is passed as text.
            if (item is RoomDataBean) AccountService.openLiveRoom(item.room_id.toString())
        }
        binding.backView.setOnClickListener {
            val activity = PlayerUtils.scanForActivity(context)
            // In full screen, back only leaves full screen; otherwise it acts as the activity's
            // back press.
            if (controlWrapper?.isFullScreen == true) controlWrapper?.toggleFullScreen(activity) else activity?.onBackPressed()
        }
        LiveEventBus.get("key_live_anchor_off_line_data", String::class.java).observeForever(offlineObserver)
    }

    fun setNoticeContent(content: String?) {
        binding.liveNoticeTv.text = content
        // Null or empty content hides the whole notice block.
        binding.noticeLayout.visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    /**
     * Visibility follows the bus event only, not the play state.
     */
    override fun onPlayStateChanged(playState: Int) {}

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    fun onRecycle() {
        LiveEventBus.get("key_live_anchor_off_line_data", String::class.java).removeObserver(offlineObserver)
    }
}
