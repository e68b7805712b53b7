// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): the SDK entry point. Without the vendor SDK there is no cast service: binding fails, a search finds no receiver (it times out empty) and a connect attempt fails.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.bean.BrowserConfigBean;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
    /** The disconnect type for a connection that could not be made. */
    private static final int CONNECT_FAILED = 212010;
    private static final int BROWSE_STOPPED = 2;
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private IBindSdkListener bindListener;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private static final int BROWSE_TIMEOUT = 3;
    private static final long BROWSE_TIME = 3000;
    private volatile boolean browsing;
    private volatile int searches;

    public static LelinkSourceSDK getInstance() { return INSTANCE; }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) { bindListener = listener; return this; }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) { browseListener = listener; return this; }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) { connectListener = listener; return this; }

    /** No receiver ever plays, so there is nothing to report. */
    public LelinkSourceSDK setPlayListener(ILelinkPlayerListener listener) { return this; }

    /** No receiver sends pass-through messages. */
    public LelinkSourceSDK setPassThroughListener(IRelevantInfoListener listener) { return this; }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) { return this; }

    public void bindSdk() {
        if (bindListener != null) bindListener.onBindCallback(false);
    }

    public void unBindSdk() {
        browsing = false;
    }

    /** Searches on a thread of its own, as the SDK does; finding no receiver, the search times out with an empty result. */
    public void startBrowse(BrowserConfigBean config) {
        browsing = true;
        final int search = ++searches;
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(BROWSE_TIME);
            } catch (InterruptedException e) {
                return;
            }
            if (!browsing || search != searches) return;
            browsing = false;
            if (browseListener != null) browseListener.onBrowse(BROWSE_TIMEOUT, new ArrayList<>());
        }, "lelink-browse");
        thread.setDaemon(true);
        thread.start();
    }

    /** Ends a search, reporting that it found no receiver. */
    public void stopBrowse() {
        if (!browsing) return;
        browsing = false;
        if (browseListener != null) browseListener.onBrowse(BROWSE_STOPPED, new ArrayList<>());
    }

    public List<LelinkServiceInfo> getConnectInfos() { return new ArrayList<>(); }

    public void connect(LelinkServiceInfo info) {
        if (connectListener != null && info != null) connectListener.onDisconnect(info, CONNECT_FAILED, 0);
    }

    public void disconnect(LelinkServiceInfo info) { }

    /** Nothing is connected, so nothing starts playing. */
    public void startPlayMedia(LelinkPlayerInfo info) { }
}
