// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): the look and layout settings of a DanmakuView.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    private int style;
    private float styleValue;
    private float scrollSpeedFactor = 1f;
    private float scaleTextSize = 1f;
    private BaseCacheStuffer.Proxy cacheStufferProxy;
    private Map<Integer, Integer> maximumLines = new HashMap<>();
    private Map<Integer, Boolean> preventOverlapping = new HashMap<>();
    private int danmakuMargin;

    public static DanmakuContext create() { return new DanmakuContext(); }

    /** Style 2 outlines the text with [values][0] pixels of shadow; others draw it plain. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        this.style = style;
        this.styleValue = values.length > 0 ? values[0] : 0f;
        return this;
    }

    /** Every comment is drawn on its own, so a false here is what the view does anyway. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) { return this; }

    /** A factor above 1 keeps comments on screen longer, so they move slower. */
    public DanmakuContext setScrollSpeedFactor(float factor) { scrollSpeedFactor = factor; return this; }

    public DanmakuContext setScaleTextSize(float scale) { scaleTextSize = scale; return this; }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) { cacheStufferProxy = proxy; return this; }

    /** Lines per comment type; no entry means as many as fit. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) { maximumLines = lines; return this; }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) { preventOverlapping = prevent; return this; }

    /** Space between lines, in pixels. */
    public DanmakuContext setDanmakuMargin(int margin) { danmakuMargin = margin; return this; }

    public float getStrokeWidth() { return style == 2 ? styleValue : 0f; }
    public float getScrollSpeedFactor() { return scrollSpeedFactor; }
    public float getScaleTextSize() { return scaleTextSize; }
    public BaseCacheStuffer.Proxy getCacheStufferProxy() { return cacheStufferProxy; }
    public int getMaximumLines(int type) { Integer n = maximumLines.get(type); return n == null ? Integer.MAX_VALUE : n; }
    public boolean isPreventOverlapping(int type) { return Boolean.TRUE.equals(preventOverlapping.get(type)); }
    public int getDanmakuMargin() { return danmakuMargin; }
}
