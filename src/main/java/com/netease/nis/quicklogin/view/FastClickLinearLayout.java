/*
 * A LinearLayout that wraps every click listener set on it in a RapidClickGuard, so repeat taps
 * within its interval are filtered.
 */
package com.netease.nis.quicklogin.view;

import android.view.View;
import android.widget.LinearLayout;

import com.netease.nis.quicklogin.ui.RapidClickGuard;

import androidx.annotation.Nullable;

/**
 * custom fast click linearLayout
 */
public class FastClickLinearLayout extends LinearLayout {

    private RapidClickGuard clickGuard;
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(clickGuard = new RapidClickGuard(l));
    }

    protected FastClickLinearLayout() {
        super(null);
    }
}
