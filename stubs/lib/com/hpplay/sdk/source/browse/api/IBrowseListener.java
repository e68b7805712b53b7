// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): search results.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultType, List<LelinkServiceInfo> devices);
}
