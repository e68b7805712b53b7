// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): what every chart view shares: data, no-data text, description, legend, x axis and the grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private T data;
    /** 0..1 while the chart grows in; values are drawn scaled by it. */
    protected float phase = 1f;

    public Chart(Context context) { this(context, null); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void animateY(int durationMillis) { animate(durationMillis, null); }

    public void animateXY(int durationMillisX, int durationMillisY, TimeInterpolator easing) {
        // This stub runs one animation over the longer of the two durations and only grows values
        // upward, whereas MPAndroidChart animates the X and Y phases separately, revealing entries
        // from left to right over the X duration.
        animate(Math.max(durationMillisX, durationMillisY), easing);
    }

    private void animate(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) { return value * getResources().getDisplayMetrics().density; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas, data);
    }

    protected abstract void drawData(Canvas canvas, T data);

    protected void text(Canvas canvas, String text, float x, float y, float sizeDp, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    protected static String number(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
