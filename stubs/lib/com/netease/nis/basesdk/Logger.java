// Stand-in for the NetEase base SDK logger (com.netease.nis.basesdk, shipped inside io.github.yidun:quicklogin): debug and error lines to logcat.
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private static final String TAG = "NISSDK";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
