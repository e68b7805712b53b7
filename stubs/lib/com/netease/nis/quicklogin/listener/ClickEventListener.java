// Stand-in for NetEase quick login (io.github.yidun:quicklogin): clicks on the sign-in page.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
