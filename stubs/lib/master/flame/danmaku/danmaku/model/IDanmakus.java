// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): a group of comments.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    int size();

    BaseDanmaku last();

    Collection<BaseDanmaku> getCollection();
}
