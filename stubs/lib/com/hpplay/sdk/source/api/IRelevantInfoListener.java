// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): pass-through messages with a receiver.
package com.hpplay.sdk.source.api;

public interface IRelevantInfoListener {
    void onSendRelevantInfoResult(int option, String result);

    void onReverseInfoResult(int option, String result);
}
