// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): a list of comments in time order.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    /**
     * Always true here, even for an item already held; the library's time-sorted set turns away an
     * item it already has.
     */
    public boolean addItem(BaseDanmaku item) {
        int i = items.size();
        while (i > 0 && items.get(i - 1).getTime() > item.getTime()) i--;
        items.add(i, item);
        return true;
    }

    @Override
    public int size() { return items.size(); }

    @Override
    public BaseDanmaku last() { return items.isEmpty() ? null : items.get(items.size() - 1); }

    @Override
    public Collection<BaseDanmaku> getCollection() { return items; }
}
