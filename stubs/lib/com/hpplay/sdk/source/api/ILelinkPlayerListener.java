// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): playback on a receiver.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {
    void onStop();
}
