/*
 * Casts a stream url to a TV through the Lelink source SDK. sdkInit binds the SDK once and routes
 * its bind, browse, connect and play callbacks through hubs to a private UI listener. startSearch
 * begins discovery with a ten-second timeout that stops browsing and reports the latest device
 * list. connect drops existing connections and then connects; the connected callback posts a
 * connect event and, 200 ms later, plays the stored url. url and roomId are read when playback
 * starts, so they should be set before connecting.
 */
package tv.push.core

import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.ThreadUtils
import app.base.text.AppUtils
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.BrowserConfigBean
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.push.UiUpdateListener
import app.push.device.LelinkCallbackHub
import tv.push.callback.PlayerListenerHub
import tv.push.utils.SimpleLelinkPlayerListener

object TvPushHelper {

    interface OnUpdateDevicesListener {
        fun onUpdateDevices(devices: MutableList<out LelinkServiceInfo>?)
    }

    /**
     * Read only when playback starts, so the value set at that moment is what gets cast.
     */
    private var url: String? = null

    private var roomId: Long = 0L
    /**
     * Room id captured when playback last started; setRoomId compares against it to re-announce a
     * live connection.
     */
    private var connectedRoomId: Long = 0L
    /**
     * Guards sdkInit so listeners are set and the SDK is bound once; release clears it so binding
     * can happen again.
     */
    private var initialized: Boolean = false
    var deviceSearching: Boolean = false

    /**
     * Latest browse result, cleared at each search start and re-sent to the listener when the
     * search times out.
     */
    private var deviceList: MutableList<out LelinkServiceInfo>? = null

    private var onUpdateDevicesListener: OnUpdateDevicesListener? = null

    private val uiListener = object : UiUpdateListener {
        override fun onDevicesFound(devices: MutableList<LelinkServiceInfo>?) {
            onUpdateDevicesListener?.onUpdateDevices(devices)
            deviceList = devices
        }

        override fun onBound() {
        }

        override fun onSearchStopped() {
        }

        // Posts true on the connect key, then waits 200 ms before starting playback on the device
        // that just connected.
        override fun onDeviceConnected(info: LelinkServiceInfo?) {
            LiveEventBus.get<Boolean>("key_live_tv_push_connect").post(true)
            ThreadUtils.runDelayed(200L) {
                startPlay(info)
            }
        }

        override fun onDeviceDisconnected(info: LelinkServiceInfo?) {
            LiveEventBus.get<Boolean>("key_live_tv_push_connect").post(false)
        }
    }

    // Ends the device search once the timeout has passed
    private val timeoutTask = Runnable {
        onSearchTimeout()
    }

    private fun scheduleSearchTimeout() {
        // stopBrowse removes this same Runnable, so stopping by hand cancels the pending timeout.
        AppUtils.postDelayed(timeoutTask, 10 * 1000L)
    }

    private fun getConnectInfoList(): MutableList<LelinkServiceInfo>? {
        return LelinkSourceSDK.getInstance().connectInfos
    }

    /**
     * Re-sends deviceList after stopping so the listener gets the final list; it is null if no
     * results arrived since the search began.
     */
    private fun onSearchTimeout() {
        stopBrowse()
        onUpdateDevicesListener?.onUpdateDevices(deviceList)
    }

    private fun startPlay(info: LelinkServiceInfo?) {
        // Ties the current connection to this room so returning to it later can re-post the
        // connected state.
        connectedRoomId = roomId
        LelinkSourceSDK.getInstance().startPlayMedia(LelinkPlayerInfo().apply {
            this.url = this@TvPushHelper.url
            this.type = 102
            this.lelinkServiceInfo = info
        })
    }

    fun connect(info: LelinkServiceInfo?) {
        // Existing connections are dropped first so the new device replaces them.
        disconnect()
        LelinkSourceSDK.getInstance().connect(info)
    }

    fun disconnect() {
        // A null list from the SDK skips the loop.
        val infoList: MutableList<LelinkServiceInfo>? = this.getConnectInfoList()
        if (infoList != null) {
            for (info in infoList) {
                LelinkSourceSDK.getInstance().disconnect(info)
            }
        }
    }

    fun release() {
        // Stops browsing and disconnects before unbinding the SDK.
        onDestroy()
        LelinkSourceSDK.getInstance().unBindSdk()
        initialized = false
    }

    fun onDestroy() {
        stopBrowse()
        disconnect()
    }

    fun sdkInit() {
        if (initialized) {
            NoneResult
        } else {
            val callbackHub = LelinkCallbackHub.getInstance()
            callbackHub.setListener(uiListener)
            LelinkSourceSDK.getInstance()
                .setBindSdkListener(callbackHub.getBindListener())
                .setBrowseResultListener(callbackHub.getBrowseListener())
                .setConnectListener(callbackHub.getConnectListener())
                .setPlayListener(PlayerListenerHub.getInstance().getPlayListener())
                .setSdkInitInfo(
                    AppUtils.getApp(),
                    "YOUR_APP_ID",
                    "YOUR_APP_SECRET"
                )
                .bindSdk()
            // When playback stops, every current connection is dropped.
            PlayerListenerHub.getInstance().setPlayerListener(object : SimpleLelinkPlayerListener() {
                override fun onStop() {
                    TvPushHelper.disconnect()
                }
            })
            initialized = true
            SomeResult(Unit)
        }
    }

    fun setOnUpdateDevicesListener(onUpdateDevicesListener: OnUpdateDevicesListener?) {
        this.onUpdateDevicesListener = onUpdateDevicesListener
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
        // For example, room 5 starts playing, the user moves to room 7 and back to 5;
        // connectedRoomId is still 5, so with any live connection true is posted again.
        if (this.connectedRoomId == roomId) {
            val infoList = getConnectInfoList()
            if (infoList != null && infoList.isNotEmpty()) {
                LiveEventBus.get<Boolean>("key_live_tv_push_connect").post(true)
            }
        }
    }

    fun startSearch() {
        // Cleared so a search that finds nothing reports null on timeout.
        deviceList = null
        val browserConfigBean = BrowserConfigBean()
        // Turns on all four discovery channels for this search.
        browserConfigBean.useLelink = true
        browserConfigBean.useDlna = true
        browserConfigBean.useBLE = true
        browserConfigBean.useSonic = true
        LelinkSourceSDK.getInstance().startBrowse(browserConfigBean)
        deviceSearching = true
        scheduleSearchTimeout()
    }

    fun stopBrowse() {
        // Also cancels the pending timeout so it cannot fire after a manual stop.
        deviceSearching = false
        LelinkSourceSDK.getInstance().stopBrowse()
        AppUtils.removeCallbacks(timeoutTask)
    }

}
