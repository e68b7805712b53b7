// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): connection changes of a receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    void onConnect(LelinkServiceInfo info, int protocol);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}
