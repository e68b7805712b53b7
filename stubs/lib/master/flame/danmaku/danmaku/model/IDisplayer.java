// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): the screen the comments are drawn on.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    float getDensity();
}
