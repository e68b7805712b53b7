// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0): the entries of one series and how they are drawn (line width in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private float lineWidth = 2.5f;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawFilled;
    private Drawable fillDrawable;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getValues() { return values; }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public float getLineWidth() { return lineWidth; }
    /**
     * The library caps the width at 10 and stores it in pixels; this stub keeps it as given.
     */
    public void setLineWidth(float width) { lineWidth = width; }
    public int getFillColor() { return fillColor; }
    /**
     * The library also clears any fill drawable here; this stub leaves the drawable in place.
     */
    public void setFillColor(int color) { fillColor = color; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public Drawable getFillDrawable() { return fillDrawable; }

    /** A drawable fill replaces the fill colour and turns filling on. */
    public void setFillDrawable(Drawable drawable) {
        // The library only stores the drawable; filling stays off until setDrawFilled(true) is
        // called.
        fillDrawable = drawable;
        drawFilled = true;
    }
}
