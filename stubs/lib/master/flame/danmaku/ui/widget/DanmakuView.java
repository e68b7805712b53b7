// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster 0.9.x): the view that scrolls comments right to left in lines.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A comment appears at its time at the right edge and crosses to the left within its duration
 * (times the context's speed factor). It takes the first line whose last comment has fully entered
 * the view; with overlapping prevented and no such line it is dropped.
 */
public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Drawn> drawn = new IdentityHashMap<>();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final GestureDetector gestures;
    private DanmakuContext config = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private OnDanmakuClickListener clickListener;
    private boolean prepared, started, paused, shown = true, showFps, finishedReported;
    private long startUptime, pausedAt, pausedTotal, lastFrame;

    private static class Drawn {
        int line = -1;
        StaticLayout layout;
        final RectF bounds = new RectF();
    }

    public DanmakuView(Context context) { this(context, null); }

    public DanmakuView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return clickListener != null; }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Danmakus hit = hit(e.getX(), e.getY());
                if (hit.size() > 0 && clickListener.onDanmakuClick(hit)) return true;
                return clickListener.onViewClick(DanmakuView.this);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Danmakus hit = hit(e.getX(), e.getY());
                if (hit.size() > 0) clickListener.onDanmakuLongClick(hit);
            }
        });
    }

    public void setCallback(DrawHandler.Callback callback) { this.callback = callback; }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) { clickListener = listener; }

    /** Takes the parser's comments; the callback hears prepared() once the view is attached. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        float density = getResources().getDisplayMetrics().density;
        parser.setConfig(config).setDisplayer(() -> density);
        // The parser runs here, on the calling thread, before prepare returns; the library parses
        // on its own draw handler, usually a separate thread.
        items.addAll(parser.getDanmakus().getCollection());
        prepared = true;
        post(() -> {
            if (callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() { return prepared; }

    public boolean isPaused() { return paused; }

    public void start() {
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        pausedTotal = 0;
        postInvalidateOnAnimation();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (started && paused) {
            pausedTotal += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            postInvalidateOnAnimation();
        }
    }

    public void show() {
        shown = true;
        invalidate();
    }

    public void hide() {
        shown = false;
        invalidate();
    }

    public void release() {
        started = false;
        prepared = false;
        BaseCacheStuffer.Proxy proxy = config.getCacheStufferProxy();
        if (proxy != null) for (BaseDanmaku item : drawn.keySet()) proxy.releaseResource(item);
        drawn.clear();
        items.clear();
        invalidate();
    }

    public long getCurrentTime() {
        if (!started) return 0;
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startUptime - pausedTotal;
    }

    public void addDanmaku(BaseDanmaku item) {
        items.add(item);
        finishedReported = false;
        postInvalidate();
    }

    /** Redraws the comment; with [remeasure] its text is laid out again. Safe from any thread. */
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        post(() -> {
            Drawn d = drawn.get(item);
            if (remeasure && d != null) d.layout = null;
            invalidate();
        });
    }

    public void showFPS(boolean show) { showFps = show; }

    /**
     * Here this only switches the view's hardware layer; in the library it turns on a bitmap cache
     * of each comment's drawing.
     */
    public void enableDanmakuDrawingCache(boolean enable) { setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return clickListener != null ? gestures.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        BaseCacheStuffer.Proxy proxy = config.getCacheStufferProxy();
        float[] lineRight = new float[64];
        Iterator<BaseDanmaku> it = items.iterator();
        while (it.hasNext()) {
            BaseDanmaku item = it.next();
            if (now < item.getTime()) continue;
            long duration = (long) ((item.duration == null ? 3800 : item.duration.value) * config.getScrollSpeedFactor());
            long elapsed = now - item.getTime();
            Drawn d = drawn.get(item);
            if (elapsed > duration) {
                it.remove();
                if (d != null && proxy != null) proxy.releaseResource(item);
                drawn.remove(item);
                continue;
            }
            if (d == null) {
                d = new Drawn();
                drawn.put(item, d);
                if (proxy != null) proxy.prepareDrawing(item, false);
            }
            if (d.layout == null) d.layout = layout(item);
            float w = d.layout.getWidth() + 2f * item.padding;
            int h = d.layout.getHeight() + 2 * item.padding;
            // Every type scrolls right to left here; the library keeps top and bottom comments
            // fixed and moves left-to-right comments the other way.
            float x = getWidth() - elapsed / (float) duration * (getWidth() + w);
            if (d.line < 0) {
                d.line = pickLine(item, lineRight, h + config.getDanmakuMargin());
                if (d.line < 0) {
                    it.remove();
                    drawn.remove(item);
                    continue;
                }
                if (callback != null) callback.danmakuShown(item);
            }
            if (d.line < lineRight.length) lineRight[d.line] = Math.max(lineRight[d.line], x + w);
            float y = config.getDanmakuMargin() + d.line * (float) (h + config.getDanmakuMargin());
            d.bounds.set(x, y, x + w, y + h);
            if (shown) {
                canvas.save();
                canvas.translate(x + item.padding, y + item.padding);
                d.layout.draw(canvas);
                canvas.restore();
            }
        }
        if (showFps) {
            long frame = SystemClock.uptimeMillis();
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            paint.setColor(Color.RED);
            paint.setShadowLayer(0, 0, 0, 0);
            canvas.drawText("fps " + (frame > lastFrame ? 1000 / (frame - lastFrame) : 0), 10, getHeight() - 10, paint);
            lastFrame = frame;
        }
        if (items.isEmpty() && !finishedReported && callback != null) {
            finishedReported = true;
            callback.drawingFinished();
        }
        if (!paused) postInvalidateOnAnimation();
    }

    private StaticLayout layout(BaseDanmaku item) {
        paint.setTextSize(item.textSize * config.getScaleTextSize());
        paint.setColor(item.textColor);
        float stroke = config.getStrokeWidth();
        paint.setShadowLayer(stroke, 0, 0, stroke > 0 ? Color.BLACK : 0);
        CharSequence text = item.text == null ? "" : item.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1;
        return StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(paint), width).build();
    }

    /** The first line that is free for the comment, or -1 when overlapping is prevented and none is. */
    private int pickLine(BaseDanmaku item, float[] lineRight, int lineHeight) {
        int lines = Math.min(lineRight.length, Math.min(config.getMaximumLines(item.type), Math.max(1, getHeight() / Math.max(1, lineHeight))));
        int best = 0;
        for (int i = 0; i < lines; i++) {
            if (lineRight[i] < getWidth()) return i;
            if (lineRight[i] < lineRight[best]) best = i;
        }
        return config.isPreventOverlapping(item.type) ? -1 : best;
    }

    private Danmakus hit(float x, float y) {
        Danmakus hit = new Danmakus();
        for (Map.Entry<BaseDanmaku, Drawn> e : drawn.entrySet()) {
            if (e.getValue().bounds.contains(x, y)) hit.addItem(e.getKey());
        }
        return hit;
    }
}
