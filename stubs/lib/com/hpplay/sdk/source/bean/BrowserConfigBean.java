// Stand-in for the Lelink cast SDK (com.hpplay lelink-sdk): which protocols a search uses.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink;
    public boolean useDlna;
    public boolean useBLE;
    public boolean useSonic;
}
