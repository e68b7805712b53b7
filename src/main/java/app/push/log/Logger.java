/*
 * Sends all log output to Android Log under one fixed tag, folding the caller's tag and the
 * current thread name into the message text.
 */
package app.push.log;

import android.util.Log;

/**
 * <p>日志工具类</p>
 */

public class Logger {
    /**
     * 统一用一个TAG
     */
    private static final String TAG = "hpplay-demo";


    public static void verbose(String tag, String msg) {
        Log.v(TAG, format(tag, msg));
    }


    public static void debug(String tag, String msg) {
        Log.d(TAG, format(tag, msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(TAG, format(tag, msg));
    }

    public static void info(String tag, String msg) {
        Log.i(TAG, format(tag, msg));
    }

    public static void error(String tag, String msg) {
        Log.e(TAG, format(tag, msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(TAG, format(tag, msg), tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        Log.w(TAG, format(tag, msg), tr);
    }

    /**
     * Logs only the throwable, with the message part of the text left empty.
     */
    public static void warn(String tag, Throwable tr) {
        Log.w(TAG, format(tag, null), tr);
    }

    /**
     * Builds "[thread]:tag:msg"; a null tag or message becomes empty, e.g. d("hi") on thread main
     * yields "[main]::hi".
     */
    private static String format(String tag, String msg) {

        if (tag == null) {
            tag = "";
        }

        if (msg == null) {
            msg = "";
        }

        String fmt = tag + ":" + msg;
        fmt = "[" + Thread.currentThread().getName() + "]:" + fmt;
        return fmt;
    }

    /**
     * Short forms pass a null tag, so the message gets an empty tag segment.
     */
    public static void d(String msg) {
        debug(null, msg);
    }

    public static void debug(String msg) {
        debug(null, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void e(String msg) {
        error(null, msg);
    }

    public static void errorWithTag(String tag, String msg) {
        error(tag, msg);
    }
}
