/*
 * An ImageButton whose click listener is always wrapped in a RapidClickGuard, so rapid repeat taps
 * are filtered before reaching it.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.netease.nis.quicklogin.ui.RapidClickGuard;

import androidx.annotation.Nullable;

/**
 * custom fast click imageButton
 */
@SuppressLint("AppCompatCustomView")
public class FastClickImageButton extends ImageButton {

    private RapidClickGuard clickGuard;
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Each call builds a new guard, but the click time is kept in the view tag, so debouncing
        // carries over; even a null listener is wrapped, so the view still becomes clickable.
        super.setOnClickListener(clickGuard = new RapidClickGuard(l));
    }

    protected FastClickImageButton() {
        super(null);
    }

    public FastClickImageButton(Context context) {
        super(context);
    }

    public FastClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
