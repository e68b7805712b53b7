// Stand-in for NetEase quick login (io.github.yidun:quicklogin): the result of the one-tap sign-in page.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, String msg);
}
