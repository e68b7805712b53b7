/*
 * Holds the fill colour, alpha, stroke colour, stroke width and corner radius for one view. Every
 * setter rebuilds a new GradientDrawable from all five values and installs it as that view's
 * background. Nothing is drawn until the first setter runs, since the constructor only stores the
 * view. Dp values become pixels through the view's display density at each rebuild.
 */
package com.common.base.widget.round;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a round-cornered, optionally stroked background for its view. Sizes are in dp.
 */
public class RoundViewDelegate {
    /**
     * The view whose background each update replaces and whose outline it invalidates.
     */
    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundAlpha = 255;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private int cornerRadius;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    /** The fill colour, the same as the background colour. */
    public int getSolidColor() {
        return getBackgroundColor();
    }

    /**
     * Goes through setBackgroundColor, so it also rebuilds the background.
     */
    public void setSolidColor(int solidColor) {
        setBackgroundColor(solidColor);
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    /** 0 (clear) to 255 (opaque), applied over the background colour's own alpha. */
    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
        update();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        update();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        update();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        update();
    }

    private void update() {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius * density);
        // Stroke width is rounded to the nearest pixel: 0.5 dp at density 3 gives 1.5 + 0.5 = 2
        // px, and 1 dp at density 1.5 also gives 2 px.
        drawable.setStroke((int) (strokeWidth * density + 0.5f), strokeColor);
        drawable.setAlpha(backgroundAlpha);
        view.setBackground(drawable);
        // Views whose outline provider reads the radius, such as RoundImageView, reshape their
        // clip once the outline is invalidated.
        view.invalidateOutline();
    }
}
