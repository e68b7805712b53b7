/*
 * A TextView that wraps every click listener set on it in a RapidClickGuard, so repeat taps within
 * the guard's interval are filtered.
 */
package com.netease.nis.quicklogin.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.netease.nis.quicklogin.ui.RapidClickGuard;

import androidx.annotation.Nullable;

/**
 * custom fast click textView
 */
@SuppressLint("AppCompatCustomView")
public class FastClickTextView extends TextView {

    private RapidClickGuard clickGuard;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(clickGuard = new RapidClickGuard(l));
    }

    protected FastClickTextView() {
        super(null);
    }
}
