/*
 * Wraps a click listener so that taps on a view within 1500 ms of its last accepted click are
 * dropped, or passed through without restarting that window when dropping is turned off.
 */
package com.netease.nis.quicklogin.ui;

import android.view.View;

import com.netease.nis.basesdk.Logger;

/**
 * 按钮快速点击防抖动类
 */
public class RapidClickGuard implements View.OnClickListener {
    private final static long INTERVAL = 1500;
    private final View.OnClickListener delegate;
    private boolean dropRapidClicks = true;

    public RapidClickGuard(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public void setDropRapidClicks(boolean dropRapidClicks) {
        this.dropRapidClicks = dropRapidClicks;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis(), lastTime = 0;
        // The last accepted time lives in the view's tag under its id, so it outlasts a replaced
        // guard; 0 means none. Example: with a tap accepted at 1000, a tap at 2200 (1200 apart) is
        // dropped and one at 2600 is accepted.
        if (v.getTag(v.getId()) != null) {
            lastTime = (Long) v.getTag(v.getId());
        }
        if (lastTime != 0 && currentTime - lastTime <= INTERVAL) {
            if (dropRapidClicks) {
                Logger.d("本次点击丢弃");
            } else {
                if (delegate != null) {
                    delegate.onClick(v);
                }
            }
        } else {
            if (delegate != null) {
                delegate.onClick(v);
            }
            v.setTag(v.getId(), currentTime);
        }
    }
}
