// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): a line chart with left/right value axes, grid lines, fills and bezier lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** The stand-in does not zoom, so double taps never zoom either way. */
    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    @Override
    protected void drawData(Canvas canvas, LineData data) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet item : data.getDataSets()) {
            for (Entry e : ((LineDataSet) item).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        if (!Float.isNaN(axisLeft.getAxisMinimum())) yMin = axisLeft.getAxisMinimum();
        // With no axis limits set, this stub adds 10% of the range above the data only and takes
        // both sides' range from the left axis, whereas MPAndroidChart pads 10% above and 10%
        // below by default and gives the right axis its own range and limits.
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? yMax + (yMax - yMin) * 0.1f : axisLeft.getAxisMaximum();
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float xRange = xMax > xMin ? xMax - xMin : 1f;

        XAxis xAxis = getXAxis();
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        float left = dp(8) + (leftLabels ? widest(axisLeft, yMin, yRange) : 0f);
        float right = getWidth() - dp(8) - (rightLabels ? widest(axisRight, yMin, yRange) : 0f);
        float top = dp(8);
        float bottom = getHeight() - dp(8) - (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? dp(xAxis.getTextSize()) + dp(xAxis.getYOffset()) : 0f);
        float w = right - left, h = bottom - top;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        int yCount = axisLeft.getLabelCount();
        for (int i = 0; i < yCount; i++) {
            float value = yMin + yRange * i / (yCount - 1);
            float y = bottom - h * i / (yCount - 1);
            YAxis grid = axisLeft.isEnabled() ? axisLeft : axisRight;
            if (grid.isEnabled() && grid.isDrawGridLinesEnabled()) gridLine(canvas, grid, left, y, right, y);
            if (leftLabels) text(canvas, axisLeft.label(value), left - dp(4), y + dp(axisLeft.getTextSize()) / 3f,
                    axisLeft.getTextSize(), axisLeft.getTextColor(), Paint.Align.RIGHT);
            if (rightLabels) text(canvas, axisRight.label(value), right + dp(4), y + dp(axisRight.getTextSize()) / 3f,
                    axisRight.getTextSize(), axisRight.getTextColor(), Paint.Align.LEFT);
        }
        if (xAxis.isEnabled()) {
            int xCount = xAxis.getLabelCount();
            for (int i = 0; i < xCount; i++) {
                float value = xMin + xRange * i / (xCount - 1);
                float x = left + w * i / (xCount - 1);
                if (xAxis.isDrawGridLinesEnabled()) gridLine(canvas, xAxis, x, top, x, bottom);
                if (xAxis.isDrawLabelsEnabled()) text(canvas, xAxis.label(value), x, getHeight() - dp(8),
                        xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(null);
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }

        for (ILineDataSet item : data.getDataSets()) {
            LineDataSet set = (LineDataSet) item;
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path line = new Path();
            float prevX = 0, prevY = 0;
            for (int i = 0; i < values.size(); i++) {
                float x = left + w * (values.get(i).getX() - xMin) / xRange;
                float y = bottom - h * (values.get(i).getY() - yMin) / yRange * phase;
                if (i == 0) line.moveTo(x, y);
                else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER || set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both bezier modes get horizontal-midpoint control points here, whereas in
                    // MPAndroidChart only HORIZONTAL_BEZIER works that way and CUBIC_BEZIER shapes
                    // each curve from the neighbouring points and the cubic intensity.
                    float mid = (prevX + x) / 2f;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    line.lineTo(x, prevY);
                    line.lineTo(x, y);
                } else line.lineTo(x, y);
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(prevX, bottom);
                fill.lineTo(left + w * (values.get(0).getX() - xMin) / xRange, bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.getFillColor() & 0x00FFFFFF) | (set.getFillAlpha() << 24));
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            for (Entry e : values) {
                float x = left + w * (e.getX() - xMin) / xRange;
                float y = bottom - h * (e.getY() - yMin) / yRange * phase;
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    // Circles here are solid 4 dp dots in the line colour, whereas MPAndroidChart
                    // fills them with the set's circle colours and by default leaves a hole in
                    // their centre.
                    canvas.drawCircle(x, y, dp(4), paint);
                }
                if (data.isDrawValuesEnabled() && set.isDrawValuesEnabled()) {
                    text(canvas, number(e.getY()), x, y - dp(6), data.getValueTextSize(), data.getValueTextColor(), Paint.Align.CENTER);
                }
            }
        }
    }

    private float widest(YAxis axis, float yMin, float yRange) {
        paint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            widest = Math.max(widest, paint.measureText(axis.label(yMin + yRange * i / (axis.getLabelCount() - 1))));
        }
        return widest + dp(4);
    }

    private void gridLine(Canvas canvas, com.github.mikephil.charting.components.AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(axis.getGridDashPathEffect());
        paint.setColor(Color.rgb(210, 210, 210));
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
    }
}
