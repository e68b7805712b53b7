// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): a radar chart: a web of spokes and rings with each series drawn as a polygon.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getYAxis() { return yAxis; }
    public float getWebLineWidth() { return webLineWidth; }
    public void setWebLineWidth(float width) { webLineWidth = width; }
    public float getWebLineWidthInner() { return webLineWidthInner; }
    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }
    public int getWebColor() { return webColor; }
    public void setWebColor(int color) { webColor = color; }
    public int getWebColorInner() { return webColorInner; }
    public void setWebColorInner(int color) { webColorInner = color; }
    public int getWebAlpha() { return webAlpha; }
    public void setWebAlpha(int alpha) { webAlpha = alpha; }

    @Override
    protected void drawData(Canvas canvas, RadarData data) {
        int count = 0;
        float dataMax = 0f;
        for (IRadarDataSet set : data.getDataSets()) {
            List<RadarEntry> values = ((RadarDataSet) set).getValues();
            count = Math.max(count, values.size());
            for (RadarEntry e : values) dataMax = Math.max(dataMax, e.getY());
        }
        if (count < 3) return;
        float min = Float.isNaN(yAxis.getAxisMinimum()) ? 0f : yAxis.getAxisMinimum();
        float max = Float.isNaN(yAxis.getAxisMaximum()) ? dataMax : yAxis.getAxisMaximum();
        float range = max > min ? max - min : 1f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float labelSpace = getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled() ? dp(getXAxis().getTextSize()) * 2.5f : 0f;
        float radius = Math.min(cx, cy) - labelSpace;
        double step = 2 * Math.PI / count;

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(withAlpha(webColor, webAlpha));
        paint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, px(cx, radius, step, i), py(cy, radius, step, i), paint);
        }
        paint.setColor(withAlpha(webColorInner, webAlpha));
        paint.setStrokeWidth(dp(webLineWidthInner));
        int rings = yAxis.getLabelCount();
        for (int r = 1; r <= rings; r++) {
            float rr = radius * r / rings;
            Path ring = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) ring.moveTo(px(cx, rr, step, i), py(cy, rr, step, i));
                else ring.lineTo(px(cx, rr, step, i), py(cy, rr, step, i));
            }
            ring.close();
            canvas.drawPath(ring, paint);
        }
        if (labelSpace > 0) {
            for (int i = 0; i < count; i++) {
                float lr = radius + labelSpace / 2f;
                text(canvas, getXAxis().label(i), px(cx, lr, step, i), py(cy, lr, step, i) + dp(getXAxis().getTextSize()) / 3f,
                        getXAxis().getTextSize(), getXAxis().getTextColor(), Paint.Align.CENTER);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            for (int r = 0; r <= rings; r++) {
                text(canvas, number(min + range * r / rings), cx, cy - radius * r / rings, yAxis.getTextSize(), yAxis.getTextColor(), Paint.Align.LEFT);
            }
        }

        for (IRadarDataSet item : data.getDataSets()) {
            RadarDataSet set = (RadarDataSet) item;
            List<RadarEntry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float vr = radius * Math.max(0f, values.get(i).getY() - min) / range * phase;
                if (i == 0) path.moveTo(px(cx, vr, step, i), py(cy, vr, step, i));
                else path.lineTo(px(cx, vr, step, i), py(cy, vr, step, i));
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                // Here the fill colour's own alpha is scaled by the fill alpha, so 0x80FF0000 with
                // a fill alpha of 255 is drawn at alpha 128, whereas MPAndroidChart replaces the
                // colour's alpha with the fill alpha.
                paint.setColor(withAlpha(set.getFillColor(), Color.alpha(set.getFillColor()) * set.getFillAlpha() / 255));
                canvas.drawPath(path, paint);
            }
            // The outline is stroked whenever the line width is positive, even over an opaque
            // fill, whereas MPAndroidChart leaves it out when filling is on and the fill alpha is
            // 255.
            if (set.getLineWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, paint);
            }
            if (data.isDrawValuesEnabled() && set.isDrawValuesEnabled()) {
                for (int i = 0; i < values.size(); i++) {
                    float vr = radius * Math.max(0f, values.get(i).getY() - min) / range * phase;
                    text(canvas, number(values.get(i).getY()), px(cx, vr, step, i), py(cy, vr, step, i), data.getValueTextSize(),
                            data.getValueTextColor(), Paint.Align.CENTER);
                }
            }
        }
    }

    private static float px(float cx, float r, double step, int i) { return cx + (float) (r * Math.sin(step * i)); }

    private static float py(float cy, float r, double step, int i) { return cy - (float) (r * Math.cos(step * i)); }

    private static int withAlpha(int color, int alpha) { return (color & 0x00FFFFFF) | (alpha << 24); }
}
