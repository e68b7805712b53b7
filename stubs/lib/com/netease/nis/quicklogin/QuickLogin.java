// Stand-in for NetEase quick login (io.github.yidun:quicklogin): the one-tap sign-in service. There is no carrier sign-in service here, so it never signs anybody in: every number fetch and sign-in reports an error, on the main thread, and the app falls back to its other sign-in.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final String UNAVAILABLE = "quick login is not available";
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setFetchNumberTimeout(int seconds) { }

    public void setPrivacyState(boolean checked) { }

    public void setUnifyUiConfig(UnifyUiConfig config) { }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        main.post(() -> listener.onGetMobileNumberError("", UNAVAILABLE));
    }

    public void onePass(QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", UNAVAILABLE));
    }

    /** No sign-in page is ever open, so there is none to close. */
    public void quitActivity() { }
}
