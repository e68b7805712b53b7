/*
 * An ImageView whose click listener always passes through a RapidClickGuard, with the standard
 * view constructors.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.netease.nis.quicklogin.ui.RapidClickGuard;

import androidx.annotation.Nullable;

/**
 * custom fast click imageView
 */
@SuppressLint("AppCompatCustomView")
public class FastClickImageView extends ImageView {
    /**
     * Holds the guard from the latest setOnClickListener call.
     */
    private RapidClickGuard clickGuard;

    public FastClickImageView(Context context) {
        super(context);
    }

    public FastClickImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastClickImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The wrapper is never null, so the base method makes the view clickable even when l is
        // null; the last-click time stays in the view tag across replacements.
        super.setOnClickListener(clickGuard = new RapidClickGuard(l));
    }
}
