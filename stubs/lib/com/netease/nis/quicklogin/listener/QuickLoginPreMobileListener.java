// Stand-in for NetEase quick login (io.github.yidun:quicklogin): the result of fetching the phone number in advance.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);

    void onGetMobileNumberError(String ydToken, String msg);
}
