/*
 * UI callbacks that LelinkCallbackHub invokes from its SDK listeners for search results, binding
 * and connection changes.
 */
package app.push;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface UiUpdateListener {
    void onDevicesFound(List<LelinkServiceInfo> list);

    void onSearchStopped();

    void onBound();

    void onDeviceDisconnected(LelinkServiceInfo element);

    void onDeviceConnected(LelinkServiceInfo info);
}
