// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): a cast receiver found on the network.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
