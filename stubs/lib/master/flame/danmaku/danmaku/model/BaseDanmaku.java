// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): one comment that scrolls across the view.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    /** In pixels. */
    public float textSize;
    public int textColor;
    /** Space around the text, in pixels. */
    public int padding;
    public byte priority;
    public boolean isLive;
    public Duration duration;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public long getTime() { return time; }

    public void setTime(long time) { this.time = time; }
}
